package com.obrolio.cangbao.ui.im;

import android.net.Uri;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.presenter.CommonPresenter;

import io.rong.imkit.fragment.SubConversationListFragment;
import io.rong.imlib.model.Conversation;

/**
 * 聚合会话列表: opened by RongIM for one aggregated conversation type (the data URI's "type"
 * parameter); hosts the kit's sub conversation list.
 */
public class SubConversationListActivity extends BaseAbstractMVPCompatActivity<CommonPresenter> implements CommonContract.View {

    private TextView mTitleTv;
    private ImageView mBackIv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sub_conversation_list;
    }

    @Override
    protected void initToolbar() {
        mTitleTv = findViewById(R.id.rong_txt_title);
        mBackIv = findViewById(R.id.rong_icon_back);
        mTitleTv.setText(titleOf(getIntent().getData()));
        mBackIv.setOnClickListener(v -> finish());
    }

    /**
     * Picks the toolbar title from the data URI's "type" parameter. A null or opaque URI is not
     * queried, because getQueryParameter throws on non-hierarchical URIs. Any type other than
     * SYSTEM or PRIVATE gets the general list title.
     */
    private String titleOf(Uri uri) {
        Conversation.ConversationType type = uri == null || !uri.isHierarchical() ? null
                : Conversation.ConversationType.fromName(uri.getQueryParameter("type"));
        if (type == Conversation.ConversationType.SYSTEM) {
            return getString(R.string.sub_conversation_system_title);
        }
        if (type == Conversation.ConversationType.PRIVATE) {
            return getString(R.string.sub_conversation_private_title);
        }
        return getString(R.string.conversation_list_title);
    }

    @Override
    protected void initEventAndData() {
        // The fragment is added only while the container is empty, so a re-created activity keeps
        // the restored fragment instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.sub_conversation_list_container) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.sub_conversation_list_container, new SubConversationListFragment()).commitNowAllowingStateLoss();
        }
    }
}
