package com.obrolio.cangbao.ui.global;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.contract.GlobalDetailContract;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.core.bean.global.GlobalRowBean;
import com.obrolio.cangbao.presenter.GlobalRowDetailPresenter;
import com.obrolio.cangbao.ui.global.adapter.AuctionRowClubListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 拍卖行详情: the auction house's profile (logo, name, address, counts) above its auction
 * sessions; a session opens GlobalClubDetailsActivity. Started with the int extra "row_id".
 */
public class GlobalRowDetailsActivity extends BaseAbstractMVPCompatActivity<GlobalRowDetailPresenter> implements GlobalDetailContract.View {

    ImageView mBackView;
    TextView mTitleTv;
    ImageView mShareView;
    SmartRefreshLayout mSmartRefreshLayout;
    RecyclerView mRecyclerView;

    private ImageView mRowIcon;
    private TextView mRowName;
    private TextView mRowAddress;
    private TextView mClubNum;
    private TextView mGoodsNum;

    private AuctionRowClubListAdapter mClubListAdapter;
    private GlobalRowBean mRowBean;
    private int mRowId;
    private int mPage = 1;
    private boolean isRefresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_global_row_detail;
    }

    @Override
    protected void initToolbar() {
        // The id comes from the int extra "row_id" and is 0 when the extra is absent.
        mRowId = getIntent().getIntExtra("row_id", 0);
        mBackView = findViewById(R.id.back_icon);
        mTitleTv = findViewById(R.id.title_tv);
        mShareView = findViewById(R.id.share_icon);
        mSmartRefreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.recycle_view);
        mTitleTv.setText(R.string.global_row_detail_title);
        mBackView.setOnClickListener(v -> finish());
        mShareView.setOnClickListener(v -> {
            // Sharing does nothing until the house details have arrived.
            if (mRowBean != null) {
                shareGlobalUserInfo(mRowBean, mPresenter.getUserId());
            }
        });
    }

    @Override
    protected void initEventAndData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mClubListAdapter = new AuctionRowClubListAdapter(R.layout.item_auction_row_club, null);
        View header = getLayoutInflater().inflate(R.layout.header_global_row_detail, mRecyclerView, false);
        mRowIcon = header.findViewById(R.id.row_icon);
        mRowName = header.findViewById(R.id.row_name);
        mRowAddress = header.findViewById(R.id.row_address);
        mClubNum = header.findViewById(R.id.club_num);
        mGoodsNum = header.findViewById(R.id.auc_num);
        mClubListAdapter.addHeaderView(header);
        mRecyclerView.setAdapter(mClubListAdapter);
        mClubListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(GlobalRowDetailsActivity.this, GlobalClubDetailsActivity.class);
            // The "club_id" extra carries the session's id for GlobalClubDetailsActivity.
            intent.putExtra("club_id", mClubListAdapter.getData().get(position).getId());
            startActivity(intent);
        });

        // A refresh reloads both the profile header and the first page of sessions.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            mPage = 1;
            mPresenter.getRowDetail(mRowId);
            mPresenter.getGlobalAuctionClubsBymRowID(mRowId, mPage);
            refreshLayout.finishRefresh(500);
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            mPage++;
            mPresenter.getGlobalAuctionClubsBymRowID(mRowId, mPage);
            refreshLayout.finishLoadMore(500);
        });

        mPresenter.getRowDetail(mRowId);
        mPresenter.getGlobalAuctionClubsBymRowID(mRowId, mPage);
    }

    @Override
    public void initGlobalRowInfoView(GlobalRowBean rowBean) {
        mRowBean = rowBean;
        // Name order: the house name, then the user's nick name, then empty. The toolbar title
        // shows the same text.
        String name = !TextUtils.isEmpty(rowBean.getName()) ? rowBean.getName()
                : rowBean.getUser() != null ? rowBean.getUser().getNick_name() : "";
        mRowName.setText(name);
        mTitleTv.setText(name);
        // An empty address leaves the header's address text as laid out.
        if (!TextUtils.isEmpty(rowBean.getAddress())) {
            mRowAddress.setText(rowBean.getAddress());
        }
        mClubNum.setText(String.valueOf(rowBean.getAuctions_num()));
        mGoodsNum.setText(String.valueOf(rowBean.getGoods_num()));
        // Logo order: the house logo, then the user's icon. With neither, no image load is
        // started.
        String logo = !TextUtils.isEmpty(rowBean.getLogo()) ? rowBean.getLogo()
                : rowBean.getUser() != null ? rowBean.getUser().getUser_icon() : null;
        if (!TextUtils.isEmpty(logo)) {
            Glide.with(this).load(logo).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mRowIcon);
        }
    }

    @Override
    public void updateAuctionClubs(List<GlobalClubBean> clubBeanList) {
        // A refresh replaces the sessions. An empty load-more page steps the page back so the next
        // load asks for it again.
        if (isRefresh) {
            mClubListAdapter.replaceData(clubBeanList);
        } else if (clubBeanList.size() > 0) {
            mClubListAdapter.addData(clubBeanList);
        } else {
            mPage--;
            showToast(getString(R.string.load_more_no_data));
        }
    }
}
