package com.obrolio.cangbao.ui.auction;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.AuctionGoodsDetailRootContract;
import com.obrolio.cangbao.core.bean.AuctionBidderBaseBean;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.MiniComment;
import com.obrolio.cangbao.core.bean.login.InterestedData;
import com.obrolio.cangbao.core.callback.BidPriceCallBack;
import com.obrolio.cangbao.core.callback.CommentDialogCallBack;
import com.obrolio.cangbao.presenter.AuctionGoodsDetailRootPresenter;
import com.obrolio.cangbao.ui.auction.adapter.AuctionGoodsRootListAdapter;
import com.obrolio.cangbao.ui.auction.adapter.AuctionRootListViewHolder;
import com.obrolio.cangbao.ui.deposit.GoodsDepositPayActivity;
import com.obrolio.cangbao.ui.login.SelectCallBack;
import com.obrolio.cangbao.ui.order.BuyerOrderDetailActivity;
import com.obrolio.cangbao.widget.ActionBidBottomDialog;
import com.obrolio.cangbao.widget.AuctionCommentBottomDialog;
import com.obrolio.cangbao.widget.EditCommentDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen swipe feed of auction goods, one goods per page. The goods ids come from the intent
 * ("goods_ids" int[], or a single "goods_id"); each page loads its goods when it is bound, plays its
 * video while it is the snapped page, and carries its own bid, comment, like, collect and follow
 * actions, all keyed by the page position.
 */
