/*
 * Sets up one auction list item that holds a looping video player, a detail pane with photo,
 * attribute, bid and comment lists, and a bottom action bar. The constructor binds the views with
 * ButterKnife and configures the PLVideoView. It then gives each nested RecyclerView a layout
 * manager, spacing and an adapter that starts with null data. Tapping a photo stores each visible
 * thumbnail's on-screen bounds in the adapter data, then opens the preview at the tapped index.
 * Touches on the video area go through a GestureDetector: a confirmed single tap toggles the side
 * and bottom panels, and a double tap posts a ClickLikeEvent on RxBus.
 */
package com.obrolio.cangbao.ui.auction.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.previewlibrary.GPreviewBuilder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.core.event.ClickLikeEvent;
import com.obrolio.cangbao.ui.adapter.AuctionDetailAttrListAdapter;
import com.obrolio.cangbao.ui.adapter.BitRecordListAdapter;
import com.obrolio.cangbao.ui.adapter.CommentRecordListAdapter;
import com.obrolio.cangbao.ui.adapter.LikeUserIconListAdapter;
import com.obrolio.cangbao.ui.adapter.PublishAllCommentListAdapter;
import com.obrolio.cangbao.ui.adapter.ReviewBaseQuickAdapter;
import com.obrolio.cangbao.utils.CountDownTimer;
import com.obrolio.cangbao.widget.AuctionListItemDecoration;
import com.obrolio.cangbao.widget.CircleImageView;
import com.obrolio.cangbao.widget.SpaceItemDecoration;
import com.obrolio.cangbao.widget.recycleview.YshrinkScrollView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Most fields have no access modifier, so code in the same package can read and fill the bound
 * views and adapters directly.
 */
public class AuctionRootListViewHolder extends RecyclerView.ViewHolder{
    @BindView(R.id.peri_view_detail_tab)
    View mDetailTab;
    /**
     * Covers the video until the player reports info code 3. The constructor then sets it GONE,
     * and nothing in this class makes it visible again.
     */
    @BindView(R.id.peri_iv_cover)
    ImageView mCoverImage;
    /**
     * Configured once in the constructor with fresh AVOptions, looping playback, an info listener
     * and a size listener.
     */
    @BindView(R.id.peri_view_video)
    PLVideoView mVideoView;
    @BindView(R.id.peri_view_video_tab)
    View mVideoTab;
    @BindView(R.id.peri_tv_load_more)
    TextView mBitMoreBtn;
    @BindView(R.id.peri_tv_load_all_comment)
    TextView mCommentMoreBtn;
    @BindView(R.id.rtv_guan_zhu)
    TextView mFollowBtn;
    @BindView(R.id.peri_iv_user_icon)
    CircleImageView mUserIcon;
    @BindView(R.id.rtv_messge_personal)
    TextView mPersonalMessageBtn;
    @BindView(R.id.peri_up_gif_view)
    GifImageView mUpGifView;
    @BindView(R.id.peri_iv_add_user)
    ImageView mCertifiedIcon;
    @BindView(R.id.peri_userName)
    TextView mUserName;
    @BindView(R.id.peri_iv_share)
    ImageView mSharedIcon;
    @BindView(R.id.peri_iv_like)
    ImageView mLikeIcon;
    @BindView(R.id.peri_nums)
    TextView mLikeNumTextView;
    @BindView(R.id.peri_ft_follow_state)
    TextView mFollowStateTextView;
    ImageView mHeadIcon;
    @BindView(R.id.peri_dv)
    ImageView mDetailsCertifiedIcon;
    ImageView mDetailsLikeIcon;
    @BindView(R.id.peri_des_content)
    TextView mDesContent;
    @BindView(R.id.peri_goods_name)
    TextView mGoodsName;
    @BindView(R.id.peri_only_bid_tv)
    TextView mDetailsBidPriceTextView;
    @BindView(R.id.peri_time_last_tv)
    TextView mDetailsLastTimeTv;
    LinearLayout mDetailsView;

