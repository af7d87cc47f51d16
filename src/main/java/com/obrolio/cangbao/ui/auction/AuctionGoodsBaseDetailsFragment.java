/*
 * Shows the detail screen for one goods record, either an auction lot or a shop item depending on
 * the type argument, and routes most user actions through the presenter. initView reads the goods
 * id and type from the arguments, switches between the auction and shop sections, and wires the
 * lists, while initEventAndData attaches the click handlers. Each time the fragment becomes
 * visible, reload cancels the countdown and the bid dialog and asks the presenter for fresh data.
 * initBaseAuctionGoodsData and initBaseShopGoodsData render a goods record into the views and into
 * shared fields such as mAuctionGoodsBean, mUserId, isUp, isFollow and isCollected. Callbacks such
 * as upSuc or collectionGoodsSuc then flip those flags and redraw the matching icons.
 */
package com.obrolio.cangbao.ui.auction;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.previewlibrary.GPreviewBuilder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.component.rxbus.RxBus;
import com.obrolio.cangbao.contract.AuctionGoodsBaseDetailsContract;
import com.obrolio.cangbao.core.bean.AuctionBidderBaseBean;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.MiniBidderBean;
import com.obrolio.cangbao.core.bean.MiniComment;
import com.obrolio.cangbao.core.bean.login.InterestedData;
import com.obrolio.cangbao.core.bean.publish.Attrs;
import com.obrolio.cangbao.core.bean.publish.ReviewInfo;
import com.obrolio.cangbao.core.callback.BidPriceCallBack;
import com.obrolio.cangbao.core.callback.CommentDialogCallBack;
import com.obrolio.cangbao.core.event.UpGoodsSucEvent;
import com.obrolio.cangbao.presenter.AuctionGoodsBaseDetailsPresenter;
import com.obrolio.cangbao.ui.adapter.AuctionDetailAttrListAdapter;
import com.obrolio.cangbao.ui.adapter.BitRecordListAdapter;
import com.obrolio.cangbao.ui.adapter.CommentListDialogAdapter;
import com.obrolio.cangbao.ui.adapter.LikeUserIconListAdapter;
import com.obrolio.cangbao.ui.adapter.ReviewBaseQuickAdapter;
import com.obrolio.cangbao.ui.auction.view.CustomGoodsReviewActivity;
import com.obrolio.cangbao.ui.auction.view.PriceMarkDialog;
import com.obrolio.cangbao.ui.deposit.GoodsDepositPayActivity;
import com.obrolio.cangbao.ui.login.SelectCallBack;
import com.obrolio.cangbao.ui.order.BuyerOrderDetailActivity;
import com.obrolio.cangbao.ui.personal.PersonalCenterActivity;
import com.obrolio.cangbao.ui.shop.ShopCreateOrderActivity;
import com.obrolio.cangbao.utils.CountDownTimer;
import com.obrolio.cangbao.utils.LogHelper;
import com.obrolio.cangbao.utils.TimeU;
import com.obrolio.cangbao.widget.ActionBidBottomDialog;
import com.obrolio.cangbao.widget.AuctionBidRecordBottomDialog;
import com.obrolio.cangbao.widget.AuctionCommentBottomDialog;
import com.obrolio.cangbao.widget.AuctionListItemDecoration;
import com.obrolio.cangbao.widget.EditCommentDialog;
import com.obrolio.cangbao.widget.SpaceItemDecoration;

import butterknife.BindView;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apmem.tools.layouts.FlowLayout;

/**
 * 拍卖商品详情
 */
public class AuctionGoodsBaseDetailsFragment extends BaseAbstractMVPCompatFragment<AuctionGoodsBaseDetailsPresenter> implements AuctionGoodsBaseDetailsContract.View {

