/*
 * Fragment that shows fragment_message_root and, each time it becomes visible, puts a new
 * MessageCenterListFragment into the rl_mcenterlist_msg container through the host activity's
 * fragment manager. Its CommonPresenter comes from the base class.
 */
package com.obrolio.cangbao.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseAbstractRootFragment;
import com.obrolio.cangbao.contract.CommonContract;
import com.obrolio.cangbao.presenter.CommonPresenter;

import io.rong.mcenter.fragments.MessageCenterListFragment;

public class MessageRootFragment extends BaseAbstractRootFragment<CommonPresenter>
        implements CommonContract.View {
    /**
     * Attaches an empty argument bundle, so getArguments() returns a non-null Bundle for any later
     * reader.
     */
    public static MessageRootFragment getInstance(){
        MessageRootFragment fragment = new MessageRootFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_root;
    }
    @Override
    protected void initEventAndData() {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // A new list fragment is built on every visibility event and replaces whatever the
        // container held, so the previous instance's state is not carried over.
        final MessageCenterListFragment messageCenterListFragment = new MessageCenterListFragment();
        // init gets the activity before the transaction is committed.
        messageCenterListFragment.init(_mActivity);
        FragmentManager manager = _mActivity.getSupportFragmentManager();
        // commit() schedules the replacement; it is not applied synchronously.
        manager.beginTransaction().replace(R.id.rl_mcenterlist_msg, messageCenterListFragment).commit();
    }
}
