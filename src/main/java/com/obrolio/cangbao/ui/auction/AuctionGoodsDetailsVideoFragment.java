/*
 * Shows one auction lot or shop item as a looping full-screen video with overlays for the seller,
 * price, countdown, comments, follow, collect and the bid or buy button. The presenter does the
 * loading and answers through the view callbacks here: initVideoView supplies the video and stores
 * the goods bean, and the base-data callbacks fill the overlays. A goods type of "shop" selects
 * the shop loaders and buttons; any other type selects the auction ones. Each time the fragment
 * becomes visible, reload runs updateGoodsInfoByID, which re-fetches the data and resets comment
 * paging. The mShouldPlay flag covers the case where the fragment becomes visible before the video
 * path has arrived.
 */
package com.obrolio.cangbao.ui.auction;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.AuctionGoodsVideoPagerContract;
import com.obrolio.cangbao.core.bean.AuctionBidderBaseBean;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.MiniComment;
import com.obrolio.cangbao.core.bean.login.InterestedData;
import com.obrolio.cangbao.core.callback.BidPriceCallBack;
import com.obrolio.cangbao.core.callback.CommentDialogCallBack;
import com.obrolio.cangbao.core.event.ClickLikeEvent;
import com.obrolio.cangbao.presenter.AuctionGoodsVideoPagerPresenter;
import com.obrolio.cangbao.ui.adapter.PublishAllCommentListAdapter;
import com.obrolio.cangbao.ui.deposit.GoodsDepositPayActivity;
import com.obrolio.cangbao.ui.login.SelectCallBack;
import com.obrolio.cangbao.ui.order.BuyerOrderDetailActivity;
import com.obrolio.cangbao.ui.personal.PersonalCenterActivity;
import com.obrolio.cangbao.ui.shop.ShopCreateOrderActivity;
import com.obrolio.cangbao.utils.CountDownTimer;
import com.obrolio.cangbao.utils.TimeU;
import com.obrolio.cangbao.widget.ActionBidBottomDialog;
import com.obrolio.cangbao.widget.AuctionCommentBottomDialog;
import com.obrolio.cangbao.widget.CircleImageView;
import com.obrolio.cangbao.widget.EditCommentDialog;
import com.obrolio.cangbao.widget.SpaceItemDecoration;

import butterknife.BindView;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

