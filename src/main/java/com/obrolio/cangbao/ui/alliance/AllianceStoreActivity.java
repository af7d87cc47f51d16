package com.obrolio.cangbao.ui.alliance;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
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
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.AllianceStoreContract;
import com.obrolio.cangbao.core.bean.alliance.AllianceListBean;
import com.obrolio.cangbao.core.bean.alliance.AllianceStoreBean;
import com.obrolio.cangbao.presenter.AllianceStorePresenter;
import com.obrolio.cangbao.ui.adapter.AllianceStoreRvAdapter;
import com.obrolio.cangbao.widget.dialog.ShareBottomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 联盟店铺: a member store's avatar, name and intro with a follow button, and its goods in a
 * two-column grid, switched between auction lots (type 1) and shop goods (type 2). Started with
 * the int extra "auction_id", the store owner's user id.
 */
public class AllianceStoreActivity extends BaseAbstractMVPCompatActivity<AllianceStorePresenter>
        implements AllianceStoreContract.View {

    private static final String TYPE_AUCTION = "1";
    private static final String TYPE_SHOP = "2";

    ImageView mBackView;
    TextView mTitleTv;
    ImageView mShareView;
    SmartRefreshLayout mSmartRefreshLayout;
    RecyclerView mRecyclerView;

    private ImageView mStoreIcon;
    private TextView mStoreName;
    private TextView mStoreNote;
    private TextView mFollowTv;
    private TextView mAuctionTab;
    private TextView mShopTab;

    private AllianceStoreRvAdapter mGoodsAdapter;
    private AllianceStoreBean mStoreBean;
    private String mUserId;
    private String mType = TYPE_AUCTION;
    private int mPage = 1;
    private boolean isRefresh = true;
    private boolean isFollow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alliance_store;
    }

    @Override
    protected void initToolbar() {
        mUserId = String.valueOf(getIntent().getIntExtra("auction_id", 0));
        mBackView = findViewById(R.id.back_icon);
        mTitleTv = findViewById(R.id.title_tv);
        mShareView = findViewById(R.id.share_icon);
        mSmartRefreshLayout = findViewById(R.id.refresh_layout);
        mRecyclerView = findViewById(R.id.recycle_view);
        mTitleTv.setText(R.string.alliance_store_title);
        mBackView.setOnClickListener(v -> finish());
        mShareView.setOnClickListener(v -> {
            if (mStoreBean == null || mStoreBean.getAuctions() == null) {
                return;
            }
            ShareBottomDialog shareBottomDialog = new ShareBottomDialog();
            shareBottomDialog.initAlliacceStore(mStoreBean, mPresenter.getUserId());
            shareBottomDialog.show(getSupportFragmentManager(), "ShareBottomDialog");
        });
    }

    @Override
    protected void initEventAndData() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        View header = getLayoutInflater().inflate(R.layout.header_alliance_store, mRecyclerView, false);
        mStoreIcon = header.findViewById(R.id.store_icon);
        mStoreName = header.findViewById(R.id.store_name);
        mStoreNote = header.findViewById(R.id.store_note);
        mFollowTv = header.findViewById(R.id.store_follow);
        mAuctionTab = header.findViewById(R.id.tab_auction);
        mShopTab = header.findViewById(R.id.tab_shop);
        mFollowTv.setOnClickListener(v -> {
            if (!mPresenter.getLoginStatus()) {
                showLoginView();
                return;
            }
            if (isFollow) {
                mPresenter.deleteFollow(mUserId);
            } else {
                mPresenter.addFollow(mUserId);
            }
        });
        mAuctionTab.setOnClickListener(v -> selectType(TYPE_AUCTION));
        mShopTab.setOnClickListener(v -> selectType(TYPE_SHOP));
        mAuctionTab.setSelected(true);

        mGoodsAdapter = new AllianceStoreRvAdapter(R.layout.item_alliance_store, null, 1);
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
            Intent intent = new Intent(AllianceStoreActivity.this, AllianceGoodsDetailsActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("goods_id", goodsId);
            startActivity(intent);
        });

        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            loadFirstPage();
            refreshLayout.finishRefresh(500);
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isRefresh = false;
            mPresenter.getAllianceStoreData(mUserId, mType, mPage + 1);
            refreshLayout.finishLoadMore(500);
        });
        loadFirstPage();
    }

    private void selectType(String type) {
        if (type.equals(mType)) {
            return;
        }
        mType = type;
        mAuctionTab.setSelected(TYPE_AUCTION.equals(type));
        mShopTab.setSelected(TYPE_SHOP.equals(type));
        loadFirstPage();
    }

    private void loadFirstPage() {
        isRefresh = true;
        mPage = 1;
        mPresenter.getAllianceStoreData(mUserId, mType, mPage);
    }

    @Override
    public void showAllianceStoreData(AllianceStoreBean storeData) {
        mStoreBean = storeData;
        AllianceStoreBean.AuctionsBean store = storeData.getAuctions();
        if (store != null) {
            mStoreName.setText(store.getNick_name());
            mTitleTv.setText(store.getNick_name());
            mStoreNote.setText(store.getNote());
            if (!TextUtils.isEmpty(store.getUser_icon())) {
                Glide.with(this).load(store.getUser_icon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mStoreIcon);
            }
            setFollow(store.getIs_follow() == Constants.IS_FOLLOW);
        }
        List<AllianceListBean> goods = storeData.getGoods();
        if (isRefresh) {
            mGoodsAdapter.replaceData(goods == null ? new ArrayList<>() : goods);
        } else if (goods != null && goods.size() > 0) {
            mPage++;
            mGoodsAdapter.addData(goods);
        } else {
            showToast(getString(R.string.load_more_no_data));
        }
    }

    private void setFollow(boolean follow) {
        isFollow = follow;
        mFollowTv.setSelected(follow);
        mFollowTv.setText(follow ? R.string.alliance_store_followed : R.string.alliance_store_follow);
    }

    @Override
    public void addFollowSuc() {
        setFollow(true);
        showToast(getString(R.string.alliance_follow_suc));
    }

    @Override
    public void addFollowFail() {
    }

    @Override
    public void deleteFollowSuc() {
        setFollow(false);
        showToast(getString(R.string.alliance_unfollow_suc));
    }

    @Override
    public void deleteFollowFail() {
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
}
