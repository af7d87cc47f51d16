/*
 * Shows a paged list of shops that match a search keyword taken from the launching Intent, and
 * opens a shop's personal center when a row is tapped. The keyword is read in initToolbar and is
 * then used by initEventAndData and by both refresh listeners, so it has to be set before they
 * run. Each request goes to the presenter, which answers through showShopList. showShopList reads
 * the shared isRefresh flag, set by whichever request was sent last, to decide whether to replace
 * or append rows, and it advances mCurrentPage only when a load-more page brings data.
 */
package com.obrolio.cangbao.ui.search;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.ResultShopListContract;
import com.obrolio.cangbao.core.bean.personal.ShopUserInfoBean;
import com.obrolio.cangbao.core.event.CancelSearch;
import com.obrolio.cangbao.presenter.ResultShopListPresenter;
import com.obrolio.cangbao.ui.personal.PersonalCenterActivity;
import com.obrolio.cangbao.ui.search.adapter.SearchResultShopAdapter;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.widget.SpaceItemDecoration;

import java.util.List;

import butterknife.BindView;

/**
 * 搜索店铺更多结果页
 */
public class SearchShopListActivity extends BaseAbstractMVPCompatActivity<ResultShopListPresenter> implements ResultShopListContract.View {
    @BindView(R.id.search_back_ib)
    ImageButton mBackView;
    @BindView(R.id.search_edit)
    TextView mSearchKeyTv;
    @BindView(R.id.clear_et_icon)
    ImageButton mClearEtIcon;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private SearchResultShopAdapter mSearchResultShopAdapter;
    /**
     * Search keyword from the Intent extra Constants.SEARCH_MARK. It is shown in the search box
     * and sent with every page request.
     */
    private String mSearchMark;
    //刷新
    private boolean isRefresh = true;
    //页码
    private int mCurrentPage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_result_shop_list;
    }

    @Override
    protected void initEventAndData() {
        //刷新相关事件
        setRefresh();
        mSearchKeyTv.setText(mSearchMark);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive only through showShopList.
        mSearchResultShopAdapter = new SearchResultShopAdapter(R.layout.search_more_result_shop_item, null);
        SpaceItemDecoration mSpaceItemDecoration = new SpaceItemDecoration(CommonUtils.dp2px(20));
        mRecyclerView.addItemDecoration(mSpaceItemDecoration);
        mSearchResultShopAdapter.bindToRecyclerView(mRecyclerView);
        mSearchResultShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast is needed because the listener hands over a raw adapter. The tapped
                // shop's user_id goes to PersonalCenterActivity under Constants.USER_ID.
                ShopUserInfoBean item = (ShopUserInfoBean) mSearchResultShopAdapter.getData().get(position);
                Intent intent = new Intent(SearchShopListActivity.this, PersonalCenterActivity.class);
                intent.putExtra(Constants.USER_ID, item.getUser_id());
                startActivity(intent);
            }
        });
        isRefresh = true;
        // With no network, no request is sent and no loading view is shown, so the list stays
        // empty until the user pulls to refresh.
        if (CommonUtils.isNetworkConnected()) {
            showLoading();
            //第一页
            mCurrentPage = 1;
            mPresenter.getSearchShopList(mCurrentPage, mSearchMark);
        }
    }

    /**
     * 刷新相关事件
     */
    private void setRefresh() {
        mSmartRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            isRefresh = true;
            showLoading();
            mCurrentPage = 1;
            //网络请求下拉刷新数据
            mPresenter.getSearchShopList(mCurrentPage, mSearchMark);
            // The header closes after a fixed 500 ms, whether or not the response has arrived by
            // then.
            refreshLayout.finishRefresh(500);
        });
        // Load-more asks for the next page, and the page only goes up once that page brings shops,
        // so an empty or failed page leaves the counter as it was. For example, if page 3 comes
        // back empty, the next pull asks for page 3 again.
        mSmartRefreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            isRefresh = false;
            //网络请求加载更多数据
            mPresenter.getSearchShopList(mCurrentPage + 1, mSearchMark);
            refreshLayout.finishLoadMore(500);
        });
    }

    @Override
    protected void initToolbar() {
        // getExtras() returns null when the Intent has no extras, which makes this line throw, so
        // every caller must pass SEARCH_MARK.
        mSearchMark = getIntent().getExtras().getString(Constants.SEARCH_MARK);
        mBackView.setOnClickListener((view) -> {
            finish();
        });

        mClearEtIcon.setOnClickListener((view) -> {
            // Posts CancelSearch on RxBus, opens a fresh SearchActivity, then closes this screen.
            RxBus.get().send(new CancelSearch());
            startActivity(new Intent(SearchShopListActivity.this, SearchActivity.class));
            finish();
        });

        mSearchKeyTv.setOnClickListener((view) -> {
            finish();
        });
    }

    @Override
    public void showShopList(List<ShopUserInfoBean> searchShopListBeans) {
        // A first page or pull-to-refresh replaces all rows, even with an empty list. For example,
        // 10 old rows and a new result of 0 rows leave the list empty.
        if (isRefresh) {
            mSearchResultShopAdapter.replaceData(searchShopListBeans);
        } else {
            if (searchShopListBeans.size() > 0) {
                mCurrentPage = mCurrentPage + 1;
                mSearchResultShopAdapter.addData(searchShopListBeans);
            } else {
                showToast(getString(R.string.load_more_no_data));
            }
        }
        // The empty view is set only when the adapter holds no rows after the replace or append.
        if (mSearchResultShopAdapter.getData().isEmpty()) {
            mSearchResultShopAdapter.setEmptyView(R.layout.view_empty);
        }
        // Ends the loading state that was shown before the request.
        showNormal();
    }

}
