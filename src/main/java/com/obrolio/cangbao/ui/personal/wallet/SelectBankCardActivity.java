/*
 * Lists the user's bound bank cards and returns the tapped one to the caller as an activity result
 * under Constants.SELECT_BIND_BANK_CARD. The list is fetched when the page is set up, on
 * pull-to-refresh and on each resume. Every result replaces the adapter data and switches between
 * the empty and normal views. The add-card footer asks the presenter to check real-name and
 * pay-password status, and the presenter answers through one of the three show methods, each of
 * which opens the matching page.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractRootCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.SelectBankCardContract;
import com.obrolio.cangbao.core.bean.wallet.BankCardBean;
import com.obrolio.cangbao.presenter.SelectBankCardPresenter;
import com.obrolio.cangbao.ui.personal.adapter.SelectBindBankCardListAdapter;
import com.obrolio.cangbao.widget.SpaceItemDecoration;

import java.util.List;

/**
 * 选择银行卡的页面
 */
public class SelectBankCardActivity extends BaseAbstractRootCompatActivity<SelectBankCardPresenter>
        implements SelectBankCardContract.View {
    ImageView mBackBtn;
    Toolbar mToolbar;
    RecyclerView mMyBankListRv;
    SmartRefreshLayout mRefreshLayout;

    private SelectBindBankCardListAdapter mSelectBindBankCardListAdapter;
    /**
     * Null until the first showBindBandCardList call.
     */
    private List<BankCardBean> mBindBankCardBeanList;

    @Override
    protected void initToolbar() {
        mBackBtn.setOnClickListener(v -> {
            onBackPressedSupport();
        });
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        setRefresh();
        // Creates the adapter before the first fetch, because showBindBandCardList writes into it.
        initRecyclerView();
        mPresenter.getBindBankCardList();
    }

    private void setRefresh() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getBindBankCardList();
            // Ends the refresh animation after 500 ms whether or not the request has returned.
            refreshLayout.finishRefresh(500);
        });
    }

    private void initRecyclerView() {
        mSelectBindBankCardListAdapter = new SelectBindBankCardListAdapter(R.layout.item_select_bind_bank_card_list, mBindBankCardBeanList);
        mMyBankListRv.setAdapter(mSelectBindBankCardListAdapter);
        mMyBankListRv.addItemDecoration(new SpaceItemDecoration(3));
        mMyBankListRv.setLayoutManager(new LinearLayoutManager(this));
        mMyBankListRv.setHasFixedSize(true);

        mSelectBindBankCardListAdapter.setOnItemClickListener((adapter, view, position) -> {
            setSelectCard(position);
        });

        mSelectBindBankCardListAdapter.addFooterView(getFooterView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The footer opens nothing itself. Which page follows depends on the presenter's
                // checks.
                mPresenter.checkIsRealNameAndPayPw();
            }
        }));
    }

    /**
     * Clears every card's flag and marks only the tapped one, then hands that card back with
     * RESULT_OK and closes. The bean is passed to putExtra, so it must be Serializable or
     * Parcelable for that call to compile.
     */
    private void setSelectCard(int position) {
        for (BankCardBean bean : mSelectBindBankCardListAdapter.getData()) {
            bean.setSelect(false);
        }
        mSelectBindBankCardListAdapter.getData().get(position).setSelect(true);
        mSelectBindBankCardListAdapter.notifyDataSetChanged();

        BankCardBean bankCardBean = mSelectBindBankCardListAdapter.getData().get(position);

        Intent intent = new Intent();
        intent.putExtra(Constants.SELECT_BIND_BANK_CARD, bankCardBean);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on return so that a card added in AddBankCardActivity appears. The null check
        // skips the fetch while the presenter is not yet set.
        if (mPresenter != null) {
            mPresenter.getBindBankCardList();
        }
    }

    private View getFooterView(View.OnClickListener clickListener) {
        // Inflated against the list's parent to get layout parameters but not attached, because
        // the adapter adds it as the footer.
        View footer = getLayoutInflater().inflate(R.layout.add_bank_card_view, (ViewGroup) mMyBankListRv.getParent(), false);
        footer.setOnClickListener(clickListener);
        return footer;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_bank_card;
    }

    @Override
    public void showBindBandCardList(List<BankCardBean> BankCardBeanList) {
        mBindBankCardBeanList = BankCardBeanList;
        mSelectBindBankCardListAdapter.replaceData(mBindBankCardBeanList);

        // An empty list from the presenter switches to the empty view, and any card switches back
        // to the normal view.
        if (mSelectBindBankCardListAdapter.getData().isEmpty()) {
            showEmpty();
        } else {
            showNormal();
        }
    }

    @Override
    public void showAddBankCardView() {
        startActivity(new Intent(SelectBankCardActivity.this, AddBankCardActivity.class));
    }

    @Override
    public void showRealNameView() {
        showToast("请先进行实名认证");
        startActivity(new Intent(SelectBankCardActivity.this, RealNameActivity.class));
    }

    @Override
    public void showSetPayPasswordView() {
        showToast("请先设置支付密码");
        startActivity(new Intent(this, CheckPhoneNumActivity.class));
    }

}
