/* Stand-in for RongCloud IMKit's SubConversationListFragment (io.rong.imkit.fragment): the conversation
   list limited to the one type named by the host activity's data URI parameter "type"; not the original
   library. */
package io.rong.imkit.fragment;

import android.net.Uri;

import io.rong.imlib.model.Conversation;

public class SubConversationListFragment extends ConversationListFragment {
    @Override
    protected Conversation.ConversationType[] getConversationTypes() {
        Uri uri = dataUri();
        Conversation.ConversationType t = uri == null || !uri.isHierarchical() ? null
                : Conversation.ConversationType.fromName(uri.getQueryParameter("type"));
        return t == null ? new Conversation.ConversationType[0] : new Conversation.ConversationType[]{t};
    }
}
