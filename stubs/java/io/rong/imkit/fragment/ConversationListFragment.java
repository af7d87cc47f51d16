/* Stand-in for RongCloud IMKit's ConversationListFragment (io.rong.imkit.fragment): lists the stored
   conversations, newest first, and opens one on click. When the host activity's data URI has query
   parameters named after conversation types (private, system, …) only those types are listed;
   not the original library. */
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class ConversationListFragment extends Fragment {

    private final List<Conversation> mConversations = new ArrayList<>();
    private BaseAdapter mAdapter;
    private final Runnable mRefresh = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.rc_fr_conversationlist, container, false);
        ListView list = root.findViewById(R.id.rc_list);
        list.setEmptyView(root.findViewById(R.id.rc_empty));
        mAdapter = new ConversationAdapter();
        list.setAdapter(mAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Conversation c = mConversations.get(position);
                Context ctx = getHostContext();
                if (ctx == null) ctx = view.getContext();
                RongIM.getInstance().startConversation(ctx, c.getConversationType(), c.getTargetId(), c.getConversationTitle());
            }
        });
        return root;
    }

    /** Context used to open a conversation. */
    protected Context getHostContext() {
        return getActivity();
    }

    /** Types to list; empty means all. */
    protected Conversation.ConversationType[] getConversationTypes() {
        Uri uri = dataUri();
        List<Conversation.ConversationType> types = new ArrayList<>();
        if (uri != null && uri.isHierarchical()) {
            // Query parameter values are ignored here, so each named type is listed one
            // conversation per row. IMKit reads a value of "true" as folding that type into a
            // single entry.
            for (String name : uri.getQueryParameterNames()) {
                Conversation.ConversationType t = Conversation.ConversationType.fromName(name);
                if (t != null) types.add(t);
            }
        }
        return types.toArray(new Conversation.ConversationType[0]);
    }

    protected Uri dataUri() {
        return getActivity() != null && getActivity().getIntent() != null ? getActivity().getIntent().getData() : null;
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
        if (mAdapter == null) return;
        mConversations.clear();
        mConversations.addAll(RongIMClient.getInstance().getConversationList(getConversationTypes()));
        mAdapter.notifyDataSetChanged();
    }

    private class ConversationAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mConversations.size();
        }

        @Override
        public Conversation getItem(int position) {
            return mConversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_row, parent, false);
            Conversation c = mConversations.get(position);
            String title = c.getConversationTitle() != null ? c.getConversationTitle() : c.getTargetId();
            if (c.getUnreadMessageCount() > 0) title = title + " (" + c.getUnreadMessageCount() + ")";
            ((TextView) row.findViewById(R.id.rc_title)).setText(title);
            ((TextView) row.findViewById(R.id.rc_content)).setText(RowText.of(c.getLatestMessage()));
            return row;
        }
    }
}