    @BindView(R.id.peri_rv_photos)
    RecyclerView mPhotoListView;
    @BindView(R.id.peri_rv_like)
    RecyclerView mLikeUserIconRv;
    @BindView(R.id.peri_rv_comment)
    RecyclerView mAllCommentListView;
    @BindView(R.id.ll_all_comment)
    LinearLayout mLeadPriceView;
    @BindView(R.id.peri_lead_name)
    TextView mLeadNameTv;
    @BindView(R.id.peri_lead_price_amount)
    TextView mLeadPriceAmountTv;
    @BindView(R.id.ll_all_comment_count)
    LinearLayout mPriceView;
    @BindView(R.id.peri_price_amount)
    TextView mPriceAmountTv;
    @BindView(R.id.peri_price_title)
    TextView mPriceTitleTv;
    /**
     * One of the three panels that updateViewShown hides or shows together, along with mLeftView
     * and mBottomView.
     */
    @BindView(R.id.rv_right_view)
    LinearLayout mRightView;
    @BindView(R.id.rl_details_left_view)
    RelativeLayout mLeftView;
    @BindView(R.id.nsv_detail)
    YshrinkScrollView mNestedScrollView;
    @BindView(R.id.peri_rv_attr)
    RecyclerView mAttrRv;
    @BindView(R.id.peri_goods_bid_price)
    TextView mBidPriceTextView;
    @BindView(R.id.pli_bid_record_rv)
    RecyclerView mBidRecordListView;
    @BindView(R.id.peri_bid_record_count)
    TextView mBidRecordCountText;
    @BindView(R.id.peri_bid_more_btn)
    TextView mAddPrice;

    //评论
    @BindView(R.id.pli_comment_record_rv)
    RecyclerView mCommentRecordListView;
    @BindView(R.id.peri_iv_error_detail)
    TextView mGuidePriceTv;
    @BindView(R.id.peri_show_now_price_msg)
    TextView mNowPriceTextView;
    @BindView(R.id.peri_comment_record_count)
    TextView mCommentRecordCountText;
    @BindView(R.id.peri_current_time)
    TextView mLastTimeTv;

    @BindView(R.id.peri_start_price)
    TextView mStartPrice;
    @BindView(R.id.peri_bond_price)
    TextView mBondPrice;
    @BindView(R.id.peri_one_price)
    TextView mOnePrice;
    @BindView(R.id.peri_start_time)
    TextView mStartTime;

    //商品信息
    @BindView(R.id.peri_contant_name)
    TextView mGoodsNameTextView;
    @BindView(R.id.peri_bid_tv)
    TextView mDetailsPersonalMessageBtn;
    //bottom
    @BindView(R.id.rl_bottom_view)
    RelativeLayout mBottomView;
    @BindView(R.id.ll_passed_view_root)
    TextView mDetailsTv;
    @BindView(R.id.peri_click_comment)
    TextView mCommentClickView;
    @BindView(R.id.peri_click_like)
    LinearLayout mLikeClickView;
    @BindView(R.id.iv_pass_video_view)
    TextView mVideoCommentClickView;
    @BindView(R.id.peri_comment_re_btn)
    TextView mCommentCountTextView;
    @BindView(R.id.peri_is_like_iv)
    TextView mLikeText;
    @BindView(R.id.iv_collected)
    TextView mCollectText;

    @BindView(R.id.rl_passed_rver)
    RelativeLayout mDetailRootView;
    /**
     * The only view given a touch listener here, so only touches on this area reach the gesture
     * detector.
     */
    @BindView(R.id.rl_passed_vrver)
    RelativeLayout mVideoRootView;


    @BindView(R.id.peri_toolbar)
    Toolbar mToolBar; @BindView(R.id.peri_return_iv)
    RelativeLayout mCollectionBtn;
    @BindView(R.id.video_shared_icon)
    ImageButton mVideoSharedIcon;
    @BindView(R.id.peri_like_btn)
    ImageButton mCollectIcon;
    @BindView(R.id.peri_comment_btn)
    ImageButton mCommentIcon;
    @BindView(R.id.peri_hot_num_tv)
    TextView mHotNumTextView;
    @BindView(R.id.peri_video_tv)
    TextView mVideoTv;
    @BindView(R.id.ll_video_count)
    LinearLayout mVideoTvView;