public class AuctionGoodsDetailsVideoFragment
        extends BaseAbstractMVPCompatFragment<AuctionGoodsVideoPagerPresenter>
        implements AuctionGoodsVideoPagerContract.View {
    @BindView(R.id.videoView)
    PLVideoView mVideoView;
    @BindView(R.id.coverImage)
    ImageView coverImage;
    @BindView(R.id.room_view)
    RelativeLayout roomView;
    @BindView(R.id.commentCountTextView)
    TextView mCommentCountTextView;
    @BindView(R.id.commentClickView)
    TextView mCommentClickView;
    @BindView(R.id.followStateTextView)
    TextView mFollowStateTextView;
    @BindView(R.id.bidPriceTextView)
    TextView mBidPriceTextView;
    @BindView(R.id.sharedIcon)
    ImageButton mSharedIcon;
    @BindView(R.id.commentIcon)
    ImageButton mCommentIcon;
    @BindView(R.id.goodsTitleTextView)
    TextView mGoodsNameTextView;
    @BindView(R.id.collectText)
    TextView mCollectText;
    @BindView(R.id.collectIcon)
    ImageButton mCollectIcon;
    @BindView(R.id.userIcon)
    CircleImageView mUserIcon;
    @BindView(R.id.certifiedIcon)
    ImageView mCertifiedIcon;
    @BindView(R.id.allCommentListView)
    RecyclerView mAllCommentListView;
    @BindView(R.id.rightView)
    LinearLayout mRightView;
    @BindView(R.id.leftView)
    RelativeLayout mLeftView;
    @BindView(R.id.bottomView)
    RelativeLayout mBottomView;
    @BindView(R.id.isSelfBtn)
    TextView mIsSelfBtn;
    @BindView(R.id.priceView)
    LinearLayout mPriceView;
    @BindView(R.id.priceTitleTv)
    TextView mPriceTitleTv;
    @BindView(R.id.priceAmountTv)
    TextView mPriceAmountTv;
    @BindView(R.id.leadPriceView)
    LinearLayout mLeadPriceView;
    @BindView(R.id.leadNameTv)
    TextView mLeadNameTv;
    @BindView(R.id.leadPriceAmountTv)
    TextView mLeadPriceAmountTv;
    @BindView(R.id.personalMessageBtn)
    ImageButton mPersonalMessageBtn;
    @BindView(R.id.lastTimeTv)
    TextView mLastTimeTv;
    /**
     * Goods id read from the "param1" argument in initView; the presenter receives it as an int or
     * as a decimal string, depending on the call.
     */
    int mGoodsID;
    /**
     * Seller's user id, copied from the bean's user in both base-data callbacks. The profile
     * screen, follow requests and private chats all use it, so it keeps its previous value until
     * one of those callbacks has run.
     */
    private int mUserId;
    /**
     * Built in initView. The touch listener on roomView dereferences it, so it must exist before
     * the first touch reaches the room view.
     */
    private GestureDetector gestureDetector;
    /**
     * Editor for top-level comments only. It is created on the first tap of the comment prompt and
     * reused after that.
     */
    private EditCommentDialog mEditCommentDialog;
    /**
     * Replaced by a new sheet each time showCommentListDialog runs. showDialog writes each page
     * result into whichever sheet is current.
     */
    private AuctionCommentBottomDialog mAuctionCommentBottomDialog;

    private List<MiniComment> mAllCommentList = new ArrayList<>();
    private PublishAllCommentListAdapter mAllCommentListAdapter;
    /**
     * Compared only against "shop". Any other value, including null, is handled as an auction.
     */
    private String mGoodsType;
    /**
     * Created on the first showBitPriceView call and reused afterwards. Its callback reads
     * mGoodsID and the presenter at click time, not at creation time.
     */
    private ActionBidBottomDialog mActionBidBottomDialog;
    /**
     * True when the bean's is_self is non-zero. It hides the controls a seller must not use on
     * their own goods.
     */
    private boolean isSelf;

    /**
     * Paging state for the inline comment list. While this is true the next result replaces the
     * list. allCommentPage is the last page applied, and mIsAllCommentLoading stops the scroll
     * listener from sending a second request.
     */
    private boolean isAllCommentRefresh;
    private int allCommentPage;
    private boolean mIsAllCommentLoading;

    /**
     * Set only in initVideoView and cleared in onDestroy. The click handlers that need the
     * seller's nick name or comment count return early while it is null.
     */
    private AuctionGoodsBean mAuctionGoodsBean;

    /**
     * Countdown for the current auction phase. Each updateAuctionGoods call for status 1 or 2
     * replaces it, so reload cancels the old one first.
     */
    private CountDownTimer mCountDownTimer;
    private boolean mIsCollected;
    private boolean mIsFollow;
    /**
     * Collection category passed to the presenter: "1" for auctions and "2" for shop goods, chosen
     * in initEventAndData.
     */
    private String mCollectType;
    /**
     * When true, the side and bottom overlays are hidden. A confirmed single tap on the room view
     * flips it.
     */
    private boolean mIsOnlyShowVideo = false;
    /**
     * 滑动评论Dialog是否可以加载
     */
    private int ISLOAD;
    /**
     * Page number of the comment sheet. It is reset to 1 when the sheet opens and again when an
     * empty page comes back.
     */
    private int diaglogcommentpage;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auction_goods_datails_vedio;
    }

    /**
     * Filled by initVideoView. An empty or null value makes onSupportVisible defer playback
     * through mShouldPlay.
     */
    private String mVideoPath;

    /**
     * Set when the fragment became visible before a video path was known. initVideoView then
     * starts playback and clears it.
     */
    private volatile boolean mShouldPlay;

    /**
     * Defaults: auction collect type, comment sheet on page 1, and sheet paging armed so the first
     * scroll to the end can request page 2.
     */
    public AuctionGoodsDetailsVideoFragment() {
        mCollectType = "1";
        diaglogcommentpage = 1;
        ISLOAD = 1;
    }

    /**
     * The "param1" and "param2" keys are read back in initView, so the two must stay in step.
     */
    public static AuctionGoodsDetailsVideoFragment getInstance(int goodsID, String goodsType) {
        AuctionGoodsDetailsVideoFragment detailsVideoFragment = new AuctionGoodsDetailsVideoFragment();
        Bundle args = new Bundle();
        args.putInt("param1", goodsID);
        args.putString("param2", goodsType);
        detailsVideoFragment.setArguments(args);
        return detailsVideoFragment;
    }

    /**
     * Starts the video request for the goods type and wires the click, touch and scroll listeners.
     * The listeners read fields at event time, so they see data that arrives later.
     */
    @Override
    protected void initEventAndData() {
        isInnerFragment = true;
        if ("shop".equals(mGoodsType)) {
            mPresenter.initShopVideo(mGoodsID);
            mCollectType = "2";
        } else {
            mPresenter.initVideo(mGoodsID);
            mCollectType = "1";
        }

        // Every touch on the room view goes through the detector. Because onDown returns true, the
        // detector gets the whole gesture and can tell single taps from double taps.
        roomView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return gestureDetector.onTouchEvent(motionEvent);
            }
        });

        // Opens the seller's profile using the id stored by the last base-data callback.
        mUserIcon.setOnClickListener(view -> {
            if (mUserId == -1) {
                return;
            }
            Intent intent = new Intent(_mActivity, PersonalCenterActivity.class);
            intent.putExtra(Constants.USER_ID, mUserId);
            _mActivity.startActivity(intent);
        });

        mSharedIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareAuctionGoods(mAuctionGoodsBean, 0);
            }
        });

        // The stored flag is not changed here; only the success callbacks flip it. The icon
        // therefore changes only after the server accepts the request, and a failure leaves it as
        // it was.
        mCollectIcon.setOnClickListener(view -> {
            if (!mPresenter.getLoginStatus()) {
                showLoginView();
                return;
            }
            if (mIsCollected) {
                mPresenter.unCollectionGoods(mCollectType, String.valueOf(mGoodsID));
            } else {
                mPresenter.collectionGoods(mCollectType, String.valueOf(mGoodsID));
            }
        });

        // Works like the collect toggle: mIsFollow changes only in addFollowSuc and
        // deleteFollowSuc. Both requests target the seller's id.
        mFollowStateTextView.setOnClickListener(view -> {
            if (!mPresenter.getLoginStatus()) {
                showLoginView();
                return;
            }
            if (mIsFollow) {
                mPresenter.deleteFollow(String.valueOf(mUserId));
            } else {
                mPresenter.addFollow(String.valueOf(mUserId));
            }
        });

        mCommentIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet shows the goods' comment count, so it waits for initVideoView.
                if (mAuctionGoodsBean == null) {
                    return;
                }
                showCommentListDialog();
                mPresenter.showCommentDialog(String.valueOf(mGoodsID), diaglogcommentpage);
            }
        });

        // For shop goods with shop_class 1 this opens order creation; other shop goods open a chat
        // with the seller instead. For auctions the presenter's bit call is made with the goods
        // id.
        mBidPriceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mPresenter.getLoginStatus()) {
                    showLoginView();
                    return;
                }

                if ("shop".equals(mGoodsType)) {
                    if (mAuctionGoodsBean == null) {
                        return;
                    }
                    if (mAuctionGoodsBean.getShop_class() == 1) {
                        Intent intent = new Intent(_mActivity, ShopCreateOrderActivity.class);
                        intent.putExtra("goods_id", mGoodsID);
                        _mActivity.startActivity(intent);
                    } else {
                        // Blocks a chat with yourself. This uses mAuctionGoodsBean, which is set
                        // only in initVideoView.
                        if (mPresenter.getUserId() == mAuctionGoodsBean.getUser_id()) {
                            showToast("不能联系自己");
                            return;
                        }
                        RongIM.getInstance().startPrivateChat(AuctionGoodsDetailsVideoFragment.this.getActivity(), String.valueOf(mUserId), mAuctionGoodsBean.getUser().getNick_name());
                    }
                } else {
                    mPresenter.bit(mGoodsID);
                }
            }
        });

        mCommentClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is built once and reused for top-level comments, where parent id "0"
                // means no reply target. Reply dialogs are kept in local variables and do not
                // replace this field.
                if (mEditCommentDialog == null) {
                    mEditCommentDialog = new EditCommentDialog(_mActivity, new SelectCallBack() {
                        @Override
                        public void onSelectClassify(String content) {
                            if (!mPresenter.getLoginStatus()) {
                                showLoginView();
                                return;
                            }
                            mPresenter.comment(String.valueOf(mGoodsID), content, "0");
                        }

                        @Override
                        public void onSelectClassifyList(List<InterestedData> list) {

                        }
                    });
                }
                mEditCommentDialog.show();
                mEditCommentDialog.showKeyboard();
            }
        });

        // Pages the inline comment list. Example: with 5 children visible, the first visible at
        // position 10 and 15 items in total, 5 + 10 >= 15 is true, so page allCommentPage + 1 is
        // requested in append mode.
        mAllCommentListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger a load. Once the last item is visible, a new
                // page is requested only when no earlier page request is still in flight.
                if (dy > 0 && !mIsAllCommentLoading) {
                    int visibleItemCount = recyclerView.getLayoutManager().getChildCount();
                    int totalItemCount = recyclerView.getLayoutManager().getItemCount();
                    int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                        // Append mode and the loading guard are set before the request, so
                        // updateAllComment results are added to the list and further scrolls wait
                        // for them.
                        isAllCommentRefresh = false;
                        mIsAllCommentLoading = true;
                        mPresenter.updateAllComment(String.valueOf(mGoodsID), allCommentPage + 1);
                    }
                }
            }
        });
    }

    /**
     * Only pauses the player, so a return from another screen resumes at the same spot when
     * onSupportVisible starts the video again.
     */
    @Override
    public void onPause() {
        super.onPause();
        pauseCurVideoView();
    }
    @Override
    public void onStop() {
        // Stops playback and the countdown. startCurVideoView sets the path again on every start,
        // so a stopped player can reopen the source later.
        super.onStop();
        stopCurVideoView();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Empties the comment list and drops the stored bean. After this, clicks that check the bean
     * return early.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAllCommentList != null) {
            mAllCommentList.clear();
        }
        if (mAuctionGoodsBean != null) {
            mAuctionGoodsBean = null;
        }
    }



    @Override
    public void onSupportInvisible() {
        // Pauses rather than stops, and cancels the countdown. onSupportVisible restarts both
        // through reload and startCurVideoView.
        super.onSupportInvisible();
        pauseCurVideoView();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * Re-fetches all data on each show. Playback starts right away only if a path is already
     * known; otherwise initVideoView starts it once the path arrives.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        reload();
        if (!TextUtils.isEmpty(mVideoPath)) {
            // Posting defers the start until the view's message queue runs, after the current
            // layout pass.
            mVideoView.post(new Runnable() {
                @Override
                public void run() {
                    startCurVideoView();
                    mShouldPlay = false;
                }
            });
        } else {
            // Marks playback as pending so initVideoView can start it once mVideoPath is filled.
            mShouldPlay = true;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle args = getArguments();
        mGoodsID = args.getInt("param1");
        mGoodsType = args.getString("param2");
        mAllCommentListAdapter = new PublishAllCommentListAdapter(R.layout.item_publish_all_comment, mAllCommentList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity);
        mAllCommentListView.setLayoutManager(layoutManager);
        mAllCommentListView.setAdapter(mAllCommentListAdapter);
        mAllCommentListView.addItemDecoration(new SpaceItemDecoration(15));

        // Options are applied before any video path is set, so the first setVideoPath call opens
        // the source with them.
        mVideoView.setAVOptions(createAVOptions());
        mVideoView.setLooping(true);
        coverImage.setVisibility(View.GONE);
        // With looping on, this listener may never fire. The cover is hidden mainly by the
        // rendering-start info event.
        mVideoView.setOnCompletionListener(new PLOnCompletionListener() {
            @Override
            public void onCompletion() {

                coverImage.setVisibility(View.GONE);
            }
        });
        // Login is checked first, then the bean must be loaded and the viewer must not be the
        // seller. The chat is titled with the seller's nick name.
        mPersonalMessageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mPresenter.getLoginStatus()) {
                    showLoginView();
                    return;
                }
                if (mAuctionGoodsBean == null) {
                    return;
                }
                if (mPresenter.getUserId() == mAuctionGoodsBean.getUser_id()) {
                    showToast("不能联系自己");
                    return;
                }
                RongIM.getInstance().startPrivateChat(AuctionGoodsDetailsVideoFragment.this.getActivity(),
                        String.valueOf(mUserId),
                        mAuctionGoodsBean.getUser().getNick_name());
            }
        });

        // Each tap on a comment's child view builds a new reply editor. The hint reads reply, then
        // "@", then the author's nick name, and the comment's id is sent as the parent id.
        mAllCommentListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MiniComment comment = mAllCommentList.get(position);
            String hint = getResources().getString(R.string.reply) + "@" + comment.getUser().getNick_name();
            EditCommentDialog replyDialog = new EditCommentDialog(_mActivity, new SelectCallBack() {
                @Override
                public void onSelectClassify(String content) {
                    if (!mPresenter.getLoginStatus()) {
                        showLoginView();
                        return;
                    }
                    mPresenter.comment(String.valueOf(mGoodsID),
                            content,
                            String.valueOf(comment.getComment_id()));
                }

                @Override
                public void onSelectClassifyList(List<InterestedData> list) {

                }
            }, hint);
            replyDialog.show();
            replyDialog.showKeyboard();
        });
        // The cover shown in initVideoView stays on screen until the player reports that the first
        // frame has rendered.
        mVideoView.setOnInfoListener(new PLOnInfoListener() {
            @Override
            public void onInfo(int what, int i1) {
                if (what == PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START) {
                    coverImage.setVisibility(View.GONE);
                }
            }
        });
        // Portrait frames fill the parent, while landscape and square frames keep their own ratio.
        // For example, 720x1280 gives paved and 1280x720 gives origin.
        mVideoView.setOnVideoSizeChangedListener(new PLOnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(int width, int height) {
                if (height > width) {
                    mVideoView.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_PAVED_PARENT);
                } else {
                    mVideoView.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_ORIGIN);
                }
            }
        });
        // onSingleTapConfirmed fires only after the double-tap timeout has passed, so a double tap
        // posts a ClickLikeEvent without also toggling the overlays.
        gestureDetector = new GestureDetector(_mActivity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                mIsOnlyShowVideo = !mIsOnlyShowVideo;
                updateViewShown(mIsOnlyShowVideo);
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                RxBus.get().send(new ClickLikeEvent());
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return super.onDoubleTapEvent(e);
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }
        });
    }

    /**
     * The null check covers views that are not bound. Shop goods keep the left view hidden when
     * the overlays return, to match initBaseShopGoodsData.
     */
    private void updateViewShown(boolean isOnlyShowVideo) {
        if (mRightView == null || mLeftView == null || mBottomView == null) {
            return;
        }
        if (isOnlyShowVideo) {
            mRightView.setVisibility(View.GONE);
            mLeftView.setVisibility(View.GONE);
            mBottomView.setVisibility(View.GONE);
        } else {
            if ("shop".equals(mGoodsType)) {
                mRightView.setVisibility(View.VISIBLE);
                mLeftView.setVisibility(View.GONE);
                mBottomView.setVisibility(View.VISIBLE);
            } else {
                mRightView.setVisibility(View.VISIBLE);
                mLeftView.setVisibility(View.VISIBLE);
                mBottomView.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Lays out the auction overlay. Comment controls are shown, and the bid, prompt and message
     * controls are swapped for the own-lot notice when isSelf is true. Price and countdown are
     * delegated to updateAuctionGoods, and the seller, comment count, follow and collect state are
     * filled in. It dereferences bean.getEvent() without a check.
     */
    @Override
    public void initAucBaseGoodsData(AuctionGoodsBean bean) {
        mLeftView.setVisibility(View.VISIBLE);
        mCommentIcon.setVisibility(View.VISIBLE);
        mCommentCountTextView.setVisibility(View.VISIBLE);
        isSelf = bean.getIs_self() != 0;
        if (isSelf) {
            mIsSelfBtn.setText("自己的拍品不能出价");
            mIsSelfBtn.setVisibility(View.VISIBLE);
            mCommentClickView.setVisibility(View.GONE);
            mBidPriceTextView.setVisibility(View.GONE);
            mPersonalMessageBtn.setVisibility(View.GONE);
        } else {
            mCommentClickView.setVisibility(View.VISIBLE);
            mBidPriceTextView.setText("出价");
            mBidPriceTextView.setVisibility(View.VISIBLE);
            mPersonalMessageBtn.setVisibility(View.VISIBLE);
            mIsSelfBtn.setVisibility(View.GONE);
        }
        // This call may start a new countdown timer, which is why reload cancels the previous one
        // first.
        updateAuctionGoods(bean);
        if (!TextUtils.isEmpty(bean.getTitle())) {
            mGoodsNameTextView.setText(bean.getTitle());
        }
        if (bean.getUser() != null) {
            mUserId = bean.getUser().getUser_id();
            if (!TextUtils.isEmpty(bean.getUser().getUser_icon())) {
                Glide.with(this).load(bean.getUser().getUser_icon()).into(mUserIcon);
            }
            if (bean.getUser().getAuthenticate() == Constants.IS_AUTHENTICATE) {
                mCertifiedIcon.setVisibility(View.VISIBLE);
            } else {
                mCertifiedIcon.setVisibility(View.GONE);
            }
        }
        mCommentCountTextView.setText(String.format(getString(R.string.comment_count), bean.getComment_count()));

        // Any value other than NOT_FOLLOW or NOT_COLLECTION counts as followed or collected.
        mIsFollow = bean.getEvent().getIs_follow() != Constants.NOT_FOLLOW;
        mIsCollected = bean.getEvent().getIs_collection() != Constants.NOT_COLLECTION;
        if (isSelf) {
            mFollowStateTextView.setVisibility(View.GONE);
        } else {
            mFollowStateTextView.setVisibility(View.VISIBLE);
        }
        updateFollowView(mIsFollow);
        updateCollectionView(mIsCollected);
    }

    @Override
    public void addFollowSuc() {
        mIsFollow = true;
        updateFollowView(mIsFollow);
    }

    /**
     * A failed follow leaves mIsFollow and the button unchanged. The other failure callbacks below
     * do the same for their own state.
     */
    @Override
    public void addFollowFail() {

    }

    @Override
    public void deleteFollowSuc() {
        mIsFollow = false;
        updateFollowView(mIsFollow);
    }

    @Override
    public void deleteFollowFail() {

    }

    @Override
    public void collectionGoodsSuc() {
        mIsCollected = true;
        updateCollectionView(mIsCollected);
    }

    @Override
    public void collectionGoodsFail() {

    }

    @Override
    public void unCollectionGoodsSuc() {
        mIsCollected = false;
        updateCollectionView(mIsCollected);
    }

    @Override
    public void unCollectionGoodsFail() {

    }

    /**
     * Opens the bid sheet and refreshes it with the latest bidder data. If the sheet is already
     * showing, the new bean is not applied.
     */
    @Override
    public void showBitPriceView(AuctionBidderBaseBean bean) {
        if (mActionBidBottomDialog == null) {
            mActionBidBottomDialog = new ActionBidBottomDialog(_mActivity, new BidPriceCallBack() {
                @Override
                public void onBidPrice(String mCurrentPrice, int bidType, boolean isDirectPriceBid) {
                    if (!mPresenter.getLoginStatus()) {
                        showLoginView();
                        return;
                    }
                    // bidType 2 goes to the deposit flow. Any other type asks for confirmation,
                    // and the bid is sent only from the dialog's positive button.
                    if (bidType == 2) {
                        mPresenter.payDeposit();
                    } else {
                        // The confirmation title differs for a direct fixed-price purchase and an
                        // ordinary bid. Both include the amount from the sheet.
                        String dialogTitle = isDirectPriceBid ? "确定以一口价：" + mCurrentPrice + "元拍下该藏品" :
                                "确定出价：" + mCurrentPrice + "元";
                        AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);

                        builder.setTitle(dialogTitle);
                        builder.setPositiveButton(getString(R.string.dlg_yes), new DialogInterface.
                                OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.bidder(mGoodsID, mCurrentPrice, isDirectPriceBid);
                            }
                        });
                        builder.setNegativeButton(getString(R.string.dlg_no), new DialogInterface.
                                OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                builder.create().dismiss();
                            }
                        });
                        builder.setCancelable(true);
                        builder.create().show();
                    }
                    // The sheet closes after either branch, so the deposit screen or the
                    // confirmation dialog is left on top.
                    if (mActionBidBottomDialog.isShowing()) {
                        mActionBidBottomDialog.cancel();
                    }
                }
            });
        }
        if (!mActionBidBottomDialog.isShowing()) {
            mActionBidBottomDialog.show();
            mActionBidBottomDialog.updateBaseView(bean);
        }
    }

    @Override
    public void updateAllCommentView(List<MiniComment> list) {
        // After a reload the list is replaced. When paging, non-empty pages are appended and
        // advance allCommentPage; an empty page (or a failed request) leaves both as they are.
        mIsAllCommentLoading = false;
        if (isAllCommentRefresh) {
            this.mAllCommentListAdapter.replaceData(list);
        } else {
            if (list.size() > 0) {
                allCommentPage++;
                this.mAllCommentListAdapter.addData(list);
            }
        }
    }


    /**
     * Does nothing while the video is already playing, so a repeated visible event does not
     * restart it. Otherwise it sets the path again and restarts looping playback.
     */
    public void startCurVideoView() {
        if (mVideoView != null && !mVideoView.isPlaying()) {
            mVideoView.setVideoPath(mVideoPath);
            mVideoView.start();
            mVideoView.setLooping(true);
        }
    }

    public void pauseCurVideoView() {
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    public void stopCurVideoView() {
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
    }

    /**
     * Built once per fragment in initView. The values are passed to the player as they stand.
     */
    private static AVOptions createAVOptions() {
        AVOptions options = new AVOptions();

        // the unit of timeout is ms
        options.setInteger("timeout", 5 * 1000);
        options.setInteger("live-streaming", 0);
        options.setInteger("mediacodec", 0);
        options.setInteger("prefer-format", 2);
        // fast open
        options.setInteger("fast-open", 1);
        options.setInteger("log-level", 0);
        return options;
    }

    /**
     * Status 1 shows the running countdown and status 2 the extended one. Statuses 4 and 5 show
     * the final state. Any other status, 3 included, changes nothing. The leading bidder is the
     * first entry of mini_bidder.
     */
    @Override
    public void updateAuctionGoods(AuctionGoodsBean auctionGoodsBean) {
        switch (auctionGoodsBean.getStatus()) {
            case 1:
                mCommentClickView.setEnabled(true);
                mBidPriceTextView.setEnabled(true);
                // With at least one bid, the leader's name and price replace the starting price.
                // With none, the starting price is shown under the begin_price title.
                if (auctionGoodsBean.getMini_bidder() != null && !auctionGoodsBean.getMini_bidder().isEmpty()) {
                    mPriceView.setVisibility(View.INVISIBLE);
                    mLeadPriceView.setVisibility(View.VISIBLE);
                    mLeadNameTv.setText(auctionGoodsBean.getMini_bidder().get(0).getUser().getNick_name());
                    mLeadPriceAmountTv.setText(String.format("%s%s", getString(R.string.price_amount), String.valueOf(auctionGoodsBean.getMini_bidder().get(0).
                            getPrice())));
                } else {
                    mPriceView.setVisibility(View.VISIBLE);
                    mLeadPriceView.setVisibility(View.INVISIBLE);
                    mPriceTitleTv.setText(getString(R.string.begin_price));
                    mPriceAmountTv.setText(String.format("%s%s", getString(R.string.price_amount), String.valueOf(auctionGoodsBean.getStart_price())));
                }
                // end_time is in seconds and the current time is converted to seconds before
                // subtracting. If end_time is 90 seconds ahead, delay is 90 and the timer runs
                // 90000 ms, ticking every second.
                long delay = auctionGoodsBean.getEnd_time() - System.currentTimeMillis() / 1000;
                if (delay > 0) {
                    mCountDownTimer = new CountDownTimer(delay * 1000, 1000) {
                        @Override
                        public void onTick(long l) {
                            if (mLastTimeTv == null) {
                                return;
                            }
                            // The remaining time is recomputed from the clock on each tick rather
                            // than from the tick value. end_time is scaled to milliseconds to
                            // match currentTimeMillis.
                            String time = TimeU.getDistanceTime(System.currentTimeMillis(), auctionGoodsBean.getEnd_time() * 1000);
                            mLastTimeTv.setBackground(_mActivity.getDrawable(R.drawable.shape_action_last_time));
                            mLastTimeTv.setText(String.format("距结束%s", time));
                        }

                        @Override
                        public void onFinish() {
                            // When time runs out, reload fetches fresh data, so the server decides
                            // whether the lot is extended (status 2) or ended.
                            reload();
                        }
                    };
                    mCountDownTimer.start();
                } else {
                    mLastTimeTv.setBackground(_mActivity.getDrawable(R.drawable.shape_action_time_end));
                    mLastTimeTv.setText(getResources().getString(R.string.had_end));
                }
                break;
            // Identical to status 1 except for the label, which marks the extended phase. It uses
            // its own timer computed the same way.
            case 2:
                mCommentClickView.setEnabled(true);
                mBidPriceTextView.setEnabled(true);
                if (auctionGoodsBean.getMini_bidder() != null && !auctionGoodsBean.getMini_bidder().isEmpty()) {
                    mPriceView.setVisibility(View.INVISIBLE);
                    mLeadPriceView.setVisibility(View.VISIBLE);
                    mLeadNameTv.setText(auctionGoodsBean.getMini_bidder().get(0).getUser().getNick_name());
                    mLeadPriceAmountTv.setText(String.format("%s%s", getString(R.string.price_amount), String.valueOf(auctionGoodsBean.getMini_bidder().get(0).
                            getPrice())));
                } else {
                    mPriceView.setVisibility(View.VISIBLE);
                    mLeadPriceView.setVisibility(View.INVISIBLE);
                    mPriceTitleTv.setText(getString(R.string.begin_price));
                    mPriceAmountTv.setText(String.format("%s%s", getString(R.string.price_amount), String.valueOf(auctionGoodsBean.getStart_price())));
                }
                long delaySecond = auctionGoodsBean.getEnd_time() - System.currentTimeMillis() / 1000;
                if (delaySecond > 0) {
                    mCountDownTimer = new CountDownTimer(delaySecond * 1000, 1000) {
                        @Override
                        public void onTick(long l) {
                            if (mLastTimeTv == null) {
                                return;
                            }
                            String time = TimeU.getDistanceTime(System.currentTimeMillis(), auctionGoodsBean.getEnd_time() * 1000);
                            mLastTimeTv.setBackground(_mActivity.getDrawable(R.drawable.shape_action_last_time));
                            mLastTimeTv.setText(String.format("延时中 剩余%s", time));
                        }

                        @Override
                        public void onFinish() {
                            reload();
                        }
                    };
                    mCountDownTimer.start();
                } else {
                    mLastTimeTv.setBackground(_mActivity.getDrawable(R.drawable.shape_action_time_end));
                    mLastTimeTv.setText(getResources().getString(R.string.had_end));
                }
                break;
            // Ended lots keep comments enabled and disable bidding. They show the deal price when
            // someone bid and the nobody_bid title otherwise.
            case 4:
            case 5:
                mCommentClickView.setEnabled(true);
                mBidPriceTextView.setEnabled(false);
                mPriceView.setVisibility(View.VISIBLE);
                mLeadPriceView.setVisibility(View.INVISIBLE);
                // With at least one bid the deal price is shown; with no bids the nobody_bid
                // title is used.
                if (auctionGoodsBean.getMini_bidder() != null && !auctionGoodsBean.getMini_bidder().isEmpty()) {
                    mPriceTitleTv.setText(getString(R.string.deal_price));
                    mPriceAmountTv.setText(String.format("%s%s", getString(R.string.price_amount), String.valueOf(auctionGoodsBean.getNow_price())));
                } else {
                    mPriceTitleTv.setText(getString(R.string.nobody_bid));
                }
                mLastTimeTv.setBackground(_mActivity.getDrawable(R.drawable.shape_action_time_end));
                mLastTimeTv.setText(getResources().getString(R.string.had_end));
                mPriceView.setVisibility(View.VISIBLE);
                mLeadPriceView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void showPayDepositView() {
        Intent intent = new Intent(_mActivity, GoodsDepositPayActivity.class);
        intent.putExtra("goods_id", mGoodsID);
        _mActivity.startActivity(intent);
    }

    @Override
    public void createOrder(int goodsID, String orderID) {
        Intent intent = new Intent(_mActivity, BuyerOrderDetailActivity.class);
        intent.putExtra("order_id", goodsID);
        startActivity(intent);
    }

    /**
     * Receives a page of the comment sheet. A non-empty page updates the sheet and re-arms
     * loading. An empty page disarms loading and resets the page to 1. Example: pages 2 and 3 come
     * back non-empty and page 4 is empty, so ISLOAD becomes 0 and diaglogcommentpage becomes 1.
     */
    @Override
    public void showDialog(List<MiniComment> list) {
        if (list.size() > 0) {
            // The comment icon opens the sheet only once initVideoView has set mAuctionGoodsBean.
            mAuctionCommentBottomDialog.updateCommentListData(list, String.valueOf(mAuctionGoodsBean.getComment_count()));
            ISLOAD=1;
        }
        else {
            ISLOAD=0;
            showToast("没有更多评论");
            diaglogcommentpage=1;
        }
    }

    /**
     * Each open builds a fresh sheet and resets paging. The caller then requests page 1 through
     * showCommentDialog.
     */
    public void showCommentListDialog() {
        ISLOAD=1;
        diaglogcommentpage=1;
        mAuctionCommentBottomDialog = new AuctionCommentBottomDialog(_mActivity, new CommentDialogCallBack() {
            @Override
            public void onShowEditCommentView(String comment_id, String hint) {
                EditCommentDialog replyDialog = new EditCommentDialog(_mActivity, new SelectCallBack() {
                    @Override
                    public void onSelectClassify(String content) {
                        if (!mPresenter.getLoginStatus()) {
                            showLoginView();
                            return;
                        }
                        // A comment_id of "0" from the sheet means a top-level comment; any other
                        // id is sent as the parent being replied to.
                        if (comment_id.equals("0")) {
                            mPresenter.comment(String.valueOf(mGoodsID), content, "0");
                        } else {
                            mPresenter.comment(String.valueOf(mGoodsID), content,
                                    comment_id);
                        }

                    }

                    @Override
                    public void onSelectClassifyList(List<InterestedData> list) {

                    }
                }, hint);
                replyDialog.show();
                replyDialog.showKeyboard();
                // The sheet is cancelled once the reply editor is shown. The next tap on the
                // comment icon builds a new sheet.
                mAuctionCommentBottomDialog.cancel();
            }

            // Called by the sheet to ask for more. It fetches the next page only while armed, then
            // disarms until showDialog reports a non-empty page. Example: from page 1, one call
            // requests page 2, and further calls do nothing until that result arrives.
            @Override
            public void isLoad() {
                if(ISLOAD==1){
                    diaglogcommentpage++;
                    mPresenter.showCommentDialog(String.valueOf(mGoodsID), diaglogcommentpage);
                    ISLOAD=0;
                }
            }
        }, mPresenter);
        mAuctionCommentBottomDialog.show();
    }

    /**
     * Resets inline paging to replace mode at page 1. Shop goods load only their base data, since
     * their comment views are hidden. Auctions also request comment page 1.
     */
    @Override
    public void updateGoodsInfoByID() {
        isAllCommentRefresh = true;
        mIsAllCommentLoading = false;
        allCommentPage = 1;
        if ("shop".equals(mGoodsType)) {
            mPresenter.getBaseShopGoodsDataByID(mGoodsID);
        } else {
            mPresenter.getBaseGoodsDataByID(mGoodsID);
            mPresenter.updateAllComment(String.valueOf(mGoodsID),allCommentPage);
        }
    }

    /**
     * The parameter shadows the field, so the bean is stored explicitly. The cover stays visible
     * until rendering starts. An is_self value of 1 hides the follow button before the base data
     * arrives.
     */
    @Override
    public void initVideoView(AuctionGoodsBean mAuctionGoodsBean) {
        mVideoPath = mAuctionGoodsBean.getVideo();
        this.mAuctionGoodsBean = mAuctionGoodsBean;
        Glide.with(_mActivity).load(mAuctionGoodsBean.getCover()).apply(new RequestOptions().centerCrop()).into(coverImage);
        coverImage.setVisibility(View.VISIBLE);
        if (mAuctionGoodsBean.getIs_self() == 1) {
            mFollowStateTextView.setVisibility(View.GONE);
        }
        // Starts playback only if the fragment already became visible without a path. Otherwise
        // onSupportVisible starts it later.
        if (mShouldPlay) {
            mVideoView.post(new Runnable() {
                @Override
                public void run() {
                    startCurVideoView();
                    mShouldPlay = false;
                }
            });
        }
    }

    /**
     * Lays out the shop overlay with the left view and all comment controls hidden. shop_class 1
     * shows a buy button plus a message button. Other classes show a negotiate button, which opens
     * a chat, and hide the message button. Statuses 3, 4 and 5 show the sold label with the button
     * disabled, and the seller's own goods show the self notice instead.
     */
    @Override
    public void initBaseShopGoodsData(AuctionGoodsBean bean) {
        mLeftView.setVisibility(View.GONE);
        mCommentIcon.setVisibility(View.GONE);
        mCommentCountTextView.setVisibility(View.GONE);
        mCommentClickView.setVisibility(View.GONE);
        isSelf = bean.getIs_self() != 0;
        if (bean.getShop_class() == 1) {
            if (isSelf) {
                mPersonalMessageBtn.setVisibility(View.GONE);
                mBidPriceTextView.setVisibility(View.GONE);
                mIsSelfBtn.setText("自己的商品不能购买");
                mIsSelfBtn.setVisibility(View.VISIBLE);
            } else {
                mPersonalMessageBtn.setVisibility(View.VISIBLE);
                mIsSelfBtn.setVisibility(View.GONE);
                mBidPriceTextView.setVisibility(View.VISIBLE);
                if (bean.getStatus() == 3 || bean.getStatus() == 4 ||
                        bean.getStatus() == 5) {
                    mBidPriceTextView.setText("已售出");
                    mBidPriceTextView.setEnabled(false);
                } else {
                    mBidPriceTextView.setText("立即购买");
                    mBidPriceTextView.setEnabled(true);
                }
            }
        } else {
            mPersonalMessageBtn.setVisibility(View.GONE);
            if (isSelf) {
                mBidPriceTextView.setVisibility(View.GONE);
                mIsSelfBtn.setText("自己的商品不能购买");
                mIsSelfBtn.setVisibility(View.VISIBLE);
            } else {
                mBidPriceTextView.setVisibility(View.VISIBLE);
                mIsSelfBtn.setVisibility(View.GONE);
                if (bean.getStatus() == 3 || bean.getStatus() == 4 ||
                        bean.getStatus() == 5) {
                    mBidPriceTextView.setText("已售出");
                    mBidPriceTextView.setEnabled(false);
                } else {
                    mBidPriceTextView.setText("立即议价");
                    mBidPriceTextView.setEnabled(true);
                }

            }
        }
        if (!TextUtils.isEmpty(bean.getTitle())) {
            mGoodsNameTextView.setText(bean.getTitle());
        }
        if (bean.getUser() != null) {
            mUserId = bean.getUser().getUser_id();
            if (!TextUtils.isEmpty(bean.getUser().getUser_icon())) {
                Glide.with(this).load(bean.getUser().getUser_icon()).into(mUserIcon);
            }
            if (bean.getUser().getAuthenticate() == Constants.IS_AUTHENTICATE) {
                mCertifiedIcon.setVisibility(View.VISIBLE);
            } else {
                mCertifiedIcon.setVisibility(View.GONE);
            }
        }
        // Same flag rules as the auction path: any value other than the "not" constants counts as
        // set.
        mIsFollow = bean.getEvent().getIs_follow() != Constants.NOT_FOLLOW;
        mIsCollected = bean.getEvent().getIs_collection() != Constants.NOT_COLLECTION;
        if (isSelf) {
            mFollowStateTextView.setVisibility(View.GONE);
        } else {
            mFollowStateTextView.setVisibility(View.VISIBLE);
        }
        updateFollowView(mIsFollow);
        updateCollectionView(mIsCollected);
    }


    /**
     * Only the label and the icon change. The click handler reads mIsCollected to choose between
     * collect and uncollect.
     */
    private void updateCollectionView(boolean collected) {
        if (collected) {
            mCollectText.setText(getResources().getString(R.string.collected));
            mCollectIcon.setImageResource(R.drawable.icon_shoucang_pre);
        } else {
            mCollectText.setText(getResources().getString(R.string.collect));
            mCollectIcon.setImageResource(R.drawable.icon_shoucang_nor);
        }
    }

    /**
     * Cancels the running countdown before re-fetching, so only the timer created from the fresh
     * data keeps ticking.
     */
    @Override
    public void reload() {
        super.reload();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        updateGoodsInfoByID();
    }

    /**
     * Both states use white text and differ only in background and label.
     */
    private void updateFollowView(boolean isFollow) {
        if (isFollow) {
            // 已关注
            mFollowStateTextView.setBackground(getResources().getDrawable(R.drawable.shape_video_shop_focus_select));
            mFollowStateTextView.setText(getResources().getString(R.string.isfollow));
            mFollowStateTextView.setTextColor(_mActivity.getResources().getColor(R.color.white));
        } else {
            mFollowStateTextView.setBackground(getResources().getDrawable(R.drawable.shape_video_shop_focus_unselect));
            mFollowStateTextView.setText(getResources().getString(R.string.follow));
            mFollowStateTextView.setTextColor(_mActivity.getResources().getColor(R.color.white));
        }
    }

}
