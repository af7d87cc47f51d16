package com.obrolio.cangbao.ui.alliance;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.AllianceSessionDetailsContract;
import com.obrolio.cangbao.core.bean.alliance.AllianceListBean;
import com.obrolio.cangbao.core.bean.alliance.AllianceSessionDetails;
import com.obrolio.cangbao.presenter.AllianceSessionPresenter;
import com.obrolio.cangbao.ui.adapter.AllianceStoreRvAdapter;
import com.obrolio.cangbao.utils.ImageLoader;
import com.obrolio.cangbao.utils.TimeU;
import com.obrolio.cangbao.widget.dialog.ShareBottomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 联盟拍卖专场: the session's cover, name and times, a collect button for the session, and its
 * lots in a two-column grid (each collectable; a lot opens AllianceGoodsDetailsActivity).
 * Started with the int extra "id".
 */
public class AllianceSessionDetailsActivity extends BaseAbstractMVPCompatActivity<AllianceSessionPresenter>
        implements AllianceSessionDetailsContract.View {

    ImageView mBackView;
    TextView mTitleTv;
    ImageView mShareView;
    SmartRefreshLayout mSmartRefreshLayout;
    RecyclerView mRecyclerView;

    private ImageView mCoverIv;
    private TextView mSessionNameTv;
    private TextView mSessionTimeTv;
    private TextView mCollectTv;

    private AllianceStoreRvAdapter mGoodsAdapter;
    private AllianceSessionDetails.AuctionsBean mSession;
    private String mSessionId;
    private int mPage = 1;
    private boolean isRefresh = true;
    private boolean isCollect;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alliance_session_details;
    }

    @Override
    protected void initToolbar() {
        mSessionId = String.valueOf(getIntent().getIntExtra("id", 0));
        mBackView = findViewById(R.id.back_icon);
        mTitleTv = findViewById(R.id.title_tv);
        mShareView = findViewById(R.id.share_icon);
        mSmartRefreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.recycle_view);
        mTitleTv.setText(R.string.alliance_session_title);
        mBackView.setOnClickListener(v -> finish());
        mShareView.setOnClickListener(v -> {
            if (mSession == null) {
                return;
            }
            ShareBottomDialog shareBottomDialog = new ShareBottomDialog();
            shareBottomDialog.initAlliacceSession(mSession, mPresenter.getUserId());
            shareBottomDialog.show(getSupportFragmentManager(), "ShareBottomDialog");
        });
    }

    @Override
    protected void initEventAndData() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        View header = getLayoutInflater().inflate(R.layout.header_alliance_session, mRecyclerView, false);
        mCoverIv = header.findViewById(R.id.session_cover);
        mSessionNameTv = header.findViewById(R.id.session_name);
        mSessionTimeTv = header.findViewById(R.id.session_time);
        mCollectTv = header.findViewById(R.id.session_collect);
        mCollectTv.setOnClickListener(v -> {
            if (mSession == null) {
                return;
            }
            if (!mPresenter.getLoginStatus()) {
                showLoginView();
                return;
            }
            mPresenter.updateClubCollect(isCollect, mSession.getId());
        });

        mGoodsAdapter = new AllianceStoreRvAdapter(R.layout.item_alliance_store, null, 0);
        mGoodsAdapter.bindToRecyclerView(mRecyclerView);
        mGoodsAdapter.addHeaderView(header);
        mGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() != R.id.collect_icon) {
                return;
            }
            if (!mPresenter.getLoginStatus()) {
                showLoginView();
                return;
            }
            AllianceListBean bean = mGoodsAdapter.getData().get(position);
            String goodsId = String.valueOf(bean.getGoods_id());
            String type = String.valueOf(bean.getType());
            if (view.isSelected()) {
                mPresenter.unCollectionGoods(type, goodsId, view);
            } else {
                mPresenter.collectionGoods(type, goodsId, view);
            }
        });
        mGoodsAdapter.setmItemOnClickListener((type, goodsId) -> {
            Intent intent = new Intent(AllianceSessionDetailsActivity.this, AllianceGoodsDetailsActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("goods_id", goodsId);
            startActivity(intent);
        });

        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            mPage = 1;
            mPresenter.getAllianceSessionDetails(mSessionId, mPage);
            refreshLayout.finishRefresh(500);
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            mPresenter.getAllianceSessionDetails(mSessionId, mPage + 1);
            refreshLayout.finishLoadMore(500);
        });
        mPresenter.getAllianceSessionDetails(mSessionId, mPage);
    }

    @Override
    public void showAllianceSessionDetails(AllianceSessionDetails data) {
        if (data.getAuctions() != null) {
            mSession = data.getAuctions();
            mSessionNameTv.setText(mSession.getName());
            mTitleTv.setText(mSession.getName());
            if (mSession.getStart_time() != 0) {
                String time = TimeU.formatTime(mSession.getStart_time() * 1000L, "yyyy-MM-dd HH:mm");
                if (mSession.getEnd_time() != 0) {
                    time += " ~ " + TimeU.formatTime(mSession.getEnd_time() * 1000L, "yyyy-MM-dd HH:mm");
                }
                mSessionTimeTv.setText(time);
            }
            if (!TextUtils.isEmpty(mSession.getCover())) {
                ImageLoader.LoadCornersImage(this, mSession.getCover(), mCoverIv, 5);
            }
            updateCollectClub(mSession.getIs_collection() == Constants.IS_COLLECTION);
        }
        List<AllianceListBean> goods = data.getGoods();
        if (isRefresh) {
            mGoodsAdapter.replaceData(goods == null ? new java.util.ArrayList<>() : goods);
        } else if (goods != null && goods.size() > 0) {
            mPage++;
            mGoodsAdapter.addData(goods);
        } else {
            showToast(getString(R.string.load_more_no_data));
        }
    }

    @Override
    public void collectionGoodsSuc() {
        showToast(getString(R.string.alliance_collect_suc));
    }

    @Override
    public void collectionGoodsFail() {
    }

    @Override
    public void unCollectionGoodsSuc() {
        showToast(getString(R.string.alliance_uncollect_suc));
    }

    @Override
    public void unCollectionGoodsFail() {
    }

    @Override
    public void updateCollectClub(boolean isCollect) {
        this.isCollect = isCollect;
        mCollectTv.setSelected(isCollect);
        mCollectTv.setText(isCollect ? R.string.alliance_session_collected : R.string.alliance_session_collect);
    }
}
