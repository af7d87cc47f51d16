/*
 * Binds and prepares one auction detail item that plays a video, as a RecyclerView view holder.
 * The constructor binds the views with ButterKnife, sets up the Pili video player with fixed
 * options, and creates a separate adapter and layout manager for each embedded list: liked users,
 * all comments, bid records, attributes, bid comments and a photo grid. Every adapter starts with
 * no data. Tapping a photo first stores each thumbnail's on-screen bounds in its ReviewInfo item,
 * then opens the full-screen preview. Touches on the video root pass through a GestureDetector: a
 * single tap flips mIsOnlyShowVideo and shows or hides the overlay panels, and a double tap posts
 * a ClickLikeEvent on RxBus.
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.previewlibrary.GPreviewBuilder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.publish.ReviewInfo;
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

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class AuctionRootWithVideoHolder extends BaseViewHolder {
    View holderRootView;
    @BindView(R.id.comment_message_view)
    TextView mPersonalMessageBtn;
    @BindView(R.id.tool_bar)
    Toolbar mToolbar;
    @BindView(R.id.nested_scroll_view)
    YshrinkScrollView mNestedScrollView;
    @BindView(R.id.nine_grid_view)
    RecyclerView mPhotoListView;
    @BindView(R.id.head_icon_iv)
    ImageView mHeadIcon;
    @BindView(R.id.user_icon_iv)
    CircleImageView mUserIcon;
    @BindView(R.id.user_icon_iv_ups)
    GifImageView mUpGifView;
    @BindView(R.id.user_name_tv)
    TextView mUserName;
    @BindView(R.id.certified_iv)
    ImageView mCertifiedIcon;
    @BindView(R.id.goods_name_tv)
    TextView mGoodsName;
    @BindView(R.id.follow_text)
    TextView mFollowStateTextView;
    @BindView(R.id.follow_btn)
    TextView mFollowBtn;
    @BindView(R.id.hot_num_text)
    TextView mHotNumTextView;
    @BindView(R.id.bid_price_text)
    TextView mBidPriceTextView;
    @BindView(R.id.like_num_text)
    TextView mLikeNumTextView;
    @BindView(R.id.comment_num_text)
    TextView mCommentCountTextView;
    @BindView(R.id.now_price_text_view)
    TextView mNowPriceTextView;
    @BindView(R.id.price_amount_tv)
    TextView mPriceAmountTv;
    @BindView(R.id.price_view)
    LinearLayout mPriceView;
    @BindView(R.id.price_amount_tv_details)
    TextView mDetailsBidPriceTextView;
    @BindView(R.id.personal_message_btn_details)
    TextView mDetailsPersonalMessageBtn;
    @BindView(R.id.certified_icon_details)
    ImageView mDetailsCertifiedIcon;
    @BindView(R.id.goods_name_tv_details)
    TextView mGoodsNameTextView;
    @BindView(R.id.tab_details)
    TextView mDetailsTv;
    @BindView(R.id.tab_details_tag_view)
    View mDetailTab;
    @BindView(R.id.tab_video)
    TextView mVideoTv;
    @BindView(R.id.tab_video_tag_view)
    View mVideoTab;
    @BindView(R.id.details_view)
    LinearLayout mDetailsView;
    @BindView(R.id.details_like_icon)
    ImageView mDetailsLikeIcon;
    @BindView(R.id.details_last_time_tv)
    TextView mDetailsLastTimeTv;
    @BindView(R.id.bit_more_btn)
    TextView mBitMoreBtn;
    @BindView(R.id.bid_record_count_text)
    TextView mBidRecordCountText;
    @BindView(R.id.bid_record_list_rv)
    RecyclerView mBidRecordListView;
    @BindView(R.id.command_icon)
    ImageButton mCommentIcon;
    @BindView(R.id.bit_icon)
    TextView mBondPrice;
    @BindView(R.id.attr_rv)
    RecyclerView mAttrRv;
    @BindView(R.id.comment_more_btn)
    TextView mCommentMoreBtn;
    @BindView(R.id.comment_record_count_text)
    TextView mCommentRecordCountText;
    @BindView(R.id.comment_record_list_rv)
    RecyclerView mCommentRecordListView;
    @BindView(R.id.collect_text)
    TextView mCollectText;
    @BindView(R.id.collect_icon)
    ImageButton mCollectIcon;
    @BindView(R.id.command_icon_details)
    TextView mStartPrice;
    @BindView(R.id.all_commend_list_rv)
    RecyclerView mAllCommentListView;
    @BindView(R.id.tab_title)
    TextView mPriceTitleTv;
    @BindView(R.id.comment_click_view)
    TextView mCommentClickView;
    @BindView(R.id.like_click_view)
    LinearLayout mLikeClickView;
    @BindView(R.id.like_text)
    TextView mLikeText;
    @BindView(R.id.like_icon)
    ImageView mLikeIcon;
    @BindView(R.id.guide_price_tv)
    TextView mGuidePriceTv;
    @BindView(R.id.details_tv)
    TextView mDesContent;
    @BindView(R.id.like_user_icon_rv)
    RecyclerView mLikeUserIconRv;
    @BindView(R.id.video_tv)
    LinearLayout mVideoTvView;
    @BindView(R.id.video_bottom_root_view)
    RelativeLayout mBottomView;
    @BindView(R.id.collection_btn)
    RelativeLayout mCollectionBtn;
    @BindView(R.id.video_root_view)
    RelativeLayout mVideoRootView;
    @BindView(R.id.video_detail_root_view)
    RelativeLayout mDetailRootView;
    @BindView(R.id.left_view)
    RelativeLayout mLeftView;
    @BindView(R.id.right_view)
    LinearLayout mRightView;
    @BindView(R.id.command_video_text)
    TextView mVideoCommentClickView;
    @BindView(R.id.collection_iv)
    ImageView mCollectionIv;
    @BindView(R.id.collection_tv)
    TextView mCollectionTv;
    @BindView(R.id.shared_icon_video)
    ImageView mSharedIcon;
    @BindView(R.id.video_shared_icon)
    ImageButton mVideoSharedIcon;
    @BindView(R.id.video_view)
    PLVideoView mVideoView;
    @BindView(R.id.lead_price_view)
    LinearLayout mLeadPriceView;
    @BindView(R.id.lead_price_amount_tv)
    TextView mLeadPriceAmountTv;
    @BindView(R.id.lead_name_tv)
    TextView mLeadNameTv;
    @BindView(R.id.start_time)
    TextView mStartTime;
    @BindView(R.id.last_time_tv)
    TextView mLastTimeTv;
    @BindView(R.id.now_price)
    TextView mOnePrice;
    @BindView(R.id.add_price)
    TextView mAddPrice;

    /**
     * Created empty in the constructor and not read anywhere else in this class.
     */
    ArrayList<CustomTabEntity> mTabEntities;
    LikeUserIconListAdapter mLikeUserIconListAdapter;
    PublishAllCommentListAdapter mAllCommentListAdapter;
    BitRecordListAdapter mBitRecordListAdapter;
    AuctionDetailAttrListAdapter mAuctionDetailAttrListAdapter;
    CommentRecordListAdapter mCommentRecordListAdapter;
    ReviewBaseQuickAdapter mReviewBaseQuickAdapter;

    AuctionGoodsBean mAuctionGoodsBean;
    CountDownTimer mCountDownTimer;
    /**
     * 是否只显示视频
     */
    private boolean mIsOnlyShowVideo = false;

    /**
     * ButterKnife.bind must run first, because every later step calls methods on bound view fields
     * that are still null until binding.
     */
    public AuctionRootWithVideoHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        holderRootView = view;
        mTabEntities = new ArrayList<>();
        mLikeUserIconListAdapter = new LikeUserIconListAdapter(R.layout.item_like_user_icon, null);
        // With 15 columns, the like icons fill one row of up to 15 before wrapping. For example,
        // 20 likers take two rows: 15 in the first and 5 in the second.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(holderRootView.getContext(), 15);
        mLikeUserIconRv.setLayoutManager(gridLayoutManager);
        mLikeUserIconRv.setAdapter(mLikeUserIconListAdapter);

        //VideoView配置
        mVideoView.setAVOptions(createAVOptions());
        // Looping makes the clip restart at its end instead of stopping.
        mVideoView.setLooping(true);
        mVideoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int i, int i1) {

            }
        });
        mVideoView.setOnVideoSizeChangedListener(new PLOnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                // A portrait frame, such as 720x1280, is paved to fill the parent. A landscape
                // frame, such as 1920x1080, keeps its original ratio. A square frame fails the
                // strict greater-than test, so it also keeps its original ratio.
                if (height > width) {
                    mVideoView.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_PAVED_PARENT);
                } else {
                    mVideoView.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_ORIGIN);
                }
            }
        });

        mAllCommentListAdapter = new PublishAllCommentListAdapter(R.layout.item_publish_all_comment, null);
        LinearLayoutManager commentRecordListManager = new LinearLayoutManager(holderRootView.getContext());
        mAllCommentListView.setLayoutManager(commentRecordListManager);
        mAllCommentListView.setAdapter(mAllCommentListAdapter);
        // The comment list is the only list here given a spacing of 15.
        mAllCommentListView.addItemDecoration(new SpaceItemDecoration(15));
        // This decoration is built here but attached only to the photo grid further down, with 1dp
        // spans and no line after the last row.
        AuctionListItemDecoration decoration = new AuctionListItemDecoration.Builder(holderRootView.getContext())
                .setHorizontalSpan(R.dimen.dp_1)
                .setVerticalSpan(R.dimen.dp_1)
                .setShowLastLine(false)
                .build();

        // 出价记录初始化
        mBitRecordListAdapter = new BitRecordListAdapter(R.layout.item_record, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(holderRootView.getContext());
        mBidRecordListView.setLayoutManager(linearLayoutManager);
        mBidRecordListView.addItemDecoration(new SpaceItemDecoration(3));
        mBidRecordListView.setAdapter(mBitRecordListAdapter);

        // 属性
        mAuctionDetailAttrListAdapter = new AuctionDetailAttrListAdapter(R.layout.item_attrs, null);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(holderRootView.getContext());
        mAttrRv.setLayoutManager(linearLayoutManager1);
        mAttrRv.addItemDecoration(new SpaceItemDecoration(20));
        mAttrRv.setAdapter(mAuctionDetailAttrListAdapter);

        // 出价评论
        mCommentRecordListAdapter = new CommentRecordListAdapter(R.layout.item_comment_record, null);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(holderRootView.getContext());
        mCommentRecordListView.setLayoutManager(linearLayoutManager2);
        mCommentRecordListView.addItemDecoration(new SpaceItemDecoration(3));
        mCommentRecordListView.setAdapter(mCommentRecordListAdapter);

        // The photo grid has three columns and uses ReviewBaseQuickAdapter, whose items are cast
        // to ReviewInfo in the click handler.
        mReviewBaseQuickAdapter = new ReviewBaseQuickAdapter(holderRootView.getContext());
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(holderRootView.getContext(), 3);
        mPhotoListView.setLayoutManager(gridLayoutManager1);
        mPhotoListView.setAdapter(mReviewBaseQuickAdapter);
        mPhotoListView.addItemDecoration(decoration);
        mReviewBaseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Bounds are refreshed from the first visible position to the end of the data.
                // Items above the visible window keep whatever bounds they already had, so the
                // preview animates correctly only from cells that are on screen.
                int first = gridLayoutManager1.findFirstVisibleItemPosition();
                for (int i = first; i < mReviewBaseQuickAdapter.getData().size(); i++) {
                    // findViewByPosition returns null for positions that are not laid out, such as
                    // cells scrolled below the screen.
                    View itemView = gridLayoutManager1.findViewByPosition(i);

                    // A new Rect is made on each pass so no two items share one object. An item
                    // without a view gets an empty Rect, with all four edges at 0.
                    Rect bounds = new Rect();

                    if (itemView != null) {

                        ImageView thumbView = itemView.findViewById(R.id.photo);

                        // getGlobalVisibleRect fills bounds with the thumbnail's visible area in
                        // screen coordinates, which the preview uses as the animation start or
                        // end.
                        thumbView.getGlobalVisibleRect(bounds);
                    }
                    ((ReviewInfo) mReviewBaseQuickAdapter.getData().get(i)).setBounds(bounds);
                }

                // The holder's context must be an Activity, or this cast throws. The preview opens
                // on the clicked position and shows all photos with a numeric page indicator.
                GPreviewBuilder.from((Activity) holderRootView.getContext())
                        .setData(mReviewBaseQuickAdapter.getData())
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });

        // The detector is assigned here although its field is declared below the constructor. Java
        // allows this, because field position does not affect use inside a constructor.
        mGestureDetector = new GestureDetector(holderRootView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // onSingleTapConfirmed fires only after the double-tap timeout passes with no
                // second tap, so a double tap never also toggles the overlays.
                mIsOnlyShowVideo = !mIsOnlyShowVideo;
                // The flag is flipped before updateViewShown, so each confirmed tap alternates:
                // the first tap hides the panels, the second shows them again.
                updateViewShown(mIsOnlyShowVideo);
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The like is posted as an event rather than handled here, so whichever subscriber
                // listens for ClickLikeEvent on RxBus performs it.
                RxBus.get().send(new ClickLikeEvent());
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return super.onDoubleTapEvent(e);
            }
        });

        // Every touch on the video root goes only to the detector. Its return value tells the view
        // system whether the event was consumed.
        mVideoRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mGestureDetector.onTouchEvent(event);
            }
        });

    }

    private GestureDetector mGestureDetector;

    /**
     * Toggles only the left, right and bottom overlay panels; the video view itself is never
     * hidden. GONE also removes the panels from layout, so the video area is not left with blank
     * space.
     */
    private void updateViewShown(boolean isOnlyShowVideo) {
        if (isOnlyShowVideo) {
            mRightView.setVisibility(View.GONE);
            mLeftView.setVisibility(View.GONE);
            mBottomView.setVisibility(View.GONE);
        } else {
            mRightView.setVisibility(View.VISIBLE);
            mLeftView.setVisibility(View.VISIBLE);
            mBottomView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A new options object is built on each call and is used only by the constructor, before any
     * stream is set on the player.
     */
    private static AVOptions createAVOptions() {
        AVOptions options = new AVOptions();
        // 连接超时时间，单位 ms
        // the unit of timeout is ms
        options.setInteger("timeout", 5 * 1000);

        // 是否开启直播优化，1 -> 开启，0 -> 关闭
        options.setInteger("live-streaming", 0);

        // 解码加速开关
        // 1 -> hw codec enable, 0 -> disable [recommended]
        options.setInteger("mediacodec", 0);

        // 优先使用的封装格式
        options.setInteger("prefer-format", 2);

        // 快开模式，启用后会加快该播放器的启动速度 1 -> 开启，0 -> 关闭
        options.setInteger("fast-open", 1);

        // 日志级别
        // log level
        options.setInteger("log-level", 0);
        return options;
    }
}
