/* Stand-in for the app's RongCloud message-centre module (io.rong.mcenter.fragments): the message-centre
   list (system notices, private and customer-service chats from the in-process store), a support
   Fragment; not the original module. */
package io.rong.mcenter.fragments;

import android.app.Activity;
import android.content.Context;

import io.rong.imkit.fragment.ConversationListFragment;

public class MessageCenterListFragment extends ConversationListFragment {
    private Activity mActivity;

    public void init(Activity activity) {
        mActivity = activity;
    }

    @Override
    protected Context getHostContext() {
        return mActivity != null ? mActivity : getActivity();
    }
}
