/*
 * Shows the wallet balance history as a paged list with pull-to-refresh and load-more. The page
 * number and the isRefresh flag are shared by the refresh listeners, reload and
 * showBalanceRecordList, and each request sets isRefresh first. A refresh result replaces the
 * list, while a load-more result is appended and advances mCurrentPage. After every result the
 * screen switches to the empty or normal state based on all rows the adapter holds.
 */
package com.obrolio.cangbao.ui.personal.wallet;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractRootCompatActivity;
import com.obrolio.cangbao.contract.WalletRecordContract;
import com.obrolio.cangbao.core.bean.wallet.BalanceRecord;
import com.obrolio.cangbao.presenter.WalletRecordPresenter;
import com.obrolio.cangbao.ui.personal.adapter.BalanceRecordListAdapter;
import com.obrolio.cangbao.widget.SpaceItemDecoration;

import java.util.List;

public class BalanceRecordActivity extends BaseAbstractRootCompatActivity<WalletRecordPresenter>
               implements WalletRecordContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.back_icon)
    ImageView mBackIcon;

    @BindView(R.id.balance_list_rv)
    RecyclerView mBalanceListRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Holds only the most recent page; the adapter owns the accumulated rows.
     */
    private List<BalanceRecord> mBalanceRecordList;
    private BalanceRecordListAdapter mBalanceRecordListAdapter;
    /**
     * Decides whether the next result replaces or appends the rows, so it must be set before each
     * request.
     */
    private boolean isRefresh=true;
    /**
     * Number of the last page shown; pages start at 1.
     */
    private int mCurrentPage;

    @Override
    protected void initToolbar() {
        this.mBackIcon.setOnClickListener(v -> onBackPressedSupport());
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // setRefresh has to run before the first request because it sets mCurrentPage to 1.
        // Otherwise the first call would ask for page 0.
        setRefresh();
        initRecyclerView();
        mPresenter.getBalanceRecordList(String.valueOf(mCurrentPage));
    }

    private void initRecyclerView(){
        // mBalanceRecordList is still null at this point, so the adapter starts with no rows.
        mBalanceRecordListAdapter=new BalanceRecordListAdapter(R.layout.item_balance_record_list,mBalanceRecordList);
        mBalanceListRv.setAdapter(mBalanceRecordListAdapter);
        mBalanceListRv.addItemDecoration(new SpaceItemDecoration(3));
        mBalanceListRv.setLayoutManager(new LinearLayoutManager(this));
        mBalanceListRv.setHasFixedSize(true);
    }

    private void  setRefresh(){
        mCurrentPage=1;
        mRefreshLayout.setOnRefreshListener((RefreshLayout refreshlayout)->{
            mCurrentPage=1;
            isRefresh=true;
            mPresenter.getBalanceRecordList(String.valueOf(mCurrentPage));
            // The indicator closes after 500 ms whether or not the request has returned.
            refreshlayout.finishRefresh(500);
        });
        mRefreshLayout.setOnLoadMoreListener((RefreshLayout refreshlayout)->{
            // The page only advances once a page of records arrives, so a failed or empty page
            // leaves the counter where it was.
            isRefresh=false;
            mPresenter.getBalanceRecordList(String.valueOf(mCurrentPage + 1));
            refreshlayout.finishLoadMore(500);
        });
    }

    @Override
    public void showBalanceRecordList(List<BalanceRecord> mList) {
        mBalanceRecordList=mList;
        if (isRefresh) {
            mBalanceRecordListAdapter.replaceData(mBalanceRecordList);
        } else {
            // For example, after page 2 a load-more requests page 3. If 10 records arrive,
            // mCurrentPage becomes 3 and the rows are appended. If none arrive, a toast is shown
            // and the page stays at 2.
            if (mBalanceRecordList.size() > 0) {
                mCurrentPage++;
                mBalanceRecordListAdapter.addData(mBalanceRecordList);
            } else {
                showToast(getString(R.string.load_more_no_data));
            }
        }
        // Checks the adapter's data rather than mList, so an empty load-more page does not hide
        // rows already on screen.
        if(mBalanceRecordListAdapter.getData().isEmpty()){
            showEmpty();
        }else{
            showNormal();
        }
    }

    @Override
    public void reload() {
        super.reload();
        if(mPresenter!=null){
            // Resets to page 1 in refresh mode so the result replaces whatever rows the adapter
            // holds.
            mCurrentPage=1;
            isRefresh=true;
            mPresenter.getBalanceRecordList(String.valueOf(mCurrentPage));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet_record_list;
    }
}
