/*
 * Shows the detail page of one alliance goods item, which is an auction lot or, when the launch
 * type is 2, a collectible, and lets the user collect it, share it, bid, ask about a price, or
 * open the related session, store or customer-service chat. initToolbar reads the type and goods
 * id from the launching Intent, and initEventAndData sends them to the presenter. The presenter
 * answers through showGoodsDetails, which stores the returned bean in mAuctionGoodsBean and fills
 * the banner, countdown, prices and labels. Most click handlers read that stored bean and do
 * nothing while it is still null. The countdown timer created there is restarted in onStart and
 * cancelled in onStop and onDestroy.
 */
package com.obrolio.cangbao.ui.alliance;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.previewlibrary.GPreviewBuilder;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.AllianceGoodsDetailsContract;
import com.obrolio.cangbao.core.bean.AuctionBidderBaseBean;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.alliance.AllianceGodDetails;
import com.obrolio.cangbao.core.bean.alliance.AllianceListBean;
import com.obrolio.cangbao.core.bean.publish.ReviewInfo;
import com.obrolio.cangbao.core.callback.BidPriceCallBack;
import com.obrolio.cangbao.presenter.AllianceGoodsDetailsPresenter;
import com.obrolio.cangbao.ui.adapter.AllianceStoreRvAdapter;
import com.obrolio.cangbao.ui.auction.view.CustomGoodsReviewActivity;
import com.obrolio.cangbao.ui.deposit.GoodsDepositPayActivity;
import com.obrolio.cangbao.ui.global.view.RequestBidBottomDialog;
import com.obrolio.cangbao.ui.order.BuyerOrderDetailActivity;
import com.obrolio.cangbao.utils.CountDownTimer;
import com.obrolio.cangbao.utils.DensityUtil;
import com.obrolio.cangbao.utils.TimeU;
import com.obrolio.cangbao.utils.ToastUtils;
import com.obrolio.cangbao.widget.ActionBidBottomDialog;
import com.obrolio.cangbao.widget.BuyingProcessBottomDialog;
import com.obrolio.cangbao.widget.LogisticsTransportationBottomDialog;
import com.obrolio.cangbao.widget.PriceLadderBottomDialog;
import com.obrolio.cangbao.widget.dialog.BaseMarkDialog;
import com.obrolio.cangbao.widget.dialog.BidHintDialog;
import com.obrolio.cangbao.widget.dialog.DisclaimerDialogAlliance;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import viewpager.chy.howard.com.library.ComplicatedDynamicHeightViewPagerItemView;
import viewpager.chy.howard.com.library.DynamicHeightViewPager;
import viewpager.chy.howard.com.library.GlideUtils;
import com.obrolio.cangbao.utils.image.TextViewDrawableTarget;

/**
 * 展示藏品详情的界面 拍品详情
 */

public class AllianceGoodsDetailsActivity extends BaseAbstractMVPCompatActivity<AllianceGoodsDetailsPresenter> implements AllianceGoodsDetailsContract.View {

    DynamicHeightViewPager mBanner;
    ImageView mBack;
    ImageView mShare;
    TextView mTitle;
    TextView mGoodsName;
    TextView mAucRawName;
    TextView mCategory;
    TextView mCondition;
    TextView mMeasure;
    RecyclerView mRvRecomOrHot;
    LinearLayout mTag;
    TextView mStartPrice;
    TextView mStartPriceTv;
    TextView mGuidePrice;
    ImageView mCollection;
    TextView mTvDay;
    TextView mTvHour;
    TextView mTvMinutes;
    TextView mTvSeconds;
    TextView mAucDesc;
    TextView mAuctionClubName;
    TextView mMeanwhileRecommend;
    TextView mAucTimes;
    TextView mAuctionOrigin;
    TextView mCommission;
    TextView mBond;
    TextView mDisclaimer;
    TextView mBuy;
    TextView mLogisticsTransportation;
    TextView mRequestAuc;
    LinearLayout mTimeEnd;
    TextView mAucTimeEnd;
    LinearLayout mLlStratPrc;
    RelativeLayout mAucClubItemView;
    RelativeLayout mAucTimeItemView;
    RelativeLayout mKefu;
    LinearLayout mLlCommission;
    RelativeLayout mBottomView;
    TextView mBiddingSteps;
    TextView mTvTitle;
    TextView mTvTitle2;
    TextView mTvTitle3;
    TextView mAucDetail;
    AppBarLayout mAppBar;
    TextView mBannerNum;
    private AllianceStoreRvAdapter mAllianceStoreRvAdapter;
    /**
     * Launch type read from the Intent. The value 2 marks a collectible, and any other value is
     * handled as an auction lot.
     */
    private int mType;
    /**
     * Stays 0 until a banner item's image callback sets it to 1. showGoodsDetails builds the
     * banner only while it is 0, so a later details response does not rebuild the pager.
     */
    private int isLoadImg = 0;
    /**
     * Goods id from the Intent. It is 0 when the extra is absent.
     */
    private int mGoodsId;
    /**
     * Total page count shown after the slash in the banner counter, for example "2/5".
     */
    private int bannerimages = 0;
    private RequestBidBottomDialog mRequestBidBottomDialog;
    private ActionBidBottomDialog mActionBidBottomDialog;
    /**
     * Details last delivered by the presenter. It stays null until showGoodsDetails receives a
     * non-null bean, and the click handlers return early while it is null.
     */
    private AllianceGodDetails mAuctionGoodsBean;
    private BidHintDialog bidHintDialog;
    private BaseMarkDialog mBaseMarkDialog;
    private BaseMarkDialog markDialog;
    private CountDownTimer mCountDownTimer;

