/* Stand-in for UpdateAppUtils (com.vector.update_app.listener.IUpdateDialogFragmentListener): told when the
 * update dialog is cancelled. Not the original library. */
package com.vector.update_app.listener;

import com.vector.update_app.UpdateAppBean;

public interface IUpdateDialogFragmentListener {
    void onUpdateNotifyDialogCancel(UpdateAppBean updateApp);
}
