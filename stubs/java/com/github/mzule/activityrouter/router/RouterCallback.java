/* Stand-in for ActivityRouter (com.github.mzule.activityrouter): the callbacks Routers.open reports to.
 * Not the original library. */
package com.github.mzule.activityrouter.router;

import android.content.Context;
import android.net.Uri;

public interface RouterCallback {
    /** Called when no registered route matches the uri. */
    void notFound(Context context, Uri uri);

    /** Called before the activity is started; returning true stops the router from opening it. */
    boolean beforeOpen(Context context, Uri uri);

    void afterOpen(Context context, Uri uri);

    void error(Context context, Uri uri, Throwable e);
}
