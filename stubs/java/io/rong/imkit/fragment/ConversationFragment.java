/* Stand-in for RongCloud IMKit's ConversationFragment (io.rong.imkit.fragment): shows the messages of the
   conversation named by the host activity's rong:// data URI (…/conversation/<type>?targetId=…) from the
   in-process store, with an input and send button that stores a TextMessage; not the original library. */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {

    private Conversation.ConversationType mType;
    private String mTargetId;
    private final List<Message> mMessages = new ArrayList<>();
    private BaseAdapter mAdapter;
    private EditText mInput;
    private final Runnable mRefresh = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.rc_fr_conversation, container, false);
        readUri();
        ListView list = root.findViewById(R.id.rc_list);
        mAdapter = new MessageAdapter();
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
                // The result is ignored: unlike IMKit, there is no default click handling for
                // false to fall back to.
                if (l != null) l.onMessageClick(getContext(), view, mMessages.get(position));
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
                return l != null && l.onMessageLongClick(getContext(), view, mMessages.get(position));
            }
        });
        mInput = root.findViewById(R.id.rc_edit_text);
        Button send = root.findViewById(R.id.rc_send_toggle);
        send.setEnabled(mTargetId != null);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        return root;
    }

    private void readUri() {
        Uri uri = getActivity() != null && getActivity().getIntent() != null ? getActivity().getIntent().getData() : null;
        if (uri == null) return;
        mType = Conversation.ConversationType.fromName(uri.getLastPathSegment());
        if (mType == null) mType = Conversation.ConversationType.PRIVATE;
        mTargetId = uri.getQueryParameter("targetId");
        if (mTargetId != null) {
            RongIMClient.getInstance().obtainConversation(mType, mTargetId, uri.getQueryParameter("title"));
        }
    }

    private void sendText() {
        String text = mInput.getText().toString().trim();
        if (text.isEmpty() || mTargetId == null) return;
        mInput.setText("");
        RongIM.getInstance().sendMessage(Message.obtain(mTargetId, mType, TextMessage.obtain(text)), null, null, null);
    }

    @Override
    public void onStart() {
        super.onStart();
        RongIMClient.getInstance().addStoreObserver(mRefresh);
        refresh();
    }

    @Override
    public void onStop() {
        RongIMClient.getInstance().removeStoreObserver(mRefresh);
        super.onStop();
    }

    private void refresh() {
        if (mTargetId == null || mAdapter == null) return;
        RongIMClient.getInstance().clearMessagesUnreadStatus(mType, mTargetId);
        mMessages.clear();
        mMessages.addAll(RongIMClient.getInstance().getHistoryMessages(mType, mTargetId));
        mAdapter.notifyDataSetChanged();
    }

    private String senderName(Message m) {
        if (m.getMessageDirection() == Message.MessageDirection.SEND) return "我";
        Conversation c = RongIMClient.getInstance().getConversation(mType, mTargetId);
        if (c != null && c.getConversationTitle() != null && mTargetId.equals(m.getSenderUserId())) {
            return c.getConversationTitle();
        }
        return m.getSenderUserId() == null ? "" : m.getSenderUserId();
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mMessages.size();
        }

        @Override
        public Message getItem(int position) {
            return mMessages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return mMessages.get(position).getMessageId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_row, parent, false);
            final Message m = mMessages.get(position);
            TextView title = row.findViewById(R.id.rc_title);
            TextView content = row.findViewById(R.id.rc_content);
            final String name = senderName(m);
            title.setText(name);
            content.setText(RowText.of(m.getContent()));
            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
                    if (l != null) l.onUserPortraitClick(v.getContext(), mType, user(m, name), mTargetId);
                }
            });
            title.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    RongIM.ConversationClickListener l = RongIM.getConversationClickListener();
                    return l != null && l.onUserPortraitLongClick(v.getContext(), mType, user(m, name), mTargetId);
                }
            });
            return row;
        }
    }

    private static UserInfo user(Message m, String name) {
        return new UserInfo(m.getSenderUserId() == null ? "" : m.getSenderUserId(), name, null);
    }
}
