/*
 * Shows the user's bound bank cards in a pull-to-refresh list and lets them delete a card or start
 * adding one, all through MyBackCardListPresenter. The list is fetched in onResume, on pull-down
 * and in reload. Each result arrives at showBindBandCardList, which replaces the adapter data and
 * shows the normal state. The footer asks the presenter to check real-name status and the payment
 * password. The presenter answers by calling showAddBankCardView, showRealNameView or
 * showSetPayPasswordView.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractRootCompatActivity;
import com.obrolio.cangbao.contract.MyBankCardListContract;
import com.obrolio.cangbao.core.bean.wallet.BankCardBean;
import com.obrolio.cangbao.presenter.MyBackCardListPresenter;
import com.obrolio.cangbao.ui.personal.adapter.BindBankCardListAdapter;
import com.obrolio.cangbao.ui.personal.wallet.view.BankListRecyclerView;
import com.obrolio.cangbao.ui.personal.wallet.view.OnItemClickListener;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.widget.SpaceItemDecoration;

import java.util.List;

/**
 * @describe 我的银行卡列表界面
 */

public class MyBankCardListActivity extends BaseAbstractRootCompatActivity<MyBackCardListPresenter> implements MyBankCardListContract.View {
    /**
     * MyBankCardListActivity_ViewBinding assigns these views by layout id.
     */
    Toolbar mToolbar;
    ImageView mBackIcon;
    BankListRecyclerView mMyBankListRv;
    SmartRefreshLayout mRefreshLayout;

    private BindBankCardListAdapter mBindBankCardListAdapter;

    /**
     * Null when the adapter is built, then replaced by each list the presenter delivers.
     */
    private List<BankCardBean> mBindBankCardBeanList;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bank_card_list;
    }

    @Override
    protected void initEventAndData() {
        // The base setup runs first; setRefresh and initRecyclerView then use the bound views.
        super.initEventAndData();

        setRefresh();
        initRecyclerView();
        // The loading state is shown only when a network is connected; the fetch itself is made in
        // onResume, not here.
        if(CommonUtils.isNetworkConnected())
            showLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume runs each time the screen comes back to the foreground, so the list is fetched
        // again on return from the add-card screen; the null check skips the fetch when no
        // presenter is set.
        if(mPresenter!=null)
            mPresenter.getBindBankCardList();
    }

    @Override
    protected void initToolbar() {
        mBackIcon.setOnClickListener(view -> onBackPressedSupport());
    }

    /**
     * @describe 设置刷新控件
     */
    private void setRefresh() {
        //下拉刷新事件
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getBindBankCardList();
            // The pull animation ends after 1000 ms, whether or not the fetch has finished.
            refreshLayout.finishRefresh(1000);
        });
    }

    /**
     * @describe 初始化RecyclerView
     */

    private void initRecyclerView() {
        //初始化适配器
        mBindBankCardListAdapter = new BindBankCardListAdapter(R.layout.item_bind_bank_card_list,mBindBankCardBeanList);
        mMyBankListRv.setAdapter(mBindBankCardListAdapter);
        mMyBankListRv.addItemDecoration(new SpaceItemDecoration(3));
        mMyBankListRv.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that changes to the items do not change its own size.
        mMyBankListRv.setHasFixedSize(true);

        // The add-card entry is an adapter footer, so it stays below the cards when replaceData
        // swaps the list.
        mBindBankCardListAdapter.addFooterView(getFooterView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //添加银行卡
                mPresenter.checkIsRealNameAndPayPw();
            }
        }));


        // Tapping a card does nothing; only the delete action reaches the presenter.
        mMyBankListRv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {

            }

            @Override
            public void onDeleteClick(int pos) {
                // The card at pos in the adapter's data supplies the card id for the delete
                // request.
                BankCardBean bankCardBean = mBindBankCardListAdapter.getItem(pos);
                mPresenter.deleteBindBankCard(bankCardBean.getCard_id());
            }
        });
    }

    private View getFooterView(View.OnClickListener listener) {
        // Inflating against the RecyclerView's parent with attachToRoot false applies that
        // parent's layout params, while leaving the footer for the adapter to attach.
        View view = getLayoutInflater().inflate(R.layout.add_bank_card_view, (ViewGroup) mMyBankListRv.getParent(), false);
        view.setOnClickListener(listener);
        return view;
    }

    @Override
    public void showBindBandCardList(List<BankCardBean> bindBankCardBeanList) {
        mBindBankCardBeanList = bindBankCardBeanList;
        // Keeps the field and the adapter on the same list; showNormal then leaves the loading
        // state.
        mBindBankCardListAdapter.replaceData(mBindBankCardBeanList);
        showNormal();
    }

    @Override
    public void showAddBankCardView() {

        //添加银行卡界面
        startActivity(new Intent(this,AddBankCardActivity.class));
    }

    /**
     * Called when the add-card check finds the user has no real-name verification.
     */
    @Override
    public void showRealNameView() {

        //提示用户需要进行实名认证
        showToast("请先进行实名认证");
        startActivity(new Intent(this,RealNameActivity.class));
    }

    /**
     * Sends the user to the phone check, the same screen the password page opens for a forgotten
     * password.
     */
    @Override
    public void showSetPayPasswordView() {

        //提示用户需要设置支付密码
        showToast("请先设置支付密码");
        startActivity(new Intent(this,CheckPhoneNumActivity.class));
    }

    @Override
    public void reload() {
        // After the base class's reload handling, the list is fetched again, with the same
        // presenter null check as onResume.
        super.reload();
        if(mPresenter!=null)
            mPresenter.getBindBankCardList();
    }
}