public class AuctionGoodsDetailsRootActivity extends BaseAbstractMVPCompatActivity<AuctionGoodsDetailRootPresenter>
        implements AuctionGoodsDetailRootContract.View {

    RecyclerView mAuctionListRecyclerView;
    SmartRefreshLayout mRefreshLayout;

    private final List<AuctionGoodsBean> mGoodsList = new ArrayList<>();
    private AuctionGoodsRootListAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    /** The holder of the snapped page, whose video plays. */
    private AuctionRootListViewHolder mPlayingHolder;
    private int mCurrentPosition;

    private ActionBidBottomDialog mBidDialog;
    private AuctionCommentBottomDialog mCommentDialog;
    private int mCommentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auction_goods_details_root;
    }

    @Override
    protected void initToolbar() {
        // Each page has its own toolbar, wired by the adapter to finishView.
    }

    @Override
    protected void initEventAndData() {
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mAuctionListRecyclerView.setLayoutManager(mLayoutManager);
        new PagerSnapHelper().attachToRecyclerView(mAuctionListRecyclerView);
        mAdapter = new AuctionGoodsRootListAdapter(this, mPresenter, mGoodsList);
        mAuctionListRecyclerView.setAdapter(mAdapter);
        mAuctionListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playSnappedPage();
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mAdapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
        });

        List<AuctionGoodsBean> rows = new ArrayList<>();
        int[] ids = getIntent().getIntArrayExtra("goods_ids");
        if (ids == null) {
            ids = new int[]{getIntent().getIntExtra("goods_id", 0)};
        }
        for (int id : ids) {
            if (id != 0) {
                AuctionGoodsBean bean = new AuctionGoodsBean();
                bean.setGoods_id(id);
                rows.add(bean);
            }
        }
        showAuctionGoodsList(rows);
    }

    /** Makes the fully snapped page the current one and starts its video. */
    private void playSnappedPage() {
        int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.ViewHolder holder = mAuctionListRecyclerView.findViewHolderForAdapterPosition(position);
        if (!(holder instanceof AuctionRootListViewHolder)) {
            return;
        }
        if (holder != mPlayingHolder) {
            mAdapter.stopCurVideoView();
        }
        mCurrentPosition = position;
        mPlayingHolder = (AuctionRootListViewHolder) holder;
        mAdapter.setCurViewHolder(mPlayingHolder);
        mAdapter.startCurVideoView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdapter != null) {
            mAdapter.startCurVideoView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAdapter != null) {
            mAdapter.pauseCurVideoView();
        }
    }

    @Override
    protected void onDestroy() {
        if (mAdapter != null) {
            mAdapter.stopCurVideoView();
        }
        super.onDestroy();
    }

    @Override
    public void showAuctionGoodsList(List<AuctionGoodsBean> rows) {
        mGoodsList.clear();
        if (rows != null) {
            mGoodsList.addAll(rows);
        }
        mAdapter.setmAuctionGoodsBeanList(mGoodsList);
        if (mGoodsList.isEmpty()) {
            showToast(getString(R.string.auction_root_no_goods));
            return;
        }
        mAuctionListRecyclerView.post(this::playSnappedPage);
    }

    @Override
    public void convert(AuctionRootListViewHolder vh, AuctionGoodsBean goodsBean) {
        int position = vh.getAdapterPosition();
        if (goodsBean == null || position == RecyclerView.NO_POSITION) {
            return;
        }
        mGoodsList.set(position, goodsBean);
        // updateConvert draws into the adapter's current holder, so that holder is pointed at this
        // row while it is filled and then set back to the playing page.
        mAdapter.setCurViewHolder(vh);
        mAdapter.updateConvert(vh, goodsBean);
        mAdapter.setCurViewHolder(mPlayingHolder != null ? mPlayingHolder : vh);
        bindActions(vh.itemView);
        bindState(vh.itemView, goodsBean);
        if (position == mCurrentPosition && mPlayingHolder == null) {
            playSnappedPage();
        }
    }

    /** Wires the page's buttons; every action reads the row's bean when it is clicked. */
    private void bindActions(View item) {
        View.OnClickListener bid = v -> {
            AuctionGoodsBean bean = beanOf(item);
            if (bean == null || !checkLogin()) {
                return;
            }
            mPresenter.bit(positionOf(item), bean);
        };
        View.OnClickListener collect = v -> {
            AuctionGoodsBean bean = beanOf(item);
            if (bean == null || !checkLogin()) {
                return;
            }
            String type = bean.getItemType() == AuctionGoodsBean.AUCTION_ITEM_TYPE_NO_VIDEO ? "2" : "1";
            if (isCollected(bean)) {
                mPresenter.unCollectionGoods(positionOf(item), type, bean);
            } else {
                mPresenter.collectionGoods(positionOf(item), type, bean);
            }
        };
        View.OnClickListener follow = v -> {
            AuctionGoodsBean bean = beanOf(item);
            if (bean == null || !checkLogin()) {
                return;
            }
            if (isFollowed(bean)) {
                mPresenter.deleteFollow(positionOf(item), bean);
            } else {
                mPresenter.addFollow(positionOf(item), bean);
            }
        };
        View.OnClickListener comments = v -> {
            AuctionGoodsBean bean = beanOf(item);
            if (bean != null) {
                mPresenter.showCommentDialog(positionOf(item), bean);
            }
        };
        View.OnClickListener writeComment = v -> {
            AuctionGoodsBean bean = beanOf(item);
            if (bean != null) {
                mPresenter.showEditCommentView(positionOf(item), bean);
            }
        };
        View.OnClickListener like = v -> {
            AuctionGoodsBean bean = beanOf(item);
            if (bean == null || !checkLogin()) {
                return;
            }
            if (bean.getEvent() == null || bean.getEvent().getIs_up() != Constants.IS_UP) {
                mPresenter.upGoodsByID(positionOf(item), bean);
            }
        };
        View.OnClickListener share = v -> {
            AuctionGoodsBean bean = beanOf(item);
            if (bean != null) {
                mPresenter.shareAuctionGoods(bean);
            }
        };
        click(item, R.id.video_bid_textview, bid);
        click(item, R.id.bid_textview, bid);
        click(item, R.id.collect_icon, collect);
        click(item, R.id.collection_view, collect);
        click(item, R.id.shop_focus_select_icon, follow);
        click(item, R.id.focus_icon, follow);
        click(item, R.id.comment_icon, comments);
        click(item, R.id.comment_more_btn, comments);
        click(item, R.id.video_comment_click_view, writeComment);
        click(item, R.id.comment_click_view, writeComment);
        click(item, R.id.like_click_view, like);
        click(item, R.id.shared_icon, share);
        click(item, R.id.video_shared_icon, share);
    }

    private static void click(View item, int id, View.OnClickListener listener) {
        View view = item.findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /** Draws the counts and the collect, follow and like states of one page. */
    private void bindState(View item, AuctionGoodsBean bean) {
        setText(item, R.id.comment_count, String.format(getString(R.string.comment_count), bean.getComment_count()));
        setText(item, R.id.like_text, String.valueOf(bean.getUp_count()));
        boolean started = bean.getNow_price() > 0;
        setText(item, R.id.price_title, getString(started ? R.string.price_now : R.string.begin_price));
        setText(item, R.id.price_amount, getString(R.string.price_amount)
                + (started ? bean.getNow_price() : bean.getStart_price()));
        setText(item, R.id.now_price, getString(R.string.price_amount)
                + (started ? bean.getNow_price() : bean.getStart_price()));
        boolean collected = isCollected(bean);
        setText(item, R.id.collect_text, getString(collected ? R.string.collected : R.string.collect));
        setText(item, R.id.collection_text, getString(collected ? R.string.collected : R.string.collect));
        ImageView collectIcon = item.findViewById(R.id.collect_icon);
        if (collectIcon != null) {
            collectIcon.setImageResource(collected ? R.drawable.icon_shoucang_pre : R.drawable.icon_shoucang_nor);
        }
        ImageView collectionIcon = item.findViewById(R.id.collection_icon);
        if (collectionIcon != null) {
            collectionIcon.setImageResource(collected
                    ? R.drawable.xiangqing_tab_btn_shoucang_pre : R.drawable.xiangqing_tab_btn_shoucang_nor);
        }
        boolean followed = isFollowed(bean);
        TextView followState = item.findViewById(R.id.shop_focus_select_icon);
        if (followState != null) {
            followState.setText(getString(followed ? R.string.isfollow : R.string.follow));
            followState.setBackgroundResource(followed
                    ? R.drawable.shape_video_shop_focus_select : R.drawable.shape_video_shop_focus_unselect);
        }
        setText(item, R.id.focus_icon, getString(followed ? R.string.isfollow : R.string.follow));
        boolean up = bean.getEvent() != null && bean.getEvent().getIs_up() == Constants.IS_UP;
        ImageView likeIcon = item.findViewById(R.id.like_icon);
        if (likeIcon != null) {
            likeIcon.setImageResource(up ? R.drawable.video_like_selected : R.drawable.video_like_normal);
        }
    }

    private static void setText(View item, int id, CharSequence text) {
        View view = item.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    private static boolean isCollected(AuctionGoodsBean bean) {
        return bean.getEvent() != null && bean.getEvent().getIs_collection() == Constants.IS_COLLECTION;
    }

    private static boolean isFollowed(AuctionGoodsBean bean) {
        return bean.getEvent() != null && bean.getEvent().getIs_follow() == Constants.IS_FOLLOW;
    }

    private int positionOf(View item) {
        return mAuctionListRecyclerView.getChildAdapterPosition(item);
    }

    private AuctionGoodsBean beanOf(View item) {
        int position = positionOf(item);
        return position >= 0 && position < mGoodsList.size() ? mGoodsList.get(position) : null;
    }

    /** The item view of the page at position, or null when that page is not laid out. */
    private View itemAt(int position) {
        RecyclerView.ViewHolder holder = mAuctionListRecyclerView.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private boolean checkLogin() {
        if (!mPresenter.getLoginStatus()) {
            showLoginView();
            return false;
        }
        return true;
    }

    @Override
    public void createOrder(int orderId) {
        Intent intent = new Intent(this, BuyerOrderDetailActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
    }

    @Override
    public void showBitPriceView(int position, AuctionBidderBaseBean auctionBidderBaseBean, AuctionGoodsBean goodsBean) {
        BidPriceCallBack callBack = (price, bidType, isDirect) -> {
            if (mBidDialog != null && mBidDialog.isShowing()) {
                mBidDialog.cancel();
            }
            if (!checkLogin()) {
                return;
            }
            // bidType 2: the deposit has not been paid yet.
            if (bidType == 2) {
                Intent intent = new Intent(this, GoodsDepositPayActivity.class);
                intent.putExtra("goods_id", goodsBean.getGoods_id());
                startActivity(intent);
                return;
            }
            new AlertDialog.Builder(this)
                    .setTitle(isDirect ? "确定以一口价：" + price + "元拍下该藏品" : "确定出价：" + price + "元")
                    .setPositiveButton(getString(R.string.dlg_yes),
                            (d, which) -> mPresenter.bidder(position, goodsBean, price, isDirect))
                    .setNegativeButton(getString(R.string.dlg_no), null)
                    .show();
        };
        mBidDialog = new ActionBidBottomDialog(this, callBack);
        mBidDialog.show();
        mBidDialog.updateBaseView(auctionBidderBaseBean);
    }

    @Override
    public void showCommentDialog(List<MiniComment> mDataList, AuctionGoodsBean goodsBean, int position) {
        mCommentPage = 1;
        mCommentDialog = new AuctionCommentBottomDialog(this, new CommentDialogCallBack() {
            @Override
            public void isLoad() {
                mCommentPage++;
                mPresenter.updateAllComment(position, goodsBean, mCommentPage);
            }

            @Override
            public void onShowEditCommentView(String commentId, String replayName) {
                mCommentDialog.cancel();
                showCommentEditor(position, goodsBean, commentId, replayName);
            }
        }, mPresenter);
        mCommentDialog.show();
        mCommentDialog.updateCommentListData(mDataList, String.valueOf(goodsBean.getComment_count()));
    }

    /**
     * pager is the comment page the presenter loaded (page 1 after a new comment); page 1
     * refreshes the row's count, later pages go to the open comment sheet.
     */
    @Override
    public void updateAllCommentView(int pager, List<MiniComment> lists, AuctionGoodsBean goodsBean, int position) {
        if (pager > 1) {
            if (mCommentDialog != null && mCommentDialog.isShowing() && lists != null && !lists.isEmpty()) {
                mCommentDialog.updateCommentListData(lists, String.valueOf(goodsBean.getComment_count()));
            }
            return;
        }
        mPresenter.updateAuctionGoodsStateWithPositionByID(position, goodsBean);
    }

    @Override
    public void updateAuctionGoodsStateWithPositionByID(int itemPosition, AuctionGoodsBean goodsBean) {
        if (goodsBean == null || itemPosition < 0 || itemPosition >= mGoodsList.size()) {
            return;
        }
        mGoodsList.set(itemPosition, goodsBean);
        View item = itemAt(itemPosition);
        if (item != null) {
            bindState(item, goodsBean);
        }
    }

    @Override
    public void upSuc(AuctionGoodsBean goodsBean, int itemPosition) {
        updateAuctionGoodsStateWithPositionByID(itemPosition, goodsBean);
    }

    @Override
    public void updateCollectionInfo(int position, AuctionGoodsBean goodsBean) {
        updateAuctionGoodsStateWithPositionByID(position, goodsBean);
    }

    @Override
    public void updateFollowInfo(int position, AuctionGoodsBean goodsBean) {
        updateAuctionGoodsStateWithPositionByID(position, goodsBean);
    }

    @Override
    public void showEditCommentView(int position, AuctionGoodsBean goodsBean) {
        showCommentEditor(position, goodsBean, "0", null);
    }

    private void showCommentEditor(int position, AuctionGoodsBean goodsBean, String replyId, String hint) {
        SelectCallBack callBack = new SelectCallBack() {
            @Override
            public void onSelectClassify(String content) {
                if (checkLogin()) {
                    mPresenter.comment(position, goodsBean, content, replyId);
                }
            }

            @Override
            public void onSelectClassifyList(List<InterestedData> list) {
            }
        };
        EditCommentDialog dialog = hint == null
                ? new EditCommentDialog(this, callBack) : new EditCommentDialog(this, callBack, hint);
        dialog.show();
        dialog.showKeyboard();
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    public void scrollToNext() {
        if (mCurrentPosition + 1 < mGoodsList.size()) {
            mAuctionListRecyclerView.smoothScrollToPosition(mCurrentPosition + 1);
        }
    }

    @Override
    public void scrollToLast() {
        if (mCurrentPosition > 0) {
            mAuctionListRecyclerView.smoothScrollToPosition(mCurrentPosition - 1);
        }
    }

    @Override
    public void goTop() {
        if (!mGoodsList.isEmpty()) {
            mAuctionListRecyclerView.scrollToPosition(0);
            mAuctionListRecyclerView.post(this::playSnappedPage);
        }
    }
}