    /**
     * Exactly one of the four bottom bars is left visible once data renders: this bidding bar for
     * auctions, or for shop goods the buy bar, the bargain bar, or the no-message bar shown when
     * the viewer owns a fixed-price item.
     */
    @BindView(R.id.bit_bottom_view)
    RelativeLayout mBitBottomView;
    @BindView(R.id.shop_buy_bottom_view)
    RelativeLayout mShopBuyBottomView;
    @BindView(R.id.shop_yijia_bottom_view)
    RelativeLayout mShopYijiaBottomView;
    @BindView(R.id.shop_nomessage_bottom_view)
    RelativeLayout mShopNoMessageBottomView;
    /**
     * The price tag and tag sections are auction-only; initView hides both for shop goods.
     */
    @BindView(R.id.price_tag_root_view)
    RelativeLayout mPriceTagRootView;
    @BindView(R.id.tag_root_view)
    RelativeLayout mTagRootView;
    @BindView(R.id.des_content_view)
    RelativeLayout mDesContentView;
    @BindView(R.id.price_record_root_view)
    RelativeLayout mPriceRecordRootView;
    @BindView(R.id.auc_rule_view)
    LinearLayout mAucRuleView;
    @BindView(R.id.comment_list_root_view)
    LinearLayout mCommentListRootView;
    @BindView(R.id.head_icon)
    ImageView mHeadIcon;
    /**
     * Auction price panel; initView shows it and hides mShopPriceView unless the goods type is
     * "shop", in which case the two swap.
     */
    @BindView(R.id.bit_price_view)
    RelativeLayout mBitPriceView;
    @BindView(R.id.shop_price_view)
    RelativeLayout mShopPriceView;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.certified_icon)
    ImageView mCertifiedIcon;
    @BindView(R.id.follow_btn)
    ImageView mFollowBtn;
    @BindView(R.id.collection_iv)
    ImageView mCollectionIv;
    @BindView(R.id.photo_list_view)
    RecyclerView mPhotoListView;
    @BindView(R.id.add_time_tv)
    TextView mAddTimeTv;
    @BindView(R.id.start_price)
    TextView mStartPrice;
    @BindView(R.id.guide_price_tv)
    TextView mGuidePriceTv;
    @BindView(R.id.add_price)
    TextView mAddPrice;
    @BindView(R.id.one_price)
    TextView mOnePrice;
    @BindView(R.id.bond_price)
    TextView mBondPrice;
    @BindView(R.id.is_return_tv)
    TextView mIsReturnTv;
    @BindView(R.id.start_time)
    TextView mStartTime;
    /**
     * Only one of these two arrow icons is visible; initBaseAuctionGoodsData picks the one-line or
     * two-line variant from how many optional price rows it shows.
     */
    @BindView(R.id.one_line_right_icon)
    ImageView mOneLineRightIcon;
    @BindView(R.id.two_line_right_icon)
    ImageView mTwoLineRightIcon;
    @BindView(R.id.last_time_tv)
    TextView mLastTimeTv;
    /**
     * Holds the start price, the current price or the deal price, depending on the auction status
     * and on whether any bids exist; updateAuctionGoods also switches its colour and the title in
     * mNowPriceTitleTv.
     */
    @BindView(R.id.now_price_tv)
    TextView mNowPriceTextView;
    /**
     * Bid button: updateAuctionGoods enables it for statuses 1 and 2 and disables it for 4 and 5,
     * and initBaseAuctionGoodsData then disables it again when the lot belongs to the viewer.
     */
    @BindView(R.id.bid_price_tv)
    TextView mBidPriceTextView;
    @BindView(R.id.hot_num_tv)
    TextView mHotNumTextView;
    @BindView(R.id.like_num_tv)
    TextView mLikeNumTextView;
    @BindView(R.id.like_icon)
    ImageView mLikeIcon;
    @BindView(R.id.bid_record_list_view)
    RecyclerView mBidRecordListView;
    @BindView(R.id.bit_more_btn)
    TextView mBitMoreBtn;

    @BindView(R.id.shop_like_icon)
    ImageView mShopLikeIcon;
    @BindView(R.id.shop_like_num_tv)
    TextView mShopLikeNumTv;
    @BindView(R.id.shop_class_tv)
    TextView mShopClassTv;
    @BindView(R.id.shop_buy_tv)
    TextView mShopBuyTv;
    @BindView(R.id.shop_return_tv)
    TextView mShopReturnTv;
    @BindView(R.id.shop_no_message_collection_iv)
    ImageView mShopNoMessageCollectionIv;
    @BindView(R.id.shop_time_tv)
    TextView mShopTimeTv;
    @BindView(R.id.shop_massage_icon)
    ImageView mShopMassageIcon;

    @BindView(R.id.shop_no_message_buy_tv)
    TextView mShopNoMessageBuyTv;
    @BindView(R.id.yijia_tv)
    TextView mYijiaTv;
    @BindView(R.id.yijia_collect_icon)
    ImageView mYijiaCollectIcon;
    @BindView(R.id.buy_collect_icon)
    ImageView mBuyCollectIcon;

    /**
     * Header counter for bids, written as a total inside full-width parentheses.
     */
    @BindView(R.id.bid_count_text)
    TextView mBidRecordCountText;

    @BindView(R.id.comment_more_btn)
    TextView mCommentMoreBtn;

    @BindView(R.id.comment_count_text)
    TextView mCommentRecordCountText;

    @BindView(R.id.goods_name)
    TextView mGoodsName;
    /**
     * Tap target that toggles the description between three lines and the full text; it is hidden
     * when the text fits in three lines.
     */
    @BindView(R.id.des_content_end_text)
    TextView mDescribeContentEndTv;
    @BindView(R.id.des_content_text)
    TextView mDesContent;

    @BindView(R.id.now_price_title)
    TextView mNowPriceTitleTv;


    @BindView(R.id.comment_record_list_view)
    RecyclerView mCommentRecordListView;

    @BindView(R.id.like_user_icon_rv)
    RecyclerView mLikeUserIconRv;

    @BindView(R.id.attr_rv)
    RecyclerView mAttrRv;

    @BindView(R.id.personal_message_btn)
    ImageView mPersonalMessageBtn;

    @BindView(R.id.comment_click_view)
    ImageView mCommentClickView;

    /**
     * Opens a PriceMarkDialog for the loaded goods; the click is ignored until mAuctionGoodsBean
     * has been set.
     */
    @BindView(R.id.price_tag_view)
    FlowLayout mPriceTagView;

    /**
     * Comment preview rows, replaced by the bean's mini_comment list on each auction render and
     * indexed by adapter position in the child-click handler, so it has to be the same list the
     * comment adapter is showing.
     */
    private List<MiniComment> mCommentList;

    private CommentListDialogAdapter mCommentRecordListAdapter;

    private List<MiniBidderBean> mBitRecordList;
    private BitRecordListAdapter mBitRecordListAdapter;

    private LikeUserIconListAdapter mLikeUserIconListAdapter;
    /**
     * Starts as null and is rebuilt from the liked users' icons on each render; the adapter is
     * created with it in initView before any data exists.
     */
    private List<String> mLikeUserIconList;

    /**
     * Entries handed to the full-screen preview. Each render assigns a new list here, so code must
     * read the field again rather than keep an old reference. For auctions it holds the large
     * images while the grid shows the preview images.
     */
    private List<ReviewInfo> mReviewList = new ArrayList<>();
    private ReviewBaseQuickAdapter mReviewBaseQuickAdapter;

    //详情属性列表
    private List<Attrs> mAttrsList = new ArrayList<>();
    private AuctionDetailAttrListAdapter mAuctionDetailAttrListAdapter;

    //竞拍出价dialog
    private ActionBidBottomDialog mActionBidBottomDialog;

    /**
     * Owner of the goods, copied from the bean's user on each render; used as the chat target, the
     * follow target and the personal centre id.
     */
    private int mUserId;

    /**
     * True while the description shows in full; both the expand toggle and the layout listener
     * write it.
     */
    private boolean isExpend = false;

    /**
     * Full description text, kept so the toggle can reset the text when it switches between three
     * lines and full length.
     */
    private String DesStr;

    //点赞数
    private int upCount;

    /**
     * Whether the viewer has liked the goods; the like handlers only send a request while it is
     * false, so a click never removes a like.
     */
    private boolean isUp;
    /**
     * Set from is_self on each render; a non-zero value means the viewer owns the goods, which
     * hides the follow button and disables buying or bidding.
     */
    private boolean isSelf;
    private PriceMarkDialog mPriceMarkDialog;

    /**
     * Goods id from the arguments; it is sent with every presenter request and every intent this
     * screen starts.
     */
    private int mGoodsID;

    private String mGoodsType;

    /**
     * Collection category sent with collect and uncollect requests: initView sets "1" for auctions
     * and "2" for shop goods.
     */
    private String mCollectType = "1";

    /**
     * Stores the goods id and type under "param1" and "param2"; initView reads these keys back, so
     * the fragment must be created here or be given the same arguments.
     */
    public static AuctionGoodsBaseDetailsFragment getInstance(int goodsID, String goodsType) {
        AuctionGoodsBaseDetailsFragment threeActionGoodsBaseDetailsFragment = new AuctionGoodsBaseDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("param1", goodsID);
        args.putString("param2", goodsType);
        threeActionGoodsBaseDetailsFragment.setArguments(args);
        return threeActionGoodsBaseDetailsFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_auction_goods_base_details;
    }

    /**
     * Cancels the countdown so it stops updating the remaining-time label while the fragment is
     * stopped; a timer is only built again when data renders.
     */
    @Override
    public void onStop() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onStop();
    }

    /**
     * Empties every list field after the base class has torn down; the null checks cover lists
     * that never received data, such as mLikeUserIconList when no likes were loaded.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLikeUserIconList != null) {
            mLikeUserIconList.clear();
        }
        if (mReviewList != null) {
            mReviewList.clear();
        }
        if (mBitRecordList != null) {
            mBitRecordList.clear();
        }

        if (mCommentList != null) {
            mCommentList.clear();
        }

        if (mAttrsList != null) {
            mAttrsList.clear();
        }
    }


    /**
     * Reads the arguments, switches the layout between auction and shop, and creates every list
     * adapter; the adapters must exist before data renders because the render methods call
     * replaceData on them.
     */
    @Override
    protected void initView() {
        super.initView();

        Bundle bundle = getArguments();

        mGoodsID = bundle.getInt("param1");

        mGoodsType = bundle.getString("param2");

        // Shop goods hide the bidding price panel, the bid record list, the comment list, the
        // auction rules and both tag sections, and use collection type "2"; any other type string,
        // including null, takes the auction layout.
        if ("shop".equals(mGoodsType)) {

            mBitPriceView.setVisibility(View.GONE);
            mShopPriceView.setVisibility(View.VISIBLE);
            mPriceRecordRootView.setVisibility(View.GONE);
            mCommentListRootView.setVisibility(View.GONE);
            mAucRuleView.setVisibility(View.GONE);
            mPriceTagRootView.setVisibility(View.GONE);
            mTagRootView.setVisibility(View.GONE);
            mCollectType = "2";
        } else {
            mBitPriceView.setVisibility(View.VISIBLE);
            mShopPriceView.setVisibility(View.GONE);
            mPriceRecordRootView.setVisibility(View.VISIBLE);
            mCommentListRootView.setVisibility(View.VISIBLE);
            mAucRuleView.setVisibility(View.VISIBLE);
            mPriceTagRootView.setVisibility(View.VISIBLE);
            mTagRootView.setVisibility(View.VISIBLE);
            mCollectType = "1";
        }

        AuctionListItemDecoration itemDecoration = new AuctionListItemDecoration.Builder(_mActivity)
                .setHorizontalSpan(R.dimen.dp_1)
                .setVerticalSpan(R.dimen.dp_1)
                .setShowLastLine(false)
                .build();

        //初始化点赞用户头像列表
        mLikeUserIconListAdapter = new LikeUserIconListAdapter(R.layout.item_like_user_icon, mLikeUserIconList);
        // Liked users' icons sit in a 15-column grid, so a sixteenth like wraps onto a second row.
        mLikeUserIconRv.setLayoutManager(new GridLayoutManager(_mActivity, 15));
        mLikeUserIconRv.setAdapter(mLikeUserIconListAdapter);

        //初始化出价记录列表
        mBitRecordListAdapter = new BitRecordListAdapter(R.layout.item_record, mBitRecordList);
        mBidRecordListView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mBidRecordListView.addItemDecoration(new SpaceItemDecoration(3));
        mBidRecordListView.setAdapter(mBitRecordListAdapter);

        //初始化商品属性
        mAuctionDetailAttrListAdapter = new AuctionDetailAttrListAdapter(R.layout.item_attrs, mAttrsList);
        mAttrRv.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAttrRv.addItemDecoration(new SpaceItemDecoration(20));
        mAttrRv.setAdapter(mAuctionDetailAttrListAdapter);

        mCommentRecordListAdapter = new CommentListDialogAdapter(R.layout.item_comment_dialog_item, mCommentList, "1");
        mCommentRecordListView.setLayoutManager(new LinearLayoutManager(_mActivity));

        mCommentRecordListView.addItemDecoration(new SpaceItemDecoration(3));

        mCommentRecordListView.setAdapter(mCommentRecordListAdapter);

        //配置图片列表控件
        mReviewBaseQuickAdapter = new ReviewBaseQuickAdapter(_mActivity);

        // Kept in a field because the preview click uses it to find the visible thumbnails and
        // their positions.
        gridLayoutManager = new GridLayoutManager(_mActivity, 3);

        mPhotoListView.setLayoutManager(gridLayoutManager);

        // mReviewList is still empty at this point, so this only attaches the adapter; the images
        // arrive later through replaceData.
        mReviewBaseQuickAdapter.addData(mReviewList);

        mPhotoListView.setAdapter(mReviewBaseQuickAdapter);

        mPhotoListView.addItemDecoration(itemDecoration);

        // Child taps inside a comment row open the reply editor: taps on the comment's own parts
        // reply to that comment and its author, while a tap on user_name replies to the parent
        // comment and the parent's author.
        mCommentRecordListAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            MiniComment comment = mCommentList.get(position);

            switch (view.getId()) {
                case R.id.name:
                case R.id.comment_content:
                case R.id.seller_name:
                case R.id.seller_comment_content:
                case R.id.seller_img:
                case R.id.comment_like_icon:
                    // Example: for comment 42 by a user nicknamed Ann, the editor opens with
                    // comment id "42" and a hint made of the reply string followed by "@Ann".
                    showCommentialog(String.valueOf(comment.getComment_id()), getResources().getString(R.string.reply) + "@" + comment.getUser().getNick_name());
                    break;
                case R.id.user_name:
                    showCommentialog(String.valueOf(comment.getParent_id()), getResources().getString(R.string.reply) + "@" + comment.getParent().getUser().getNick_name());
                    break;
                default:
                    break;

            }
        });

        // Opening the preview sets isReView so that the next reload call returns early instead of
        // refetching the goods.
        mReviewBaseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                isReView = true;

                // Records thumbnail bounds from the first visible grid position before the preview
                // starts, so the entries the preview receives carry their thumbnails' screen
                // rectangles.
                computeBoundsBackward(gridLayoutManager.findFirstVisibleItemPosition());

                // The preview receives mReviewList and the tapped grid position as its start
                // index, so the grid and mReviewList are expected to line up index for index.
                GPreviewBuilder.from(_mActivity)
                        .to(CustomGoodsReviewActivity.class)
                        .setData(mReviewList)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }

        });
    }

    /**
     * One-shot flag: set when the image preview opens and cleared by the next reload, which then
     * skips refetching.
     */
    private boolean isReView;


    private GridLayoutManager gridLayoutManager;

    /**
     * Stores on each ReviewInfo, from index to the end of the list, the on-screen rectangle of its
     * thumbnail's photo view. With a first visible position of 3 and 9 images, entries 3 to 8 get
     * new bounds and entries 0 to 2 keep whatever bounds they had.
     */
    private void computeBoundsBackward(int index) {
        for (int i = index; i < mReviewList.size(); i++) {
            // findViewByPosition returns null for items that are not laid out, such as those
            // scrolled off screen, which leaves their bounds as an empty Rect.
            View itemView = gridLayoutManager.findViewByPosition(i);
            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView thumbView = (ImageView) itemView.findViewById(R.id.photo);
                thumbView.getGlobalVisibleRect(bounds);
            }
            mReviewList.get(i)
                    .setBounds(bounds);


        }
    }

    /**
     * Follow and collect flags, set from the bean's event on each render and flipped by the
     * success callbacks; the click handlers choose between add and delete from them.
     */
    private boolean isFollow;
    private boolean isCollected;

    //更新是否点赞
    private void updateUpView(boolean isUp, int upCount) {

        // Redraws the like icon and count on both the auction bar and the shop bar together, so
        // either layout shows the same state.
        if (isUp) {
            mLikeIcon.setImageResource(R.drawable.xiangqing_is_zan);
            mShopLikeIcon.setImageResource(R.drawable.xiangqing_is_zan);
        } else {
            mLikeIcon.setImageResource(R.drawable.xiangqing_zan);
            mShopLikeIcon.setImageResource(R.drawable.xiangqing_zan);
        }
        mLikeNumTextView.setText(String.valueOf(upCount));

        mShopLikeNumTv.setText(String.valueOf(upCount));
    }

    /**
     * Attaches every click handler. Most actions that change server-side state first check the
     * login state and open the login view instead when the user is signed out.
     */
    @Override
    protected void initEventAndData() {
        isInnerFragment = true;

        // throttleFirst lets the first tap through and drops others within one second, so a double
        // tap asks for the bid records only once; the subscription is handed to the presenter
        // through addRxBindingSubscribe.
        mPresenter.addRxBindingSubscribe(
                RxView.clicks(mBitMoreBtn)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .filter(o -> mPresenter != null)
                        .subscribe(o -> {
                            mPresenter.showBidRecordDialog(String.valueOf(mGoodsID));
                        })
        );
        // More-comments button, throttled the same way as the bid-record button.
        mPresenter.addRxBindingSubscribe(
                RxView.clicks(mCommentMoreBtn)
                        .throttleFirst(1000, TimeUnit.MILLISECONDS)
                        .filter(o -> mPresenter != null)
                        .subscribe(o -> {
                            // The comment dialog is created before page 1 is requested, because
                            // showDialog writes the response into mAuctionCommentBottomDialog.
                            showCommentDialog();
                            mPresenter.showCommentDialog(String.valueOf(mGoodsID), diaglogcommentpage);
                        })
        );
        // Buying goes straight to the order screen, passing the goods id as "goods_id".
        mShopNoMessageBuyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(_mActivity, ShopCreateOrderActivity.class);
                intent.putExtra("goods_id", mGoodsID);
                _mActivity.startActivity(intent);
            }
        });

        mShopBuyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(_mActivity, ShopCreateOrderActivity.class);
                intent.putExtra("goods_id", mGoodsID);
                _mActivity.startActivity(intent);
            }
        });

        // Bargaining opens a private chat with the owner. The three chat handlers are identical:
        // signed-out users see the login view, and a viewer whose id equals the goods owner's id
        // gets a toast instead of a chat with themselves.
        mYijiaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mPresenter.getLoginStatus()) {
                    showLoginView();
                    return;
                }
                if (mPresenter.getUserId() == mAuctionGoodsBean.getUser_id()) {
                    showToast("不能联系自己");
                    return;
                }
                // The chat target is mUserId, the owner id taken from the goods bean, with the
                // owner's nickname as the conversation title.
                RongIM.getInstance().startPrivateChat(getActivity(), String.valueOf(mUserId), mAuctionGoodsBean.getUser().getNick_name());
            }
        });

        mShopMassageIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mPresenter.getLoginStatus()) {
                    showLoginView();
                    return;
                }
                if (mPresenter.getUserId() == mAuctionGoodsBean.getUser_id()) {
                    showToast("不能联系自己");
                    return;
                }
                RongIM.getInstance().startPrivateChat(getActivity(), String.valueOf(mUserId), mAuctionGoodsBean.getUser().getNick_name());
            }
        });
        mPersonalMessageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mPresenter.getLoginStatus()) {
                    showLoginView();
                    return;
                }
                if (mPresenter.getUserId() == mAuctionGoodsBean.getUser_id()) {
                    showToast("不能联系自己");
                    return;
                }
                RongIM.getInstance().startPrivateChat(getActivity(), String.valueOf(mUserId), mAuctionGoodsBean.getUser().getNick_name());
            }
        });


        // All three like controls send the same like request; they do nothing while isUp is true,
        // and upSuc or upFail update the state afterwards.
        mLikeNumTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!mPresenter.getLoginStatus()) {
                    showLoginView();
                    return;
                }
                if (!isUp) {
                    mPresenter.upGoodsByID(mGoodsID);
                }
            }
        });
        mShopLikeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mPresenter.getLoginStatus()) {
                    showLoginView();
                    return;
                }

                if (!isUp) {
                    mPresenter.upGoodsByID(mGoodsID);
                }
            }
        });

        mLikeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!mPresenter.getLoginStatus()) {
                    showLoginView();
                    return;
                }

                if (!isUp) {
                    mPresenter.upGoodsByID(mGoodsID);
                }
            }
        });

        // Follow toggles on the current isFollow flag: when already following it sends
        // deleteFollow for the owner, otherwise addFollow; the flag itself changes only in the
        // success callbacks.
        mFollowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mPresenter.getLoginStatus()) {
                    showLoginView();
                    return;
                }
                if (isFollow) {
                    mPresenter.deleteFollow(String.valueOf(mUserId));
                } else {
                    mPresenter.addFollow(String.valueOf(mUserId));
                }
            }
        });

        mCommentClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing both as null means a new top-level comment, which showCommentialog turns
                // into comment id "0" with no hint.
                showCommentialog(null, null);
            }
        });

        // The four collect icons share this logic; mCollectType is sent along with the goods id,
        // and isCollected flips only in collectionGoodsSuc and unCollectionGoodsSuc.
        mCollectionIv.setOnClickListener(view -> {
            if (!mPresenter.getLoginStatus()) {
                showLoginView();
                return;
            }

            if (isCollected) {
                mPresenter.unCollectionGoods(mCollectType, String.valueOf(mGoodsID));
            } else {
                mPresenter.collectionGoods(mCollectType, String.valueOf(mGoodsID));
            }
        });

        mShopNoMessageCollectionIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mPresenter.getLoginStatus()) {
                    showLoginView();
                    return;
                }

                if (isCollected) {
                    mPresenter.unCollectionGoods(mCollectType, String.valueOf(mGoodsID));
                } else {
                    mPresenter.collectionGoods(mCollectType, String.valueOf(mGoodsID));
                }
            }
        });

        mBuyCollectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mPresenter.getLoginStatus()) {
                    showLoginView();
                    return;
                }

                if (isCollected) {
                    mPresenter.unCollectionGoods(mCollectType, String.valueOf(mGoodsID));
                } else {
                    mPresenter.collectionGoods(mCollectType, String.valueOf(mGoodsID));
                }
            }
        });

        mYijiaCollectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mPresenter.getLoginStatus()) {
                    showLoginView();
                    return;
                }

                if (isCollected) {
                    mPresenter.unCollectionGoods(mCollectType, String.valueOf(mGoodsID));
                } else {
                    mPresenter.collectionGoods(mCollectType, String.valueOf(mGoodsID));
                }
            }
        });

        mPriceTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAuctionGoodsBean==null){
                    return;
                }
                if (mPriceMarkDialog==null){
                    mPriceMarkDialog=new PriceMarkDialog();
                }
                // A single dialog instance is reused, so it is dismissed first if it is still
                // attached; showing a DialogFragment that is already added would throw.
                if (mPriceMarkDialog.isAdded()){
                    mPriceMarkDialog.dismiss();
                }
                mPriceMarkDialog.updatePriceView(false,mAuctionGoodsBean);

                mPriceMarkDialog.show(_mActivity.getSupportFragmentManager(),
                        "SearchActivity");

            }
        });

        // Signed-out users are sent to login, otherwise the presenter gets the goods id; the
        // button is disabled for ended lots and for the viewer's own lot, and a disabled view does
        // not deliver these clicks.
        mBidPriceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!mPresenter.getLoginStatus()) {
                    showLoginView();
                    return;
                }

                mPresenter.bit(mGoodsID);
            }
        });

        // Opens the owner's personal centre; an id of -1 is treated as no owner and the tap is
        // ignored.
        mHeadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUserId == -1)
                    return;

                Intent intent = new Intent(_mActivity, PersonalCenterActivity.class);
                intent.putExtra(Constants.USER_ID, mUserId);
                _mActivity.startActivity(intent);
            }
        });

        // Expanded: collapse back to three lines and show the expand hint. Collapsed: raise the
        // limit to 100 lines and show the shrink hint. The text is reset from DesStr in both
        // cases.
        mDescribeContentEndTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isExpend) {

                    isExpend = false;
                    mDesContent.setText(DesStr);
                    mDesContent.setMaxLines(3);
                    mDescribeContentEndTv.setVisibility(View.VISIBLE);

                    mDescribeContentEndTv.setText(getString(R.string.to_expand_hint));
                } else {
                    isExpend = true;
                    mDesContent.setMaxLines(100);
                    mDesContent.setText(DesStr);
                    mDescribeContentEndTv.setVisibility(View.VISIBLE);
                    mDescribeContentEndTv.setText(getString(R.string.to_shrink_hint));
                }
            }
        });
    }

    //输入评论弹框
    public void showCommentialog(String comment_id, String hint) {
        // Null id and null hint mean a top-level comment, sent with parent id "0"; a reply passes
        // the target comment's id and a hint. A new editor dialog is built on each call, and the
        // login check runs only when text is submitted.
        if (comment_id == null && hint == null) {
            comment_id = "0";
        }
        // The anonymous callback can only capture an effectively final variable, and comment_id
        // may have been reassigned above, hence this copy.
        String finalComment_id = comment_id;
        mEditCommentDialog = new EditCommentDialog(_mActivity, new SelectCallBack() {
            @Override
            public void onSelectClassify(String content) {
                if (!mPresenter.getLoginStatus()) {
                    showLoginView();
                    return;
                }
                mPresenter.comment(String.valueOf(mGoodsID), content, finalComment_id);
            }

            @Override
            public void onSelectClassifyList(List<InterestedData> selectList) {

            }
        }, hint);
        mEditCommentDialog.show();

        mEditCommentDialog.showKeyboard();
    }

    /**
     * Cancels the countdown whenever the fragment leaves view; onSupportVisible then reloads,
     * which renders the data again and starts a fresh timer unless the preview flag makes reload
     * return early.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

    }

    /**
     * Every return to view triggers reload, so the goods are refetched on each visit unless the
     * image preview flag is set.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        reload();
    }


    /**
     * Renders an auction lot. It hides all shop bars and shows the bid bar, fills in the price,
     * seller, images, bid records, attributes, likers and comments, sets the follow and collect
     * flags from the bean's event, and calls showNormal last.
     */
    @Override
    public void initBaseAuctionGoodsData(AuctionGoodsBean auctionGoodsBean) {

        mAuctionGoodsBean = auctionGoodsBean;
        // An is_self of 0 means someone else's lot; any other value marks the viewer as the owner.
        isSelf = auctionGoodsBean.getIs_self() == 0 ? false : true;
        LogHelper.i(mAuctionGoodsBean.toString());
        mShopYijiaBottomView.setVisibility(View.GONE);
        mShopBuyBottomView.setVisibility(View.GONE);
        mShopNoMessageBottomView.setVisibility(View.GONE);


        // updateAuctionGoods enables the bid button for statuses 1 and 2 and starts the countdown,
        // so the owner check below must come after it to keep the button disabled for the viewer's
        // own lot.
        updateAuctionGoods(auctionGoodsBean);
        mBitBottomView.setVisibility(View.VISIBLE);
        if (isSelf) {
            mBidPriceTextView.setEnabled(false);
            mBidPriceTextView.setText("自己的拍品不能出价");
        }
        // mUserId is taken from the owner here; the chat, follow and head-icon handlers rely on
        // it.
        mUserId = auctionGoodsBean.getUser().getUser_id();

        if (!TextUtils.isEmpty(auctionGoodsBean.getTitle())) {
            mGoodsName.setText(auctionGoodsBean.getTitle());
        }

        if (!TextUtils.isEmpty(auctionGoodsBean.getDesc())) {
            mDesContentView.setVisibility(View.VISIBLE);

            // Lifts the line limit so the first layout measures the full text; the listener below
            // then decides whether to collapse to three lines.
            mDesContent.setMaxLines(100);

            DesStr = auctionGoodsBean.getDesc();

            mDesContent.setText(DesStr);

            //监听描述是否全部显示
            mDesContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    // After layout, text longer than three lines is cut to three with the expand
                    // hint and shorter text hides the toggle; a six-line description, for example,
                    // shows three lines plus the expand hint.
                    if (mDesContent.getLineCount() > 3) {
                        mDesContent.setMaxLines(3);
                        mDescribeContentEndTv.setVisibility(View.VISIBLE);
                        mDescribeContentEndTv.setText(getString(R.string.to_expand_hint));
                        isExpend = false;
                    } else {
                        mDescribeContentEndTv.setVisibility(View.GONE);
                    }

                    // The line count is 0 until the text has been laid out, so the listener stays
                    // registered until a real measurement exists and then removes itself.
                    if (mDesContent.getLineCount() > 0) {
                        mDesContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }

                }
            });
        } else {
            mDesContentView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(auctionGoodsBean.getUser().getUser_icon())) {
            Glide.with(_mActivity).load(auctionGoodsBean.getUser().getUser_icon()).into(mHeadIcon);
        }

        if (!TextUtils.isEmpty(auctionGoodsBean.getUser().getNick_name())) {
            mUserName.setText(auctionGoodsBean.getUser().getNick_name());
        }

        if (!TextUtils.isEmpty(String.valueOf(auctionGoodsBean.getStart_time()))) {
            // start_time is in seconds; multiplying by the long literal 1000L gives milliseconds
            // in long arithmetic before formatting as month, day, hour and minute.
            mStartTime.setText(" " + TimeU.formatTime(auctionGoodsBean.getStart_time() * 1000L, "MM月dd日 HH:mm"));
        }

        if (isSelf) {
            mFollowBtn.setVisibility(View.GONE);
        } else {
            mFollowBtn.setVisibility(View.VISIBLE);
        }

        // Personal verification shows renzheng_geren, shop verification shows renzheng_qiye, and
        // any other value hides the badge.
        if (auctionGoodsBean.getUser().getAuthenticate() == com.obrolio.cangbao.component.constant.Constants.IS_AUTHENTICATE) {
            mCertifiedIcon.setVisibility(View.VISIBLE);
            mCertifiedIcon.setImageDrawable(_mActivity.getDrawable(R.drawable.renzheng_geren));
        } else if (auctionGoodsBean.getUser().getAuthenticate() == Constants.IS_AUTHENTICATE_SHOP) {
            mCertifiedIcon.setVisibility(View.VISIBLE);
            mCertifiedIcon.setImageDrawable(_mActivity.getDrawable(R.drawable.renzheng_qiye));
        } else {
            mCertifiedIcon.setVisibility(View.GONE);
        }


        // Fresh lists on every render, so images from an earlier load never mix with new ones.
        mReviewList = new ArrayList<>();

        List<ReviewInfo> mMiniImageList = new ArrayList<>();

        if (auctionGoodsBean.getImages() != null && !auctionGoodsBean.getImages().isEmpty()) {
            //大图用于预览，缩略图用于列表显示
            for (String image : auctionGoodsBean.getImages()) {
                mReviewList.add(new ReviewInfo(image, mAuctionGoodsBean.getType(), mAuctionGoodsBean.getGoods_id()));
            }
            // Thumbnails come from preview_images and are only read when images is non-empty; the
            // grid shows these, while taps index into the full-size list built above.
            for (String image : auctionGoodsBean.getPreview_images()) {
                mMiniImageList.add(new ReviewInfo(image, mAuctionGoodsBean.getType(), mAuctionGoodsBean.getGoods_id()));
            }

        }
        if (!mReviewList.isEmpty()) {
            // The emptiness check uses the full-size list, but the grid receives the thumbnail
            // list.
            mReviewBaseQuickAdapter.replaceData(mMiniImageList);
            mPhotoListView.setVisibility(View.VISIBLE);
        } else {
            mPhotoListView.setVisibility(View.GONE);
        }

        // Prices are integers written after a space and the price_amount string; a start price of
        // 500 becomes a space, that string, then 500.
        mStartPrice.setText(String.format(" %s%d", getContext().getString(R.string.price_amount), auctionGoodsBean.getStart_price()));

        mAddPrice.setText(String.format(" %s%d", getContext().getString(R.string.price_amount), auctionGoodsBean.getRange_price()));

        // Counts visible price rows, starting at 3 for the rows that are always shown; direct
        // price, deposit, guide price and the return badge each add one. With a direct price and a
        // deposit but no guide price and no returns, index ends at 5 and 5 + 1 > 4 picks the
        // two-line icon; with none of the four it stays 3 and the one-line icon is used.
        int index = 3;
        if (auctionGoodsBean.getDirect_price() != 0) {
            mOnePrice.setText(String.format(" %s%d", getContext().getString(R.string.price_amount), auctionGoodsBean.getDirect_price()));
            index++;
        } else {
            mOnePrice.setVisibility(View.GONE);
        }

        if (auctionGoodsBean.getDeposit_price() != 0) {
            mBondPrice.setText(String.format(" %s%d", getContext().getString(R.string.price_amount), auctionGoodsBean.getDeposit_price()));
            index++;
        } else {
            mBondPrice.setVisibility(View.GONE);
        }

        // A hide_guide of 1 hides the guide price even when one is set, and a zero guide price is
        // hidden as well.
        if (auctionGoodsBean.getHide_guide() == 1) {
            mGuidePriceTv.setVisibility(View.GONE);
        } else if (auctionGoodsBean.getGuide_price() != 0) {
            mGuidePriceTv.setVisibility(View.VISIBLE);
            mGuidePriceTv.setText(String.format(" %s%d", getContext().getString(R.string.price_amount), auctionGoodsBean.getGuide_price()));
            index++;
        } else {
            mGuidePriceTv.setVisibility(View.GONE);
        }

        if (auctionGoodsBean.getReturnId() == 1) {
            mIsReturnTv.setVisibility(View.VISIBLE);
            index++;
        } else {
            mIsReturnTv.setVisibility(View.GONE);
        }

        mAddTimeTv.setVisibility(View.VISIBLE);

        if (index + 1 > 4) {
            mOneLineRightIcon.setVisibility(View.GONE);
            mTwoLineRightIcon.setVisibility(View.VISIBLE);
        } else {
            mOneLineRightIcon.setVisibility(View.VISIBLE);
            mTwoLineRightIcon.setVisibility(View.GONE);
        }

        mHotNumTextView.setText(" " + auctionGoodsBean.getPlay_count());

        upCount = auctionGoodsBean.getUp_count();

        // Only NOT_UP and IS_UP change the like state; any other value leaves isUp and the icons
        // as they were.
        if (auctionGoodsBean.getEvent().getIs_up() == com.obrolio.cangbao.component.constant.Constants.NOT_UP) {
            isUp = false;
            updateUpView(isUp, upCount);
        } else if (auctionGoodsBean.getEvent().getIs_up() == com.obrolio.cangbao.component.constant.Constants.IS_UP) {
            isUp = true;
            updateUpView(isUp, upCount);
        }

        // With bids, the list shows the preview records and the header shows the bean's total
        // bid_count, e.g. "（12）"; without bids the header reads "（0）" and the more button is
        // hidden.
        if (auctionGoodsBean.getMini_bidder() != null && !auctionGoodsBean.getMini_bidder().isEmpty()) {
            mBitMoreBtn.setVisibility(View.VISIBLE);
            mBitRecordList = auctionGoodsBean.getMini_bidder();
            mBidRecordCountText.setText(String.format("（%d）", auctionGoodsBean.getBid_count()));
            mBitRecordListAdapter.replaceData(mBitRecordList);
            mBitRecordListAdapter.setAuctionStatus(auctionGoodsBean, false);
            mBidRecordListView.setVisibility(View.VISIBLE);
        } else {
            mBitMoreBtn.setVisibility(View.GONE);
            mBidRecordCountText.setText(String.format("（%d）", 0));
            mBidRecordListView.setVisibility(View.GONE);
        }

        // Each non-empty attribute becomes a row with a fixed label, in a fixed order; an attrs
        // object whose fields are all empty hides the list just as a missing one does.
        mAttrsList = new ArrayList<Attrs>();

        if (auctionGoodsBean.getAttrs() != null) {
            Attrs attrs = auctionGoodsBean.getAttrs();
            if (!TextUtils.isEmpty(attrs.getTime())) {
                mAttrsList.add(new Attrs("年代", attrs.getTime()));
            }
            if (!TextUtils.isEmpty(attrs.getSize())) {
                mAttrsList.add(new Attrs("尺寸", attrs.getSize()));
            }
            if (!TextUtils.isEmpty(attrs.getHeight())) {
                mAttrsList.add(new Attrs("重量", attrs.getHeight()));
            }
            if (!TextUtils.isEmpty(attrs.getColor())) {
                mAttrsList.add(new Attrs("颜色", attrs.getColor()));
            }
            if (!TextUtils.isEmpty(attrs.getBelong())) {
                mAttrsList.add(new Attrs("产地", attrs.getBelong()));
            }
            if (!TextUtils.isEmpty(attrs.getLevel())) {
                mAttrsList.add(new Attrs("等级", attrs.getLevel()));
            }
            if (!TextUtils.isEmpty(attrs.getProcess())) {
                mAttrsList.add(new Attrs("工艺", attrs.getProcess()));
            }
            if (!TextUtils.isEmpty(attrs.getCount())) {
                mAttrsList.add(new Attrs("数量", attrs.getCount()));
            }
            if (!TextUtils.isEmpty(attrs.getDefect())) {
                mAttrsList.add(new Attrs("瑕疵", attrs.getDefect()));
            }
            if (!mAttrsList.isEmpty()) {
                mAuctionDetailAttrListAdapter.replaceData(mAttrsList);
                mAttrRv.setVisibility(View.VISIBLE);
            } else {
                mAttrRv.setVisibility(View.GONE);
            }
        } else {
            mAttrRv.setVisibility(View.GONE);
        }

        // Only the liked users' icon strings are kept for the icon grid.
        if (auctionGoodsBean.getUp() != null && !auctionGoodsBean.getUp().isEmpty()) {
            mLikeUserIconList = new ArrayList<>();
            for (AuctionGoodsBean.Up mUp : auctionGoodsBean.getUp()) {
                mLikeUserIconList.add(mUp.getUsers().getUser_icon());
            }

            if (!mLikeUserIconList.isEmpty()) {
                mLikeUserIconListAdapter.replaceData(mLikeUserIconList);
                mLikeUserIconRv.setVisibility(View.VISIBLE);
            } else {
                mLikeUserIconRv.setVisibility(View.GONE);
            }
        } else {
            mLikeUserIconRv.setVisibility(View.GONE);
        }

        // The header count comes from comment_count, not from the size of the preview list.
        if (auctionGoodsBean.getMini_comment() != null) {
            mCommentList = auctionGoodsBean.getMini_comment();
            if (!mCommentList.isEmpty()) {
                mCommentRecordListAdapter.replaceData(mCommentList);
                mCommentRecordListView.setVisibility(View.VISIBLE);
                mCommentMoreBtn.setVisibility(View.VISIBLE);
                mCommentRecordCountText.setText(String.format("（%d）", auctionGoodsBean.getComment_count()));
            } else {
                mCommentRecordListView.setVisibility(View.GONE);
                mCommentMoreBtn.setVisibility(View.GONE);
                mCommentRecordCountText.setText(String.format("（%d）", 0));
            }
        } else {
            mCommentRecordListView.setVisibility(View.GONE);
            mCommentMoreBtn.setVisibility(View.GONE);
            mCommentRecordCountText.setText(String.format("（%d）", 0));
        }


        // Any value other than NOT_FOLLOW or NOT_COLLECTION counts as followed or collected.
        isFollow = auctionGoodsBean.getEvent().getIs_follow() == Constants.NOT_FOLLOW ? false : true;
        isCollected = auctionGoodsBean.getEvent().getIs_collection() == Constants.NOT_COLLECTION ? false : true;

        updateFollowView(isFollow);
        updateCollectionView(isCollected);

        // showNormal is called only after every view has been filled.
        showNormal();
    }

    /**
     * Sets all four collect icons, one per bottom bar, so whichever bar is visible shows the same
     * state; the parameter carries the collected flag.
     */
    private void updateCollectionView(boolean follow) {

        if (follow) {
            mCollectionIv.setImageResource(R.drawable.xiangqing_tab_btn_shoucang_pre);
            mYijiaCollectIcon.setImageResource(R.drawable.xiangqing_tab_btn_shoucang_pre);
            mBuyCollectIcon.setImageResource(R.drawable.xiangqing_tab_btn_shoucang_pre);
            mShopNoMessageCollectionIv.setImageResource(R.drawable.xiangqing_tab_btn_shoucang_pre);
        } else {
            mCollectionIv.setImageResource(R.drawable.xiangqing_tab_btn_shoucang_nor);
            mYijiaCollectIcon.setImageResource(R.drawable.xiangqing_tab_btn_shoucang_nor);
            mBuyCollectIcon.setImageResource(R.drawable.xiangqing_tab_btn_shoucang_nor);
            mShopNoMessageCollectionIv.setImageResource(R.drawable.xiangqing_tab_btn_shoucang_nor);
        }
    }


    /**
     * Sets the bid button, price display and countdown from the lot status. Statuses 1 and 2
     * differ only in the countdown label prefix, 4 and 5 show the ended label and the deal price,
     * and any other status leaves these views as they were.
     */
    public void updateAuctionGoods(AuctionGoodsBean auctionGoodsBean) {

        switch (auctionGoodsBean.getStatus()) {
            case 1:
                mBidPriceTextView.setEnabled(true);
                mCommentClickView.setEnabled(true);
                mNowPriceTextView.setTextColor(Color.parseColor("#FFF44336"));
                // Without bids it shows the start price under the begin_price title, otherwise
                // now_price under the price_now title.
                if (auctionGoodsBean.getMini_bidder() == null || auctionGoodsBean.getMini_bidder().isEmpty()) {
                    mNowPriceTitleTv.setText(getString(R.string.begin_price));
                    mNowPriceTextView.setText(String.format(" %s%s", getString(R.string.price_amount), String.valueOf(auctionGoodsBean.getStart_price())));
                } else {
                    mNowPriceTextView.setText(String.format(" %s%s", getContext().getString(R.string.price_amount), String.valueOf(auctionGoodsBean.getNow_price())));
                    mNowPriceTitleTv.setText(getString(R.string.price_now));
                }

                //获取结束时间与当前时间的距离
                long diffTime = auctionGoodsBean.getEnd_time() - System.currentTimeMillis() / 1000;
                // end_time is in seconds, so the gap is in seconds too. An end 90 seconds away
                // gives diffTime 90 and a timer of 90000 ms ticking every 1000 ms; zero or less
                // shows the ended label at once.
                if (diffTime > 0) {
                    // Assigning the field replaces any earlier timer, which is why reload and the
                    // lifecycle methods cancel it before a new render.
                    mCountDownTimer = new CountDownTimer(diffTime * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                            if (mLastTimeTv == null)
                                return;

                            // Each tick recomputes the remaining time from the wall clock and
                            // end_time rather than from millisUntilFinished, so the label follows
                            // the real end time even when ticks arrive late.
                            String time = TimeU.getDistanceTime(System.currentTimeMillis(), auctionGoodsBean.getEnd_time() * 1000L);
                            mLastTimeTv.setBackground(_mActivity.getDrawable(R.drawable.shape_detail_action_last_time));
                            mLastTimeTv.setText("距结束" + time);
                        }

                        @Override
                        public void onFinish() {

                        }
                    };
                    mCountDownTimer.start();
                } else {
                    // The end time has already passed: show the ended label with the disabled
                    // background and start no timer.
                    mLastTimeTv.setBackground(_mActivity.getDrawable(R.drawable.bg_gradient_disable));
                    mLastTimeTv.setText(getResources().getString(R.string.had_end));
                }

                break;
            // Status 2 runs the same countdown as status 1 but prefixes the label with the
            // extension text instead of the time-to-end text.
            case 2:
                mBidPriceTextView.setEnabled(true);
                mCommentClickView.setEnabled(true);
                mNowPriceTextView.setTextColor(Color.parseColor("#FFF44336"));
                if (auctionGoodsBean.getMini_bidder() == null || auctionGoodsBean.getMini_bidder().isEmpty()) {
                    mNowPriceTitleTv.setText(getString(R.string.begin_price));
                    mNowPriceTextView.setText(String.format(" %s%s", getString(R.string.price_amount), String.valueOf(auctionGoodsBean.getStart_price())));
                } else {
                    mNowPriceTextView.setText(String.format(" %s%s", getContext().getString(R.string.price_amount), String.valueOf(auctionGoodsBean.getNow_price())));
                    mNowPriceTitleTv.setText(getString(R.string.price_now));
                }
                //获取结束时间与当前时间的距离
                long diffTime2 = auctionGoodsBean.getEnd_time() - System.currentTimeMillis() / 1000;
                if (diffTime2 > 0) {
                    mCountDownTimer = new CountDownTimer(diffTime2 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            if (mLastTimeTv == null)
                                return;

                            String time = TimeU.getDistanceTime(System.currentTimeMillis(), auctionGoodsBean.getEnd_time() * 1000L);
                            mLastTimeTv.setBackground(_mActivity.getDrawable(R.drawable.shape_detail_action_last_time));
                            mLastTimeTv.setText("延时中 剩余" + time);
                        }

                        @Override
                        public void onFinish() {

                        }
                    };
                    mCountDownTimer.start();

                } else {

                    mLastTimeTv.setBackground(_mActivity.getDrawable(R.drawable.bg_gradient_disable));
                    mLastTimeTv.setText(getResources().getString(R.string.had_end));
                }
                break;
            // Statuses 4 and 5 keep comments open but disable bidding, and show now_price in dark
            // grey under the deal_price title.
            case 4:
            case 5:
                mCommentClickView.setEnabled(true);
                mBidPriceTextView.setEnabled(false);
                mLastTimeTv.setBackground(_mActivity.getDrawable(R.drawable.bg_gradient_disable));
                mLastTimeTv.setText(getResources().getString(R.string.had_end));
                mNowPriceTextView.setText(String.format(" %s%d", getContext().getString(R.string.price_amount),
                        auctionGoodsBean.getNow_price()));
                mNowPriceTextView.setTextColor(Color.parseColor("#FF3B3B3B"));
                mNowPriceTitleTv.setText(getString(R.string.deal_price));

                break;
        }

    }

    /**
     * Follow state changes only after the presenter reports success; the fail callbacks leave both
     * the flag and the icon unchanged.
     */
    @Override
    public void deleteFollowSuc() {
        isFollow = false;
        updateFollowView(isFollow);
    }

    @Override
    public void deleteFollowFail() {

    }

    @Override
    public void addFollowSuc() {
        isFollow = true;
        updateFollowView(isFollow);
    }

    @Override
    public void addFollowFail() {

    }

    /**
     * Collect state follows the same rule: it flips only on success, and failure changes nothing.
     */
    @Override
    public void collectionGoodsSuc() {
        isCollected = true;
        updateCollectionView(isCollected);

    }

    @Override
    public void collectionGoodsFail() {

    }

    @Override
    public void unCollectionGoodsSuc() {
        isCollected = false;
        updateCollectionView(isCollected);
    }

    @Override
    public void unCollectionGoodsFail() {

    }

    /**
     * Builds the bid dialog once and reuses it. Its callback checks the login state; type 2 then
     * starts deposit payment, and any other type asks for confirmation before sending the bid or
     * the direct-price purchase.
     */
    @Override
    public void showBitPriceView(AuctionBidderBaseBean baseBean) {
        if (mActionBidBottomDialog == null) {
            mActionBidBottomDialog = new ActionBidBottomDialog(_mActivity, new BidPriceCallBack() {
                @Override
                public void onBidPrice(String mCurrentPrice, int type, boolean isPayDirectPrice) {
                    if (!mPresenter.getLoginStatus()) {
                        showLoginView();
                        return;
                    }

                    if (type == 2) {
                        mPresenter.payDeposit();
                    } else {

                        // With a price of "800" and isPayDirectPrice false, the message asks to
                        // confirm a bid of 800 yuan; with true, it asks to confirm taking the lot
                        // at the direct price of 800 yuan.
                        String message = isPayDirectPrice ? "确定以一口价：" + mCurrentPrice + "元拍下该藏品" : "确定出价：" + mCurrentPrice + "元";

                        showSelectDialog(message, "是", "否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Choosing yes sends the goods id, the chosen price and the
                                // direct-price flag; choosing no does nothing.
                                mPresenter.bidder(mGoodsID, mCurrentPrice, isPayDirectPrice);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        });
                    }
                }
            });
        }

        // If the dialog is already open, the new baseBean is ignored and the dialog keeps its
        // current data.
        if (!mActionBidBottomDialog.isShowing()) {
            mActionBidBottomDialog.show();
            mActionBidBottomDialog.updateBaseView(baseBean);
        }

    }

    /**
     * 跳转支付保证金页面
     */
    @Override
    public void showPayDepositView() {
        // Closes the bid dialog first so it is not left open behind the payment screen.
        if (mActionBidBottomDialog != null && mActionBidBottomDialog.isShowing()) {
            mActionBidBottomDialog.cancel();
        }

        Intent intent = new Intent(_mActivity, GoodsDepositPayActivity.class);
        intent.putExtra("goods_id", mGoodsID);
        _mActivity.startActivity(intent);
    }


    /**
     * Counts the like locally instead of reloading, marks it liked, and sends UpGoodsSucEvent on
     * RxBus for other subscribers.
     */
    @Override
    public void upSuc() {
        upCount++;
        isUp = true;
        RxBus.get().send(new UpGoodsSucEvent());
        updateUpView(isUp, upCount);
    }

    /**
     * A failed like keeps isUp false and redraws with the unchanged count.
     */
    @Override
    public void upFail() {
        isUp = false;
        updateUpView(isUp, upCount);
    }

    /**
     * Once an order is created, closes the bid dialog and opens the buyer's order detail with
     * orderId passed as "order_id".
     */
    @Override
    public void createOrder(int orderId, String orderNo) {

        if (mActionBidBottomDialog != null && mActionBidBottomDialog.isShowing()) {
            mActionBidBottomDialog.cancel();
        }

        Intent intent = new Intent(_mActivity, BuyerOrderDetailActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
    }

    /**
     * The single countdown behind the remaining-time label; every render of a running lot replaces
     * it.
     */
    private CountDownTimer mCountDownTimer;

    private EditCommentDialog mEditCommentDialog;
    private AuctionCommentBottomDialog mAuctionCommentBottomDialog;
    private AuctionBidRecordBottomDialog mAuctionBidRecordBottomDialog;
    /**
     * A value of 1 allows the next page request and 0 blocks it until showDialog sees the
     * response.
     */
    private int ISLOAD = 1;//防止一页数据未加载完不停调用多页请求

    /**
     * Receives one page of comments for the bottom dialog. A non-empty page is passed on and
     * paging opens again; an empty page blocks further paging, shows a toast and resets the page
     * counter to 1.
     */
    @Override
    public void showDialog(List<MiniComment> mCommentsList) {
        //点击评论查看更多，通过请求更多数据弹出BottomDialog

        if (mCommentsList.size() > 0) {
            // The loaded bean's comment_count is passed along with the page as the total count.
            mAuctionCommentBottomDialog.updateCommentListData(mCommentsList, String.valueOf((mAuctionGoodsBean.getComment_count())));
            ISLOAD = 1;
        } else {
            ISLOAD = 0;
            showToast("没有更多评论");
            diaglogcommentpage = 1;
        }
    }

    /**
     * Page number for the comment dialog: reset to 1 when the dialog opens and raised by one for
     * each load request that is allowed through.
     */
    private int diaglogcommentpage = 1;

    /**
     * Builds a new comment dialog each time and resets paging. Trace: opening requests page 1; the
     * dialog's isLoad asks for page 2 and blocks itself until showDialog answers; a non-empty page
     * 2 allows page 3, while an empty one stops paging with a toast.
     */
    public void showCommentDialog() {
        diaglogcommentpage = 1;
        mAuctionCommentBottomDialog = new AuctionCommentBottomDialog(_mActivity, new CommentDialogCallBack() {
            @Override
            public void onShowEditCommentView(String comment_id, String hint) {
                mEditCommentDialog = new EditCommentDialog(_mActivity, new SelectCallBack() {
                    @Override
                    public void onSelectClassify(String content) {
                        if (!mPresenter.getLoginStatus()) {
                            showLoginView();
                            return;
                        }

                        // Id "0" is sent as a top-level comment, and any other id as a reply to
                        // that comment.
                        if (comment_id.equals("0")) {
                            mPresenter.comment(String.valueOf(mGoodsID), content, String.valueOf(0));
                        } else {
                            mPresenter.comment(String.valueOf(mGoodsID), content, comment_id);
                        }

                    }

                    @Override
                    public void onSelectClassifyList(List<InterestedData> selectList) {

                    }
                }, hint);
                mEditCommentDialog.show();
                mEditCommentDialog.showKeyboard();
                // The comment list dialog is closed once the editor is open, so only the editor
                // stays on screen.
                mAuctionCommentBottomDialog.cancel();

            }

            @Override
            public void isLoad() {
                // Guards against repeated scroll triggers: only the first isLoad call after a
                // response raises the page and sends a request.
                if (ISLOAD == 1) {
                    diaglogcommentpage++;
                    mPresenter.showCommentDialog(String.valueOf(mGoodsID), diaglogcommentpage);
                    ISLOAD = 0;
                }
            }
        }, mPresenter);
        mAuctionCommentBottomDialog.show();
    }

    /**
     * Shows the loading state and asks the presenter for shop data or auction data according to
     * mGoodsType, using the same "shop" test as initView.
     */
    @Override
    public void updateGoodsBaseInfoByID() {
        showLoading();
        if ("shop".equals(mGoodsType)) {
            mPresenter.getShopGoodsDataByID(mGoodsID);
        } else {
            mPresenter.getBaseGoodsDataByID(mGoodsID);
        }
    }

    /**
     * The dialog is created once and reused; updateCommentListData runs after show, with the
     * current bean, the records and false.
     */
    @Override
    public void showBidRecordDialog(List<MiniBidderBean> mBidRecordList) {
        //出价列表查看更多
        if (mAuctionBidRecordBottomDialog == null) {
            mAuctionBidRecordBottomDialog = new AuctionBidRecordBottomDialog(_mActivity);
        }
        mAuctionBidRecordBottomDialog.show();
        mAuctionBidRecordBottomDialog.updateCommentListData(mAuctionGoodsBean, mBidRecordList, false);


    }


    //****************************************** 拍卖商城 **********************************************************//

    private AuctionGoodsBean mAuctionGoodsBean;


    /**
     * Renders a shop item. It picks the bottom bar from shop_class, ownership and status, fills in
     * title, description, seller, preview images, return policy, likes and attributes, sets the
     * follow and collect flags, and calls showNormal last.
     */
    @Override
    public void initBaseShopGoodsData(AuctionGoodsBean auctionGoodsBean) {
        mAuctionGoodsBean = auctionGoodsBean;

        mUserId = auctionGoodsBean.getUser().getUser_id();

        mBitBottomView.setVisibility(View.GONE);

        isSelf = auctionGoodsBean.getIs_self() == 0 ? false : true;

        // A shop_class of 1 is a fixed-price item showing sell_price, e.g. 300 as "¥300"; any
        // other value is a bargaining item labelled with the bargain text. Owners get a disabled
        // button in the no-message bar or in the bargain bar.
        if (mAuctionGoodsBean.getShop_class() == 1) {
            mShopYijiaBottomView.setVisibility(View.GONE);
            mShopClassTv.setText(String.format("¥%d", mAuctionGoodsBean.getSell_price()));
            if (isSelf) {
                mShopBuyBottomView.setVisibility(View.GONE);
                mShopNoMessageBuyTv.setEnabled(false);
                mShopNoMessageBuyTv.setText("自己的商品不能购买");
                mShopNoMessageBottomView.setVisibility(View.VISIBLE);
            } else {
                mShopNoMessageBottomView.setVisibility(View.GONE);
                // Statuses 3, 4 and 5 mark the item as sold and disable the buy button; any other
                // status allows buying.
                if (mAuctionGoodsBean.getStatus() == 3 || mAuctionGoodsBean.getStatus() == 4 || mAuctionGoodsBean.getStatus() == 5) {
                    mShopBuyTv.setEnabled(false);
                    mShopBuyTv.setText("已售出");
                } else {
                    mShopBuyTv.setEnabled(true);
                    mShopBuyTv.setText("立即购买");
                }
                mShopBuyBottomView.setVisibility(View.VISIBLE);
            }
        } else {
            // Bargain items hide both fixed-price bars and always show the bargain bar, with its
            // button disabled for owners and for sold items.
            mShopBuyBottomView.setVisibility(View.GONE);
            mShopNoMessageBottomView.setVisibility(View.GONE);
            mShopClassTv.setText("议价");
            if (isSelf) {
                mYijiaTv.setEnabled(false);
                mYijiaTv.setText("自己的商品不能购买");
            } else {
                if (mAuctionGoodsBean.getStatus() == 3 || mAuctionGoodsBean.getStatus() == 4 || mAuctionGoodsBean.getStatus() == 5) {
                    mYijiaTv.setEnabled(false);
                    mYijiaTv.setText("已售出");
                } else {
                    mYijiaTv.setEnabled(true);
                    mYijiaTv.setText("立即议价");
                }
            }
            mShopYijiaBottomView.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(mAuctionGoodsBean.getTitle())) {
            mGoodsName.setText(mAuctionGoodsBean.getTitle());
        }

        // Uses the same three-line collapse as the auction view, but an empty description leaves
        // mDesContentView's visibility as it was.
        if (!TextUtils.isEmpty(auctionGoodsBean.getDesc())) {

            mDesContent.setMaxLines(100);

            DesStr = auctionGoodsBean.getDesc();

            mDesContent.setText(DesStr);

            mDesContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (mDesContent.getLineCount() > 3) {
                        mDesContent.setMaxLines(3);
                        mDescribeContentEndTv.setVisibility(View.VISIBLE);
                        mDescribeContentEndTv.setText(getString(R.string.to_expand_hint));
                        isExpend = false;
                    } else {
                        mDescribeContentEndTv.setVisibility(View.GONE);
                    }

                    if (mDesContent.getLineCount() > 0) {
                        mDesContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });

        }

        if (!TextUtils.isEmpty(auctionGoodsBean.getUser().getUser_icon())) {
            Glide.with(_mActivity).load(auctionGoodsBean.getUser().getUser_icon()).into(mHeadIcon);
        }

        if (!TextUtils.isEmpty(auctionGoodsBean.getUser().getNick_name())) {
            mUserName.setText(auctionGoodsBean.getUser().getNick_name());
        }

        // create_time is in seconds and is formatted into the shop time label the same way as the
        // auction start time.
        if (!TextUtils.isEmpty(String.valueOf(auctionGoodsBean.getCreate_time()))) {
            mShopTimeTv.setText(" " + TimeU.formatTime(auctionGoodsBean.getCreate_time() * 1000L, "MM月dd日 HH:mm"));
        }

        if (isSelf) {
            mFollowBtn.setVisibility(View.GONE);
        } else {
            mFollowBtn.setVisibility(View.VISIBLE);
        }

        if (auctionGoodsBean.getUser().getAuthenticate() == com.obrolio.cangbao.component.constant.Constants.IS_AUTHENTICATE) {
            mCertifiedIcon.setVisibility(View.VISIBLE);
            mCertifiedIcon.setImageDrawable(_mActivity.getDrawable(R.drawable.renzheng_geren));
        } else if (auctionGoodsBean.getUser().getAuthenticate() == Constants.IS_AUTHENTICATE_SHOP) {
            mCertifiedIcon.setVisibility(View.VISIBLE);
            mCertifiedIcon.setImageDrawable(_mActivity.getDrawable(R.drawable.renzheng_qiye));
        } else {
            mCertifiedIcon.setVisibility(View.GONE);
        }


        mReviewList = new ArrayList<>();

        // Shop items use preview_images both in the grid and for the full-screen preview, so grid
        // positions map directly onto mReviewList.
        if (auctionGoodsBean.getPreview_images() != null && !auctionGoodsBean.getPreview_images().isEmpty()) {
            //显示预览图
            for (String image : auctionGoodsBean.getPreview_images()) {
                mReviewList.add(new ReviewInfo(image, mAuctionGoodsBean.getType(), mAuctionGoodsBean.getGoods_id()));
            }
        }

        if (!mReviewList.isEmpty()) {
            mReviewBaseQuickAdapter.replaceData(mReviewList);
            mPhotoListView.setVisibility(View.VISIBLE);
        } else {
            mPhotoListView.setVisibility(View.GONE);
        }

        // A returnId of 1 selects the seven-day return text; anything else shows the no-returns
        // text.
        if (auctionGoodsBean.getReturnId() == 1) {
            mShopReturnTv.setText("此商品支持7天退货");
        } else {
            mShopReturnTv.setText("此商品不支持7天退货");
        }

        upCount = auctionGoodsBean.getUp_count();

        if (auctionGoodsBean.getEvent().getIs_up() == com.obrolio.cangbao.component.constant.Constants.NOT_UP) {
            isUp = false;
            updateUpView(isUp, upCount);
        } else if (auctionGoodsBean.getEvent().getIs_up() == com.obrolio.cangbao.component.constant.Constants.IS_UP) {
            isUp = true;
            updateUpView(isUp, upCount);
        }

        mAttrsList = new ArrayList<Attrs>();

        if (auctionGoodsBean.getAttrs() != null) {
            Attrs attrs = auctionGoodsBean.getAttrs();
            if (!TextUtils.isEmpty(attrs.getTime())) {
                mAttrsList.add(new Attrs("年代", attrs.getTime()));
            }
            if (!TextUtils.isEmpty(attrs.getSize())) {
                mAttrsList.add(new Attrs("尺寸", attrs.getSize()));
            }
            if (!TextUtils.isEmpty(attrs.getHeight())) {
                mAttrsList.add(new Attrs("重量", attrs.getHeight()));
            }
            if (!TextUtils.isEmpty(attrs.getColor())) {
                mAttrsList.add(new Attrs("颜色", attrs.getColor()));
            }
            if (!TextUtils.isEmpty(attrs.getBelong())) {
                mAttrsList.add(new Attrs("产地", attrs.getBelong()));
            }
            if (!TextUtils.isEmpty(attrs.getLevel())) {
                mAttrsList.add(new Attrs("等级", attrs.getLevel()));
            }
            if (!TextUtils.isEmpty(attrs.getProcess())) {
                mAttrsList.add(new Attrs("工艺", attrs.getProcess()));
            }
            if (!TextUtils.isEmpty(attrs.getCount())) {
                mAttrsList.add(new Attrs("数量", attrs.getCount()));
            }
            if (!TextUtils.isEmpty(attrs.getDefect())) {
                mAttrsList.add(new Attrs("瑕疵", attrs.getDefect()));
            }
            if (!mAttrsList.isEmpty()) {
                mAuctionDetailAttrListAdapter.replaceData(mAttrsList);
                mAttrRv.setVisibility(View.VISIBLE);
            } else {
                mAttrRv.setVisibility(View.GONE);
            }
        } else {
            mAttrRv.setVisibility(View.GONE);
        }

        if (auctionGoodsBean.getUp() != null && !auctionGoodsBean.getUp().isEmpty()) {
            mLikeUserIconList = new ArrayList<>();
            for (AuctionGoodsBean.Up mUp : auctionGoodsBean.getUp()) {
                mLikeUserIconList.add(mUp.getUsers().getUser_icon());
            }

            if (!mLikeUserIconList.isEmpty()) {
                mLikeUserIconListAdapter.replaceData(mLikeUserIconList);
                mLikeUserIconRv.setVisibility(View.VISIBLE);
            } else {
                mLikeUserIconRv.setVisibility(View.GONE);
            }
        } else {
            mLikeUserIconRv.setVisibility(View.GONE);
        }

        // Same rule as for auctions: only NOT_FOLLOW and NOT_COLLECTION mean off.
        isFollow = auctionGoodsBean.getEvent().getIs_follow() == Constants.NOT_FOLLOW ? false : true;
        isCollected = auctionGoodsBean.getEvent().getIs_collection() == Constants.NOT_COLLECTION ? false : true;

        updateFollowView(isFollow);
        updateCollectionView(isCollected);

        showNormal();
    }

    /**
     * Switches the follow icon between detail_has_follow and detail_add_follow; called after each
     * render and after each follow callback.
     */
    private void updateFollowView(boolean follow) {
        if (follow) {
            mFollowBtn.setImageDrawable(_mActivity.getDrawable(R.drawable.detail_has_follow));
        } else {
            mFollowBtn.setImageDrawable(_mActivity.getDrawable(R.drawable.detail_add_follow));
        }
    }

    /**
     * Refreshes the screen. The first call after the image preview opens only clears isReView and
     * returns; otherwise it closes an open bid dialog and stops the countdown so the old timer
     * cannot keep writing the label.
     */
    @Override
    public void reload() {
        super.reload();

        if (isReView) {
            isReView = false;
            return;
        }

        if (mActionBidBottomDialog != null && mActionBidBottomDialog.isShowing()) {
            mActionBidBottomDialog.cancel();
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        // The goods are fetched again, starting from a state with no bid dialog open and no
        // countdown running.
        updateGoodsBaseInfoByID();

    }
}
