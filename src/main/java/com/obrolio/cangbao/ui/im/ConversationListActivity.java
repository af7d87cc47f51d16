package com.obrolio.cangbao.ui.im;

import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.presenter.CommonPresenter;

import io.rong.imkit.fragment.ConversationListFragment;

/**
 * 会话列表: opened by RongIM through its rong://…/conversationlist intent; hosts the kit's
 * conversation list, which reads the conversation types from this activity's data URI.
 */
public class ConversationListActivity extends BaseAbstractMVPCompatActivity<CommonPresenter> implements CommonContract.View {

    TextView mRongTxtTitle;
    ImageView mIconBack;

    @Override
    protected int getLayoutId() {
        // The layout must provide conversation_list_container, which receives the kit fragment.
        return R.layout.activity_conversation_list;
    }

    @Override
    protected void initToolbar() {
        mRongTxtTitle.setText(R.string.conversation_list_title);
        mIconBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initEventAndData() {
        // Added once; after a re-creation the fragment manager restores it.
        if (getSupportFragmentManager().findFragmentById(R.id.conversation_list_container) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Committed now so the fragment is attached before this method returns. The state-loss
            // variant does not throw if the activity state has already been saved.
            transaction.add(R.id.conversation_list_container, new ConversationListFragment()).commitNowAllowingStateLoss();
        }
    }
}
