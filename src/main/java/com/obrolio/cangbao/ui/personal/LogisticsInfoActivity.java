/*
 * Shows the logistics entries for an order. The order id, role and type come from the launching
 * intent's extras. These three values are passed to LogisticsPresenter, and the results come back
 * through updateLogisticsView into a RecyclerView. The fetch runs once in initEventAndData and
 * again on every pull-to-refresh. The fields are filled in initToolbar, so the first fetch depends
 * on that method having run earlier.
 */
package com.obrolio.cangbao.ui.personal;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractRootCompatActivity;
import com.obrolio.cangbao.contract.LogisticsContract;
import com.obrolio.cangbao.core.bean.address.LogisticsBean;
import com.obrolio.cangbao.presenter.LogisticsPresenter;
import com.obrolio.cangbao.ui.personal.adapter.LogisticsListAdapter;

import java.util.List;

/**
 * 物流信息
 */
public class LogisticsInfoActivity extends BaseAbstractRootCompatActivity<LogisticsPresenter> implements LogisticsContract.View{

    /**
     * Read from the order_id extra. It stays 0 until getBundleData runs.
     */
    private int mOrderID;
    private String mRole;
    private String mType;

    RecyclerView mLogisticRv;
    Toolbar mToolbar;
    ImageView mBackIcon;
    SmartRefreshLayout mRefreshLayout;

    private LogisticsListAdapter mLogisticsListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initToolbar() {
        getBundleData();
        mBackIcon.setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();

        setRefresh();
        initRecyclerView();
        mPresenter.getLogisticsListData(mOrderID, mRole, mType);
    }

    private void setRefresh() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getLogisticsListData(mOrderID, mRole, mType);
            // The refresh indicator closes 500 ms later whether or not the request has returned.
            refreshLayout.finishRefresh(500);
        });
    }

    private void initRecyclerView() {
        // The adapter starts with no rows. Data arrives later through replaceData in
        // updateLogisticsView.
        mLogisticsListAdapter = new LogisticsListAdapter(R.layout.item_logistics_list, null);
        mLogisticRv.setAdapter(mLogisticsListAdapter);
        mLogisticRv.setLayoutManager(new LinearLayoutManager(this));
        mLogisticRv.setHasFixedSize(true);
    }

    private void getBundleData() {
        Bundle bundle = getIntent().getExtras();
        // The extras must hold an Integer under order_id. A missing bundle or key makes this line
        // throw through the null bundle or the unboxing.
        mOrderID = (int) bundle.get("order_id");
        mRole = (String) bundle.get("role");
        mType = (String) bundle.get("type");
    }

    @Override
    public void updateLogisticsView(List<LogisticsBean> logisticsBeanList) {
        // A null or empty result leaves the previous rows on screen instead of clearing the list.
        if (logisticsBeanList != null && !logisticsBeanList.isEmpty()) {
            mLogisticsListAdapter.replaceData(logisticsBeanList);
        }
    }
}
