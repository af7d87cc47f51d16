/*
 * Shows the dialog_sws_action_list layout with a single ActionFragment placed in its rl_fragment
 * container. Back closes the activity, and the view callbacks setAllMsg and refreshStopPull do
 * nothing.
 */
package com.obrolio.cangbao.ui.qiniu;

import android.view.KeyEvent;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.qiniu.SWSStreamContract;
import com.obrolio.cangbao.core.bean.qinu.SWSPullAllBean;
import com.obrolio.cangbao.presenter.qiniu.SWSStreamPersenter;
import com.obrolio.cangbao.ui.qiniu.fragment.ActionFragment;

/**
 * 七牛直播中的活动列表
 */
public class ActionListActivity extends BaseAbstractMVPCompatActivity<SWSStreamPersenter>implements SWSStreamContract.View {
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sws_action_list;
    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initEventAndData() {
        // Only ActionFragment is passed, so show position 0 makes it the visible fragment.
        loadMultipleRootFragment(R.id.rl_fragment, 0, new ActionFragment());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back so the superclass handler never runs; other keys fall
        // through to it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setAllMsg(SWSPullAllBean swsPullAllBean) {

    }

    @Override
    public void refreshStopPull() {

    }
}