    /**
     * Images handed to the full-screen preview. showGoodsDetails rebuilds it on each call from the
     * goods images, or from the cover when there are none.
     */
    private ArrayList<ReviewInfo> mReviewList;
    /**
     * Set to true when the goods has no image list and the banner falls back to the cover. The
     * preview then opens a single cover image instead of mReviewList.
     */
    private boolean isBannerNull = false;
    /**
     * Index of the banner page last selected. It is used as the starting index when the preview
     * opens.
     */
    private int position = 0;

    @Override
    protected void initToolbar() {
        Intent intent = getIntent();
        // Both extras default to 0, and initView and the details request in initEventAndData
        // depend on the values stored here.
        mType = intent.getIntExtra("type", 0);
        mGoodsId = intent.getIntExtra("goods_id", 0);
        if (mType == 2) {
            mTitle.setText("藏品详情");
        } else {
            mTitle.setText("拍品详情");
        }
        // A vertical offset of 0 means the app bar is fully expanded over the banner, so white
        // icons are used and the title is hidden. Any other offset switches to dark icons and
        // shows the title.
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset != 0) {
                    mBack.setImageResource(R.drawable.back);
                    mShare.setImageResource(R.drawable.icon_share_black);
                    mTitle.setVisibility(View.VISIBLE);
                } else {
                    mBack.setImageResource(R.drawable.back_white);
                    mShare.setImageResource(R.drawable.zhuye_btn_share);
                    mTitle.setVisibility(View.GONE);
                }
            }
        });

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
        mShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs the loaded details, so tapping before the first response does
                // nothing.
                if (mAuctionGoodsBean == null) {
                    return;
                }
                // Copies only the fields the share helpers need from the alliance bean into an
                // AuctionGoodsBean. Type 2 goes through shareAuctionGoods, and every other type
                // goes through shareGlobalGoodsInfo together with the presenter's user id.
                AuctionGoodsBean goodsBean = new AuctionGoodsBean();
                goodsBean.setTitle(mAuctionGoodsBean.getGoods().getTitle());
                AuctionGoodsBean.GoodsNote goodsNote = new AuctionGoodsBean.GoodsNote();
                goodsNote.setTitle(mAuctionGoodsBean.getGoods().getGoods_note().getTitle());
                goodsBean.setGoods_note(goodsNote);
                goodsBean.setGoods_id(mAuctionGoodsBean.getGoods().getGoods_id());
                goodsBean.setCover(mAuctionGoodsBean.getGoods().getCover());
                goodsBean.setCurrency_symbol(mAuctionGoodsBean.getGoods().getCurrency_symbol());
                goodsBean.setDesc(mAuctionGoodsBean.getGoods().getDesc());
                goodsBean.setType(mAuctionGoodsBean.getGoods().getType());
                goodsBean.setNow_price(mAuctionGoodsBean.getGoods().getNow_price());
                goodsBean.setStart_price(mAuctionGoodsBean.getGoods().getStart_price());

                if (mType == 2) {
                    shareAuctionGoods(goodsBean, 1);
                } else {
                    shareGlobalGoodsInfo(goodsBean, mPresenter.getUserId(), 1);
                }
            }
        });
    }


    @Override
    protected void initEventAndData() {
        initView();
        initListener();
        // Recommendations are shown in a two-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2);
        mRvRecomOrHot.setLayoutManager(gridLayoutManager);
        mRvRecomOrHot.setHasFixedSize(true);
        // The adapter starts with no data. showGoodsDetails fills it from the goods' recommend
        // list.
        mAllianceStoreRvAdapter = new AllianceStoreRvAdapter(R.layout.item_alliance_store, null, 1);
        mAllianceStoreRvAdapter.bindToRecyclerView(mRvRecomOrHot);
        mAllianceStoreRvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AllianceListBean allianceListBean = mAllianceStoreRvAdapter.getData().get(position);
                // Only taps on the collect icon act here. The icon's selected state decides
                // between collect and uncollect, and the tapped view is passed on to the
                // presenter.
                if (view.getId()==R.id.collect_icon){
                    if (!view.isSelected()) {
                        mPresenter.collectionGoods(String.valueOf(allianceListBean.getType()), String.valueOf(allianceListBean.getGoods_id()), view);
                    }else {
                        mPresenter.unCollectionGoods(String.valueOf(allianceListBean.getType()), String.valueOf(allianceListBean.getGoods_id()), view);
                    }
                }
            }
        });
        // Opening a recommended item finishes this screen and starts a fresh instance with the new
        // type and goods id, so the pages replace each other instead of stacking.
        mAllianceStoreRvAdapter.setmItemOnClickListener(new AllianceStoreRvAdapter.ItemOnClickListener() {
            @Override
            public void OnClick(int type, int mGood_id) {
                finish();
                Intent intent = new Intent(AllianceGoodsDetailsActivity.this, AllianceGoodsDetailsActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("goods_id", mGood_id);
               startActivity(intent);
            }
        });
        // The response arrives in showGoodsDetails, or in showGoodsDetails with null when the
        // goods is gone.
        mPresenter.getGoodsDetails(mType, mGoodsId);
    }

    private void initListener() {
        mCollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the page's own type and goods id. The current selected state of the
                // collection icon picks collect or uncollect.
                if (!mCollection.isSelected()) {
                    mPresenter.collectionGoods(String.valueOf(mType), String.valueOf(mGoodsId), v);
                } else {
                    mPresenter.unCollectionGoods(String.valueOf(mType), String.valueOf(mGoodsId), v);
                }
            }
        });
        mKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Customer-service chat through RongIM needs a logged-in user, whose nickname is
                // put on the service info. Otherwise the login view is shown.
                if (mPresenter.getLoginStatus()) {
                    CSCustomServiceInfo csCustomServiceInfo = new CSCustomServiceInfo.Builder().nickName(mPresenter.getNickName()).build();
                    RongIM.getInstance().startCustomerServiceChat(AllianceGoodsDetailsActivity.this, "YOUR_CUSTOMER_SERVICE_ID", "示例在线客服", csCustomServiceInfo);
                } else {
                    showLoginView();
                }
            }
        });
        mRequestAuc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRequestPriceView();
            }
        });
        mAuctionClubName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAuctionGoodsBean == null) {
                    return;
                }
                // Opens the session only when the auction has a name, and this screen is finished
                // first.
                if(mAuctionGoodsBean.getAuctions().getName()!=null) {
                    finish();
                    Intent intent = new Intent(AllianceGoodsDetailsActivity.this, AllianceSessionDetailsActivity.class);
                    intent.putExtra("id", mAuctionGoodsBean.getAuctions().getId());
                    startActivity(intent);
                }
            }
        });
        mAucRawName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAuctionGoodsBean == null) {
                    return;
                }
                // Opens the seller's store using the seller's user id as the auction_id extra. The
                // seller must be present on the goods.
                if (mAuctionGoodsBean.getGoods().getUser()!=null) {
                    finish();
                    Intent intent = new Intent(AllianceGoodsDetailsActivity.this, AllianceStoreActivity.class);
                    intent.putExtra("auction_id", mAuctionGoodsBean.getGoods().getUser().getUser_id());
                    startActivity(intent);
                }
            }
        });


        mMeanwhileRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAuctionGoodsBean == null) {
                    return;
                }
                // Opens the goods' own auction session, which needs both a non-null auction and a
                // non-zero id.
                if (mAuctionGoodsBean.getGoods().getAuction()!=null&&mAuctionGoodsBean.getGoods().getAuction().getId()!=0) {
                    finish();
                    Intent intent = new Intent(AllianceGoodsDetailsActivity.this, AllianceSessionDetailsActivity.class);
                    intent.putExtra("id", mAuctionGoodsBean.getGoods().getAuction().getId());
                    startActivity(intent);
                }
            }
        });
        mDisclaimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisclaimerDialogAlliance disclaimerDialogAlliance = new DisclaimerDialogAlliance(AllianceGoodsDetailsActivity.this);
                disclaimerDialogAlliance.show();
            }
        });
        //购买流程
        mBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuyingProcessBottomDialog buyingProcessBottomDialog = new BuyingProcessBottomDialog(AllianceGoodsDetailsActivity.this, 1);
                buyingProcessBottomDialog.show();
            }
        });
        //物流运输
        mLogisticsTransportation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogisticsTransportationBottomDialog logisticsTransportationBottomDialog = new LogisticsTransportationBottomDialog(AllianceGoodsDetailsActivity.this, 1);
                logisticsTransportationBottomDialog.show();
            }
        });
        mTvTitle3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAuctionGoodsBean == null) {
                    return;
                }
                // The price ladder dialog is built from the auction's bid rule. This handler and
                // the mBiddingSteps one open the same dialog.
                PriceLadderBottomDialog  priceLadderBottomDialog  = new PriceLadderBottomDialog (AllianceGoodsDetailsActivity.this,mAuctionGoodsBean.getGoods().getAuction().getBid_rule());
                priceLadderBottomDialog.show();
            }
        });
        mBiddingSteps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAuctionGoodsBean == null) {
                    return;
                }
                PriceLadderBottomDialog  priceLadderBottomDialog  = new PriceLadderBottomDialog (AllianceGoodsDetailsActivity.this,mAuctionGoodsBean.getGoods().getAuction().getBid_rule());
                priceLadderBottomDialog.show();
            }
        });
        mTvTitle2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAuctionGoodsBean == null) {
                    return;
                }
                // The deposit explanation is fixed HTML text and does not depend on the loaded
                // goods, although the handler still waits for the details to load.
                String titles = "<font color='#333333'>“示例拍卖”网络拍卖专场基本保证金为" + "\n1000元。</font><br><br><font color = '#555555'><small>详情参看《示例科技有限公司（拍卖规则）》" + "\n第十九条详情。</small></font>";
                String body = "<font color='#111111'><big>保证金</big></font>";
                BaseMarkDialog baseMarkDialog = new BaseMarkDialog(AllianceGoodsDetailsActivity.this, titles, body);
                baseMarkDialog.show();
            }
        });
        mTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAuctionGoodsBean == null) {
                    return;
                }
                // The commission explanation is fixed HTML text: 10% within 48 hours of the
                // auction closing and 12% after that.
                String titles = "<font color='#333333'>“示例拍卖”网络拍卖截拍后48小时内 买受人佣金为10%，在截拍后48小时以外买受人佣金为12%。</font>";
                String body = "<font color='#111111'><big>专场佣金</big></font>";
                BaseMarkDialog baseMarkDialog = new BaseMarkDialog(AllianceGoodsDetailsActivity.this, titles, body);
                baseMarkDialog.show();
            }
        });
    }

    //初始化界面
    private void initView() {
        // Only type 2 changes the layout here. It hides the end time, start price, auction club,
        // auction time, commission and bottom action bar, because those apply only to auction
        // lots.
        if (mType != 0) {
            if (mType == 2) {
                mTimeEnd.setVisibility(View.GONE);
                mLlStratPrc.setVisibility(View.GONE);
                mAucClubItemView.setVisibility(View.GONE);
                mAucTimeItemView.setVisibility(View.GONE);
                mLlCommission.setVisibility(View.GONE);
                mBottomView.setVisibility(View.GONE);

            }
        }
    }


    @Override
    public void unCollectionGoodsSuc() {
        ToastUtils.s(this, "取消成功");
    }

    @Override
    public void unCollectionGoodsFail() {
        ToastUtils.s(this, "取消失败");
    }

    @Override
    public void collectionGoodsSuc() {
        ToastUtils.s(this, "收藏成功");
    }

    @Override
    public void collectionGoodsFail() {
        ToastUtils.s(this, "收藏失败");
    }


    @Override
    public void showGoodsDetails(AllianceGodDetails auctionGoodsBean) {
        // A null result means the goods is no longer available. A dialog says it has been taken
        // down and its button closes the screen, and nothing else on the page is filled.
        if (auctionGoodsBean == null) {
            markDialog = new BaseMarkDialog(this, "该拍品已下架", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            }, false);
            markDialog.show();
            return;
        }
        this.mAuctionGoodsBean = auctionGoodsBean;
        // The preview list is rebuilt on every call, even when the banner itself is not rebuilt.
        mReviewList = new ArrayList<>();
        if (isLoadImg == 0) {
            // With a non-empty image list, each image URL becomes a preview entry and the banner
            // uses the server's size attributes. With no images, the cover stands in as a single
            // page.
            if (mAuctionGoodsBean.getGoods().getImages() != null && !mAuctionGoodsBean.getGoods().getImages().isEmpty()) {
                // The first banner is sized from getImages_attr().get(0) only when the goods has
                // image attributes.
                if (!mAuctionGoodsBean.getGoods().getGoods_images().getImages_attr().isEmpty()) {
                    firstBanner(mAuctionGoodsBean.getGoods().getImages().get(0), mAuctionGoodsBean.getGoods().getGoods_images().getImages_attr().get(0).getHeight());
                }
                for (String img_url : mAuctionGoodsBean.getGoods().getImages()) {
                    mReviewList.add(new ReviewInfo(img_url, mAuctionGoodsBean.getGoods().getType(), mAuctionGoodsBean.getGoods().getGoods_id()));
                }

                if (mAuctionGoodsBean.getGoods().getImages() != null) {
                    List<AllianceGodDetails.GoodsBean.GoodsImagesBean.ImagesAttrBean> imagesAttr = mAuctionGoodsBean.getGoods().getGoods_images().getImages_attr();
                    if (!imagesAttr.isEmpty()) {
                        // The page counter total is the number of images, for example 4 images
                        // give "1/4" at first.
                        bannerimages = mAuctionGoodsBean.getGoods().getImages().size();
                        showBanner(mAuctionGoodsBean.getGoods().getImages(), imagesAttr);
                    }
                }
            }else {
                // Fallback branch. The cover is the only preview entry and the only banner page,
                // with one attribute entry sized 640 by 640.
                mReviewList.add(new ReviewInfo(mAuctionGoodsBean.getGoods().getCover(), mAuctionGoodsBean.getGoods().getType(), mAuctionGoodsBean.getGoods().getGoods_id()));
                List<String> previewImages=new ArrayList<>();
                previewImages.add(mAuctionGoodsBean.getGoods().getCover());
                bannerimages=previewImages.size();
                List<AllianceGodDetails.GoodsBean.GoodsImagesBean.ImagesAttrBean> previewImagesAttr = new ArrayList<>();
                // One 640 x 640 attribute entry is added for each banner image.
                for (int i = 0; i < previewImages.size(); i++) {
                    AllianceGodDetails.GoodsBean.GoodsImagesBean.ImagesAttrBean previewAttr = new AllianceGodDetails.GoodsBean.GoodsImagesBean.ImagesAttrBean();
                    previewAttr.setHeight(640);
                    previewAttr.setWidth(640);
                    previewImagesAttr.add(previewAttr);
                }
                // showBanner reads imagesAttrList.get(i) for every image, so the attribute list
                // must have at least as many entries as the image list.
                showBanner(previewImages, previewImagesAttr);
                isBannerNull = true;
            }
        }
        // The counter starts at the first page, and onPageSelected keeps it current after that.
        mBannerNum.setText(1 + "/" + bannerimages);
        long mEnd_time = mAuctionGoodsBean.getGoods().getEnd_time();
        // End time is in epoch seconds, so the current time is divided by 1000 before subtracting.
        // For example, an end time 90 seconds ahead gives diff 90 and a 90,000 ms timer ticking
        // every second. When the end is already past, no timer is created.
        long diff = mEnd_time - System.currentTimeMillis() / 1000;
        if (diff > 0) {
            mCountDownTimer = new CountDownTimer(diff * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Each tick works out the remaining time again from the wall clock and the
                    // stored end time instead of using millisUntilFinished. The helper returns
                    // day, hour, minute and second in that order, and an empty list leaves the
                    // last values on screen.
                    if (mAuctionGoodsBean != null) {
                        long mNowTime = System.currentTimeMillis();
                        long mEndTime = mAuctionGoodsBean.getGoods().getEnd_time() * 1000L;
                        List<String> mDayHourMinList = TimeU.getDayHourMin(mNowTime, mEndTime);
                        if (!mDayHourMinList.isEmpty()) {
                            mTvDay.setText(mDayHourMinList.get(0) + "");
                            mTvHour.setText(mDayHourMinList.get(1) + "");
                            mTvMinutes.setText(mDayHourMinList.get(2) + "");
                            mTvSeconds.setText(mDayHourMinList.get(3) + "");
                        }
                    }
                }

                @Override
                public void onFinish() {
                }
            };
            mCountDownTimer.start();
        }
        mGoodsName.setText(mAuctionGoodsBean.getGoods().getTitle());
        // The seller name is underlined because tapping it opens the seller's store.
        mAucRawName.setText(mAuctionGoodsBean.getGoods().getUser().getNick_name());
        mAucRawName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线

        // The recommendation grid is replaced only when the list has items, so an empty list
        // leaves earlier data in place.
        if (mAuctionGoodsBean.getGoods().getRecommend_list().size() > 0) {
            mAllianceStoreRvAdapter.setNewData(mAuctionGoodsBean.getGoods().getRecommend_list());
        }


        //标签
        if (mAuctionGoodsBean.getGoods().getSeller_tag() != null && !"".equals(mAuctionGoodsBean.getGoods().getSeller_tag())) {
            initTag(mAuctionGoodsBean.getGoods().getSeller_tag());
        } else {
            mTag.setVisibility(View.GONE);
        }
        // The current price is shown only when it is above the start price. For example, start 100
        // with now 100 shows the start-price label and 100, while start 100 with now 150 shows the
        // current-price label and 150. Both are prefixed with the goods' currency symbol.
        if (mAuctionGoodsBean.getGoods().getNow_price() > mAuctionGoodsBean.getGoods().getStart_price()) {
            mStartPrice.setText("当前价：");
            mStartPriceTv.setText(mAuctionGoodsBean.getGoods().getCurrency_symbol() + mAuctionGoodsBean.getGoods().getNow_price());
        } else {
            mStartPrice.setText("起拍价：");
            mStartPriceTv.setText(mAuctionGoodsBean.getGoods().getCurrency_symbol() + mAuctionGoodsBean.getGoods().getStart_price());
        }
        // The estimate is shown as a range from guide_price to guide_price_max, prefixed with the
        // yuan sign.
        mGuidePrice.setText("预估价：￥" + mAuctionGoodsBean.getGoods().getGuide_price() + "~" + mAuctionGoodsBean.getGoods().getGuide_price_max());
        if (mType != 2) {
            mAucDetail.setText("拍品详情");
            mMeanwhileRecommend.setText("同场推荐");
            mAuctionOrigin.setText("拍品来源");
        } else {
            mMeanwhileRecommend.setText("正在热拍");
            mAucDetail.setText("藏品详情");

            mAuctionOrigin.setText("藏品来源");
        }
        // The collection icon's selected state mirrors the server flag. The collect and uncollect
        // handlers read this state to choose their call.
        if (mAuctionGoodsBean.getGoods().getEvent().getIs_collection() == Constants.IS_COLLECTION) {
            mCollection.setSelected(true);
        } else {
            mCollection.setSelected(false);
        }


        mAucDesc.setText(mAuctionGoodsBean.getGoods().getDesc());
        mAuctionClubName.setText(mAuctionGoodsBean.getGoods().getAuction().getName());
        mAuctionClubName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        // Auction start and goods end times are epoch seconds, so they are multiplied by 1000L to
        // get milliseconds before formatting.
        mAucTimes.setText("北京时间：" + TimeU.formatTime(mAuctionGoodsBean.getGoods().getAuction().getStart_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        mAucTimeEnd.setText(TimeU.formatTime(mAuctionGoodsBean.getGoods().getEnd_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));
        mCommission.setText(mAuctionGoodsBean.getGoods().getGoods_note().getCommission() + "%");
        // The deposit is shown as a ratio, for example a deposit_rate of 10 shows "1:10".
        mBond.setText("1:" + mAuctionGoodsBean.getGoods().getAuction().getDeposit_rate());

    }


    @Override
    public void showBitPriceView(AuctionBidderBaseBean baseBean) {
        // The bid dialog and its callback are created once and reused for later bid views.
        if (mActionBidBottomDialog == null) {
            mActionBidBottomDialog = new ActionBidBottomDialog(this, new BidPriceCallBack() {
                @Override
                public void onBidPrice(String mCurrentPrice, int autionType, boolean isDirectPriceBid) {
                    // Bidding and paying the deposit need login. Without it the login view is
                    // shown and the bottom dialog stays open.
                    if (!mPresenter.getLoginStatus()) {
                        showLoginView();
                        return;
                    }
                    // An auction type of 2 from the dialog means the deposit must be paid first.
                    // Any other value asks for confirmation and then bids with the goods id, the
                    // price and whether it is a fixed-price purchase.
                    if (autionType == 2) {//支付保证金
                        mPresenter.payDeposit();
                    } else {//确定出价
                        // The fixed-price wording confirms buying the item outright at that price,
                        // while the normal wording confirms a bid amount.
                        String priceHint = isDirectPriceBid ? "确定以一口价：" + mCurrentPrice + "元拍下该藏品" : "确定出价：" + mCurrentPrice + "元";
                        AlertDialog.Builder builder = new AlertDialog.Builder(AllianceGoodsDetailsActivity.this);
                        builder.setTitle(priceHint);
                        builder.setPositiveButton(getString(R.string.dlg_yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.bidder(mAuctionGoodsBean.getGoods().getGoods_id(), mCurrentPrice, isDirectPriceBid);
                            }
                        });
                        builder.setNegativeButton(getString(R.string.dlg_no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                builder.create().dismiss();
                            }
                        });
                        builder.setCancelable(true);
                        builder.create().show();
                    }
                    // Once the user is logged in, the bottom dialog is closed after either path,
                    // whether that is paying the deposit or showing the confirmation.
                    if (mActionBidBottomDialog.isShowing()) {
                        mActionBidBottomDialog.cancel();
                    }
                }
            });
        }
        // The dialog is shown first and then refreshed with the new bidder data. A dialog that is
        // already showing keeps its current contents.
        if (!mActionBidBottomDialog.isShowing()) {
            mActionBidBottomDialog.show();
            mActionBidBottomDialog.updateBaseView(baseBean);
        }
    }

    @Override
    public void createOrder(int mOrderId, String mOrderSn) {
        // A created order leads to the buyer's order detail page, which is passed only the order
        // id.
        Intent intent = new Intent(this, BuyerOrderDetailActivity.class);
        intent.putExtra("order_id", mOrderId);
        startActivity(intent);
    }

    @Override
    public void showPayDepositView() {
        // The deposit payment screen gets the id of the loaded goods.
        Intent intent = new Intent(this, GoodsDepositPayActivity.class);
        intent.putExtra("goods_id", mAuctionGoodsBean.getGoods().getGoods_id());
        startActivity(intent);
    }

    @Override
    public void showWeituoSuc() {
        // The entrusted-bid success dialog is created once and shown again on later successes.
        if (mBaseMarkDialog == null) {
            mBaseMarkDialog = new BaseMarkDialog(this, "<font color='#444444'>委托出价提交成功！</font>", "<font color='#EC5217'><big>委托成功</big></font>", R.drawable.icon_entrusted_bid);
            mBaseMarkDialog.show();
        } else {
            mBaseMarkDialog.show();
        }
    }



    /**
     * 显示征询底部框
     */
    private void showRequestPriceView() {
        // Asking about a price needs login. The dialog is built lazily, once per screen, after the
        // details have loaded.
        if (!mPresenter.getLoginStatus()) {
            showLoginView();
        } else {
            if (mRequestBidBottomDialog == null) {
                if (mAuctionGoodsBean == null) {
                    return;
                }
                // The alliance goods object is turned into an AuctionGoodsBean through a Gson JSON
                // round trip, so only fields whose JSON names match carry over.
                String goodsBean = new Gson().toJson(mAuctionGoodsBean.getGoods());
                AuctionGoodsBean auctionGoodsBean = new Gson().fromJson(goodsBean, AuctionGoodsBean.class);
                mRequestBidBottomDialog = RequestBidBottomDialog.Companion.getInstance(auctionGoodsBean);
            }
            // The isAdded check stops the same dialog fragment from being added twice.
            if (!mRequestBidBottomDialog.isAdded()) {
                mRequestBidBottomDialog.show(getSupportFragmentManager(), "RequestBidBottomDialog");
            }
        }
    }


    /**
     * Builds one pager item per image. An attribute entry with width 0 or less falls back to
     * screen width and 300dp height. Otherwise the server width and height are used, for example
     * 800 by 600. The attribute list must be at least as long as the image list.
     */
    private void showBanner(List<String> imagesList, List<AllianceGodDetails.GoodsBean.GoodsImagesBean.ImagesAttrBean> imagesAttrList) {
        final List<ComplicatedDynamicHeightViewPagerItemView> dynamicHeightItemViews = new ArrayList<>();
        for (int i = 0; i < imagesList.size(); i++) {
            int imageWidth = imagesAttrList.get(i).getWidth() <= 0 ? getResources().getDisplayMetrics().widthPixels : imagesAttrList.get(i).getWidth();
            int imageHeight = imagesAttrList.get(i).getWidth() <= 0 ? DensityUtil.dip2px(AllianceGoodsDetailsActivity.this, 300) : imagesAttrList.get(i).getHeight();
            dynamicHeightItemViews.add(createComplicatedDynamicHeightViewPagerItemView(imagesList.get(i), imageWidth, imageHeight));
        }
        // Items are built ahead of time and the same view objects are added and removed as the
        // pager moves. instantiateItem returns the item view itself, which is why isViewFromObject
        // compares by identity.
        mBanner.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return dynamicHeightItemViews.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ComplicatedDynamicHeightViewPagerItemView dynamicHeightView = dynamicHeightItemViews.get(position);
                container.addView(dynamicHeightView.getItemView());
                return dynamicHeightView.getItemView();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                ComplicatedDynamicHeightViewPagerItemView dynamicHeightView = dynamicHeightItemViews.get(position);
                dynamicHeightView.removeViewFromParent(container);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // The dynamic-height pager gets the same item list, starting at page 0, so it can size
        // itself to the current item.
        mBanner.init(dynamicHeightItemViews, 0);
        mBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
              // Stores the selected page for the preview's starting index, then updates the
              // counter, where page 0 of 3 shows "1/3".
              AllianceGoodsDetailsActivity.this.position=position;
                String numStr = (position + 1) + "/" + bannerimages;
                mBannerNum.setText(numStr);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Wraps one banner image in a pager item view of the given size. The callback gets the item's
     * ImageView, marks the banner as loaded, and attaches a tap that opens the full-screen preview
     * at the current page.
     */
    private ComplicatedDynamicHeightViewPagerItemView
    createComplicatedDynamicHeightViewPagerItemView(String imageUrl, int imageWidth, int imageHeight) {
        return new ComplicatedDynamicHeightViewPagerItemView
                (AllianceGoodsDetailsActivity.this, imageWidth, imageHeight, imageUrl, new Function1<ImageView, Unit>() {
                    @Override
                    public Unit invoke(ImageView imageView) {
                        isLoadImg = 1;
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // In the cover fallback the preview gets the cover as its single
                                // entry. Otherwise it gets the full mReviewList.
                                if (isBannerNull) {
                                    GPreviewBuilder.from(AllianceGoodsDetailsActivity.this)
                                            .to(CustomGoodsReviewActivity.class)
                                            .setSingleData(new ReviewInfo(mAuctionGoodsBean.getGoods().getCover(), mAuctionGoodsBean.getGoods().getType(), mAuctionGoodsBean.getGoods().getGoods_id()))
                                            .setCurrentIndex(position)
                                            .setSingleFling(true)//是否在黑屏区域点击返回
                                            .setType(GPreviewBuilder.IndicatorType.Number)
                                            .start();//启动
                                } else {
                                    GPreviewBuilder.from(AllianceGoodsDetailsActivity.this)
                                            .to(CustomGoodsReviewActivity.class)
                                            .setData(mReviewList)
                                            .setCurrentIndex(position)
                                            .setSingleFling(true)
                                            .setType(GPreviewBuilder.IndicatorType.Number)
                                            .start();//启动
                                }
                            }
                        });
                        return null;
                    }
                });
    }

    /**
     * Sizes the banner to full screen width and to the first image's raw height value from the
     * server, then loads that image with a 500 ms cross-fade. The request overrides the size to
     * the same width and height, and the result is drawn into a TextViewDrawableTarget wrapping
     * the banner.
     */
    public void firstBanner(String imageUrl, int imageHeight) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int bannerWidth = dm.widthPixels;
        ViewGroup.LayoutParams linearParams = mBanner.getLayoutParams(); //取轮播控件当前的布局参数
        linearParams.height = imageHeight;// 控件的高强制设成imageHeight
        linearParams.width = bannerWidth;
        mBanner.setLayoutParams(linearParams); //使设置好的布局参数应用到轮播控件
        mBanner.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        mBanner.setVisibility(View.VISIBLE);
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(500).setCrossFadeEnabled(true).build();
        Glide.with(this).load(imageUrl)
                .apply(RequestOptions.bitmapTransform(GlideUtils.INSTANCE.getMulti()))
                .transition(DrawableTransitionOptions.with(factory))
                .apply(new RequestOptions().override(bannerWidth, imageHeight))
                .into(new TextViewDrawableTarget(mBanner));
    }



    @Override
    protected void onStart() {
        // Restarts the countdown when the screen becomes visible again. The timer exists only if
        // the details showed an end time still in the future.
        super.onStart();
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    @Override
    protected void onStop() {
        // Stops the countdown while the screen is not visible. onStart starts it again.
        super.onStop();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer.onFinish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so it cannot tick after the activity is gone.
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer.onFinish();
        }
    }

    //标签
    public void initTag(String tag) {
        // Splits the tag string on commas and adds one styled TextView per piece. For example
        // "A,B" gives two chips. The container is cleared first, so calling this again replaces
        // the chips instead of adding more. Margins and padding are in pixels, and the text size
        // of 10 is in sp.
        String[] tagArr = tag.split(",");
        mTag.removeAllViews();
        for (int i = 0; i < tagArr.length; i++) {
            TextView textView = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMarginStart(30);
            textView.setText(tagArr[i]);
            textView.setBackgroundResource(R.drawable.bg_tag);
            textView.setTextColor(getResources().getColor(R.color.color_44336));
            textView.setPadding(5, 3, 5, 3);
            textView.setLayoutParams(params);
            textView.setTextSize(10);
            mTag.addView(textView);
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout id is supplied to the base activity.
        return R.layout.activity_alliance_goods_details;
    }

}