    /**
     * The same object as itemView. Its context builds every layout manager and decoration, and the
     * photo click listener casts it to Activity.
     */
    View holderRootView;
    //底部图标控制
    @BindView(R.id.peri_iv_collection)
    ImageView mCollectionIv;
    @BindView(R.id.peri_collection_tv)
    TextView mCollectionTv;
    //adapter
    LikeUserIconListAdapter mLikeUserIconListAdapter;
    /**
     * Each adapter is created exactly once in the constructor with an item layout and null data,
     * so a list is empty until data is supplied.
     */
    PublishAllCommentListAdapter mAllCommentListAdapter;
    BitRecordListAdapter mBitRecordListAdapter;
    AuctionDetailAttrListAdapter mAuctionDetailAttrListAdapter;
    CommentRecordListAdapter mCommentRecordListAdapter;
    /**
     * Backs the three-column photo grid. Its items also carry the on-screen bounds that the
     * preview uses.
     */
    ReviewBaseQuickAdapter mReviewBaseQuickAdapter;

    /**
     * Starts false, so the panels are visible at first. Each confirmed single tap flips it, and
     * the new value goes to updateViewShown.
     */
    private boolean mIsOnlyShowVideo = false;
    private GestureDetector mGestureDetector;

    CountDownTimer mCountDownTimer;
    String mVideoPath;
    String mCoverPath;

