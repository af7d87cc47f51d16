/*
 * Hosts a message center list fragment inside rl_mcenterlist, with a fixed "消息中心" title and a back
 * icon that finishes the activity. initEventAndData adds the fragment first. Then, for a launch by
 * a "rong" scheme URI marked as coming from a push, it records the notification event with
 * RongPushClient.
 */
package com.obrolio.cangbao.ui.im;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.presenter.CommonPresenter;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.mcenter.fragments.MessageCenterListFragment;
import io.rong.mcenter.messages.MCOfficialWelcomeTxt;
import io.rong.push.RongPushClient;

public class MessageCenterListActivity extends BaseAbstractMVPCompatActivity<CommonPresenter> implements CommonContract.View {

    TextView mRongTxtTitle;
    ImageView mIconBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected void initEventAndData() {
        initView();

        Intent intent = getIntent();

        // Each null check guards the next call in the chain; only scheme "rong" with isFromPush
        // exactly "true" leads to the record call.
        if (null != intent && null != intent.getData() && null != intent.getData().getScheme() && intent.getData().getScheme().equals("rong")) {
            if (intent.getData().getQueryParameter("isFromPush") != null && intent.getData().getQueryParameter("isFromPush").equals("true"))
                RongPushClient.recordHWNotificationEvent(intent);
        }
    }

    @Override
    protected void initToolbar() {
        mRongTxtTitle.setText("消息中心");
        mIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initView() {
        initMessageListFragment();
    }


    //把会话的 fragment 加载进来
    private void initMessageListFragment() {
        MessageCenterListFragment listFragment = new MessageCenterListFragment();
        listFragment.init(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // commitNowAllowingStateLoss adds the fragment synchronously and does not throw if the
        // activity state was already saved.
        transaction.add(R.id.rl_mcenterlist, listFragment).commitNowAllowingStateLoss();
    }

    // 插入一条系统通知的欢迎消息
    private void insertMessages() {
        MCOfficialWelcomeTxt ms = new MCOfficialWelcomeTxt();
        ms.setContent("不错哦");
        // Inserted as an incoming SYSTEM message in the rong_system_notice conversation from
        // sender 系统, with no result callback.
        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.SYSTEM, "rong_system_notice", "系统", new Message.ReceivedStatus(8), ms, null);
    }

}