    public AuctionRootListViewHolder(View itemView) {
        super(itemView);
        // Must run before anything else here, because every following step dereferences a bound
        // field such as mVideoView.
        ButterKnife.bind(this, itemView);
        holderRootView = itemView;
        // createAVOptions is static and builds a new options object on each call, so holders do
        // not share one.
        mVideoView.setAVOptions(createAVOptions());
        mVideoView.setLooping(true);
        mVideoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int extra) {
                // Only info code 3 hides the cover. Other codes leave it visible.
                if (what == 3){
                    mCoverImage.setVisibility(View.GONE);
                }
            }
        });
        mVideoView.setOnVideoSizeChangedListener(new PLOnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                //竖屏
                if (height > width){
                    // A strictly taller frame, such as 720x1280, fills the parent. A 1920x1080 or
                    // a square 1080x1080 frame fails the strict check and keeps its original
                    // ratio.
                    mVideoView.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_PAVED_PARENT);
                }else {
                    mVideoView.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_ORIGIN);
                }
            }
        });

        //初始化点赞的用户列表
        mLikeUserIconListAdapter = new LikeUserIconListAdapter(R.layout.item_like_user_icon, null);
        // With 15 columns, the 16th liker icon wraps onto a second row.
        int spanCount = 15;
        mLikeUserIconRv.setLayoutManager(new GridLayoutManager(holderRootView.getContext(), spanCount));
        mLikeUserIconRv.setAdapter(mLikeUserIconListAdapter);

        //初始化评论列表
        mAllCommentListAdapter = new PublishAllCommentListAdapter(R.layout.item_publish_all_comment, null);
        mAllCommentListView.setLayoutManager(new LinearLayoutManager(holderRootView.getContext()));
        mAllCommentListView.setAdapter(mAllCommentListAdapter);
        // The spacing values differ per list: 15 here, 3 for the bid and comment records, 20 for
        // attributes.
        mAllCommentListView.addItemDecoration(new SpaceItemDecoration(15));

        // 图片列表
        AuctionListItemDecoration photoDecoration = new AuctionListItemDecoration.Builder(holderRootView.getContext())
                .setHorizontalSpan(R.dimen.dp_1)
                .setVerticalSpan(R.dimen.dp_1)
                .setShowLastLine(false)
                .build();

        //明细
        mBitRecordListAdapter = new BitRecordListAdapter(R.layout.item_record, null);
        // RV控制显示方式
        mBidRecordListView.setLayoutManager(new LinearLayoutManager(holderRootView.getContext()));
        mBidRecordListView.addItemDecoration(new SpaceItemDecoration(3));
        mBidRecordListView.setAdapter(mBitRecordListAdapter);

        //属性
        mAuctionDetailAttrListAdapter = new AuctionDetailAttrListAdapter(R.layout.item_attrs, null);
        mAttrRv.setLayoutManager(new LinearLayoutManager(holderRootView.getContext()));
        mAttrRv.addItemDecoration(new SpaceItemDecoration(20));
        mAttrRv.setAdapter(mAuctionDetailAttrListAdapter);

        //审核
        mCommentRecordListAdapter = new CommentRecordListAdapter(R.layout.item_comment_record, null);
        mCommentRecordListView.setLayoutManager(new LinearLayoutManager(holderRootView.getContext()));
        mCommentRecordListView.addItemDecoration(new SpaceItemDecoration(3));
        mCommentRecordListView.setAdapter(mCommentRecordListAdapter);
        mReviewBaseQuickAdapter = new ReviewBaseQuickAdapter(holderRootView.getContext());
        // Declared final because the anonymous click listener below reads it to find visible item
        // positions and their views.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(holderRootView.getContext(), 3);
        mPhotoListView.setLayoutManager(gridLayoutManager);
        mPhotoListView.setAdapter(mReviewBaseQuickAdapter);
        // Uses the decoration built near the top, with dp_1 horizontal and vertical spans and
        // setShowLastLine(false).
        mPhotoListView.addItemDecoration(photoDecoration);
        mReviewBaseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Bounds are recomputed for every item from the first visible one to the end of
                // the data. Items before it keep whatever bounds they already had.
                int firstPosition = gridLayoutManager.findFirstVisibleItemPosition();
                for (int i = firstPosition; i < mReviewBaseQuickAdapter.getData().size(); i++){
                    View childAt = gridLayoutManager.findViewByPosition(i);
                    Rect bounds = new Rect();
                    // A position with no attached view, for example one scrolled below the screen,
                    // keeps an empty Rect. Every item from firstPosition onward therefore still
                    // gets a non-null bounds object.
                    if (childAt != null){
                        ImageView image = childAt.findViewById(R.id.photo);
                        // Gives the screen rectangle of the thumbnail's photo view, which the
                        // preview can use to place each image.
                        image.getGlobalVisibleRect(bounds);
                    }
                    mReviewBaseQuickAdapter.getData().get(i).setBounds(bounds);
                }
                // Works only when the item view was inflated with an Activity context; any other
                // context makes this cast throw ClassCastException.
                Activity activity = (Activity) holderRootView.getContext();
                // Passes the whole data list with its fresh bounds and starts on the tapped
                // position, showing a numeric index indicator.
                GPreviewBuilder.from(activity)
                        .setData(mReviewBaseQuickAdapter.getData())
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();//启动
            }
        });
        // Single and double taps are told apart here. GestureDetector confirms a single tap only
        // when no second tap follows, so a double tap never also toggles the panels.
        mGestureDetector = new GestureDetector(holderRootView.getContext(), new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Example: the first tap turns false into true and hides all three panels; a
                // second tap turns it back to false and restores them.
                mIsOnlyShowVideo = ! mIsOnlyShowVideo;
                updateViewShown(mIsOnlyShowVideo);
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Sends the like request as a ClickLikeEvent on RxBus and does not change any view
                // in this holder.
                RxBus.get().send(new ClickLikeEvent());

                return super.onDoubleTap(e);
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return super.onDoubleTapEvent(e);
            }

            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true claims the gesture at ACTION_DOWN. Without it the touch listener
                // would return false and later events, and so the tap callbacks, would never
                // arrive.
                return true;
            }
        });
        mVideoRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns the detector's result, so the video area consumes a touch stream only
                // when the detector handled it.
                return mGestureDetector.onTouchEvent(event);
            }
        });
    }

    /**
     * Passing true hides the right, left and bottom panels with GONE, so they take no layout
     * space; false makes all three visible again.
     */
    private void updateViewShown(boolean show) {
        if (show){
            mRightView.setVisibility(View.GONE);
            mLeftView.setVisibility(View.GONE);
            mBottomView.setVisibility(View.GONE);
        }else {
            mRightView.setVisibility(View.VISIBLE);
            mLeftView.setVisibility(View.VISIBLE);
            mBottomView.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Static so the constructor can call it without using instance state. It returns a new
     * AVOptions on every call.
     */
    private static AVOptions createAVOptions() {
        AVOptions options = new AVOptions();
        // the unit of timeout is ms
        options.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 5000);
        // The other keys set the live-streaming flag and the MediaCodec flag to 0, prefer the MP4
        // format, turn fast open on with 1, and set log level 0.
        options.setInteger(AVOptions.KEY_LIVE_STREAMING, 0);
        options.setInteger(AVOptions.KEY_MEDIACODEC, 0);
        options.setInteger(AVOptions.KEY_PREFER_FORMAT, AVOptions.PREFER_FORMAT_MP4);
        options.setInteger(AVOptions.KEY_FAST_OPEN, 1);
        options.setInteger(AVOptions.KEY_LOG_LEVEL, 0);
        return options;
    }
}
