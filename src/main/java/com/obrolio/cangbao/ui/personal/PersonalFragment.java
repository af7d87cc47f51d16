/*
 * Shows the signed-in user's personal page as two panels, buyer and seller, switched by a mode
 * icon, and sends taps on its rows to other screens. Data comes from PersonalPresenter. The
 * fragment asks for it on first setup when online, on pull-to-refresh, on reload and each time the
 * page becomes visible while logged in. The presenter answers through the PersonalContract.View
 * callbacks initPersonView, initSellerView, initSellerViewFaild, updateUnReadMsgView and
 * jumpToView. The user id saved in initPersonView is shared with several click handlers.
 * Certification taps do not navigate directly: they call checkAuthorization, and jumpToView later
 * picks the screen from the returned status.
 */
package com.obrolio.cangbao.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obrolio.cangbao.R;
import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment;
import com.obrolio.cangbao.component.constant.Constants;
import com.obrolio.cangbao.contract.PersonalContract;
import com.obrolio.cangbao.core.bean.login.LoginUserBaseInfo;
import com.obrolio.cangbao.core.bean.login.PersonData;
import com.obrolio.cangbao.core.bean.order.OrderCount;
import com.obrolio.cangbao.core.bean.personal.AuthenticateResponse;
import com.obrolio.cangbao.core.bean.personal.ShopUserInfoBean;
import com.obrolio.cangbao.core.bean.seller.SellerInfoBean;
import com.obrolio.cangbao.core.bean.seller.SellerOrderCountResponse;
import com.obrolio.cangbao.core.event.UnReadMsgEvent;
import com.obrolio.cangbao.presenter.PersonalPresenter;
import com.obrolio.cangbao.ui.WebDetailActivity;
import com.obrolio.cangbao.ui.address.AddressManagerActivity;
import com.obrolio.cangbao.ui.coupons.view.CouponsActivity;
import com.obrolio.cangbao.ui.login.EditUserBaseInfoActivity;
import com.obrolio.cangbao.ui.order.BuyerOrderRootActivity;
import com.obrolio.cangbao.ui.personal.certification.CertificationBookActivity;
import com.obrolio.cangbao.ui.personal.certification.CertificationInFailActivity;
import com.obrolio.cangbao.ui.personal.certification.CertificationInWaitingActivity;
import com.obrolio.cangbao.ui.personal.certification.CertificationSucActivity;
import com.obrolio.cangbao.ui.personal.personalList.CollectionRootActivity;
import com.obrolio.cangbao.ui.personal.personalList.FansListActivity;
import com.obrolio.cangbao.ui.personal.personalList.FollowActivity;
import com.obrolio.cangbao.ui.personal.personalList.HasJoinAucRootActivity;
import com.obrolio.cangbao.ui.personal.sellercenter.SellerOrderRootActivity;
import com.obrolio.cangbao.ui.personal.setting.SettingActivity;
import com.obrolio.cangbao.ui.personal.wallet.MyWalletActivity;
import com.obrolio.cangbao.ui.qiniu.activity.LiveBroadcastPrepareActivity;
import com.obrolio.cangbao.utils.CommonUtils;
import com.obrolio.cangbao.widget.dialog.ReleaseTypeSelectDialog;
import com.obrolio.cangbao.widget.dialog.SharePosterDialogView;

import butterknife.BindView;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

/**
 * mPresenter is inherited from the base class and is used by nearly every listener set in
 * initEventAndData, so it must exist before that method runs.
 */
public class PersonalFragment extends BaseAbstractMVPCompatFragment<PersonalPresenter> implements PersonalContract.View {

    /**
     * Attaches an empty argument Bundle, so getArguments() is non-null even though nothing is
     * passed in.
     */
    public static PersonalFragment getInstance() {
        PersonalFragment personalFragment = new PersonalFragment();
        personalFragment.setArguments(new Bundle());
        return personalFragment;
    }

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Pull-to-refresh sends the same presenter request as the first load. finishRefresh(500)
     * closes the indicator after a 500 ms delay set at pull time, whether or not the response has
     * arrived.
     */
    private void setRefresh() {
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.getPersonViewData();
            refreshLayout.finishRefresh(500);
        });
    }

    /**
     * Buyer and seller containers; only one is visible at a time, chosen by isBuyerMode.
     */
    @BindView(R.id.ll_buyer)
    LinearLayout mBuyerView;
    @BindView(R.id.ll_seller)
    LinearLayout mSellerView;
    @BindView(R.id.login_user_icon)
    ImageView mLoginUserIcon;
    @BindView(R.id.authenticate_icon)
    ImageView mAuthenticateIcon;
    @BindView(R.id.login_user_name_tv)
    TextView mLoginUserNameTv;
    @BindView(R.id.see_person_center)
    TextView mSeePersonCenterView;
    @BindView(R.id.follow_count)
    TextView mFollowCountTv;
    @BindView(R.id.collect_count)
    TextView mCollectCountTv;
    @BindView(R.id.bidder_count)
    TextView mBidderCountTv;
    @BindView(R.id.seller_follow_count)
    TextView mSellerFollowCountTv;
    @BindView(R.id.amount_tv)
    TextView mAmountTv;
    @BindView(R.id.item_follow)
    LinearLayout mFollowItemView;
    @BindView(R.id.item_collection)
    LinearLayout mCollectionItemView;
    @BindView(R.id.item_join_action)
    LinearLayout mJoinActionItemView;
    @BindView(R.id.item_fans)
    LinearLayout mFansItemView;
    @BindView(R.id.buyer_order_view)
    RelativeLayout mBuyerOrderView;
    @BindView(R.id.buyer_wait_pay_order)
    RelativeLayout mBuyerWaitPayOrderView;
    @BindView(R.id.buyer_wait_send_order)
    RelativeLayout mBuyerWaitSendOrderView;
    @BindView(R.id.buyer_wait_access_order)
    RelativeLayout mBuyerWaitAccessOrderView;
    @BindView(R.id.wait_comment_order)
    RelativeLayout mWaitCommentOrderView;
    /**
     * Buyer order badges; initPersonView shows each only for a non-zero count and hides it
     * otherwise.
     */
    @BindView(R.id.buyer_pay_nums)
    TextView mBuyerWaitPayCountTv;
    @BindView(R.id.buyer_wat_get_nums)
    TextView mBuyerWaitGetCountTv;
    @BindView(R.id.buyer_wat_send_nums)
    TextView mBuyerWaitSendCountTv;
    @BindView(R.id.wait_comment_nums)
    TextView mWaitCommentCountTv;
    /**
     * After-sale row; its badge comes from OrderCount.getAfter_sale and a tap opens buyer order
     * page 5.
     */
    @BindView(R.id.rl_bind)
    RelativeLayout mHadSellerView;
    @BindView(R.id.rl_had_seller_nums)
    TextView mHadSellerCountTv;
    @BindView(R.id.rl_wallet_in)
    RelativeLayout mWalletInMoneyView;
    @BindView(R.id.rl_apply_money)
    RelativeLayout mWalletGetMoneyView;
    @BindView(R.id.rl_deposit_record)
    RelativeLayout mDepositView;
    @BindView(R.id.rl_my_address)
    RelativeLayout mMyAddressView;
    @BindView(R.id.platform_service_btn)
    RelativeLayout mPlatformServiceBtn;
    @BindView(R.id.help_center)
    RelativeLayout mHelpCenterView;
    @BindView(R.id.seller_help_center)
    RelativeLayout mSellerHelpCenterView;
    @BindView(R.id.setting)
    RelativeLayout mSettingView;
    @BindView(R.id.coupon)
    RelativeLayout mCouponView;
    @BindView(R.id.seller_setting)
    RelativeLayout mSellerSettingView;
    @BindView(R.id.change_mode_icon)
    ImageView mChangeModeIcon;
    @BindView(R.id.ll_income_record)
    LinearLayout mBalanceClickView;

    // 卖家视图
    @BindView(R.id.lay_shop_comment)
    RelativeLayout mScoreTagView;
    @BindView(R.id.lay_seller_hand_order)
    RelativeLayout mSeeAllShopOrderView;
    @BindView(R.id.seller_wait_pay_order)
    RelativeLayout mSellerWaitPayOrderView;
    @BindView(R.id.seller_wait_send_order)
    RelativeLayout mSellerWaitSendOrderView;
    @BindView(R.id.seller_wait_receive_order)
    RelativeLayout mSellerWaitReceiveOrderView;
    @BindView(R.id.seller_had_seller_order)
    RelativeLayout mSellerHadSellerOrderView;
    @BindView(R.id.intershop)
    RelativeLayout mInterShopView;
    @BindView(R.id.shopManager)
    RelativeLayout mShopManagerView;
    /**
     * Shop score text, filled by initSellerView or initSellerViewFaild, both of which fall back to
     * "0.0".
     */
    @BindView(R.id.next_into_shop)
    TextView mScoreTv;
    /**
     * Receives the seller's historical amount with the 元 suffix; the next field, bound to the
     * mDealAmountTv id, receives the historical order count, so match these by id when editing the
     * layout.
     */
    @BindView(R.id.mGoodsAmountTv)
    TextView mDealAmountTv;
    @BindView(R.id.mDealAmountTv)
    TextView mDealAmountCountTv;

    //seller Order
    @BindView(R.id.seller_pay_nums)
    TextView mSellerOrderWaitPayCountTv;
    @BindView(R.id.seller_wat_send_nums)
    TextView mSellerOrderWaitSendCountView;
    @BindView(R.id.seller_wat_get_nums)
    TextView mSellerOrderWaitGetGoodsCountTv;
    @BindView(R.id.seller_had_seller_nums)
    TextView mSellerHadSelleCountTv;
    @BindView(R.id.iv_live)
    RelativeLayout mRlLive;

    @BindView(R.id.seller_cl_publish)
    RelativeLayout mPublishView;
    @BindView(R.id.seller_cl_rq)
    RelativeLayout mQrCodeView;

    @BindView(R.id.rl_label)
    RelativeLayout mCertificationView;

    /**
     * Starts true, so each new instance opens in buyer mode; only the mode icon's listener flips
     * it, and nothing here saves it.
     */
    private boolean isBuyerMode = true;
    /**
     * Holds the most recently created poster dialog; each QR-code tap replaces it with a new
     * instance.
     */
    private SharePosterDialogView mSharePosterDialogView;
    /**
     * Copied from the login info in initPersonView; until the first response arrives it stays 0,
     * and that is the id the person-center and enter-shop taps would pass.
     */
    private int mUserId;

    @Override
    protected void initEventAndData() {
        setRefresh();
        if (CommonUtils.isNetworkConnected()) {
            showLoading();
            mPresenter.getPersonViewData();
        }

        // Brings the icon and panel visibility in line with isBuyerMode; the toggle listener below
        // repeats these two branches, so keep both in sync.
        if (isBuyerMode) {
            mChangeModeIcon.setImageDrawable(_mActivity.getDrawable(R.drawable.mode_buyer));
            mBuyerView.setVisibility(View.VISIBLE);
            mSellerView.setVisibility(View.GONE);
        } else {
            mChangeModeIcon.setImageDrawable(_mActivity.getDrawable(R.drawable.mode_seller));
            mBuyerView.setVisibility(View.GONE);
            mSellerView.setVisibility(View.VISIBLE);
        }

        //编辑个人信息
        mLoginUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), EditUserBaseInfoActivity.class);
                startActivity(intent);
            }
        });

        // Opens the person center for mUserId, the id from the last initPersonView.
        mSeePersonCenterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(_mActivity, PersonalCenterActivity.class);
                intent.putExtra(Constants.USER_ID, mUserId);
                _mActivity.startActivity(intent);
            }
        });

        // Tapping the verified badge only asks the presenter for the authorization state;
        // navigation happens later in jumpToView.
        mAuthenticateIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.checkAuthorization();
            }
        });

        // Flips isBuyerMode and swaps the icon and the visible panel in the same branch, so the
        // field and the views always agree.
        mChangeModeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isBuyerMode) {
                    mChangeModeIcon.setImageDrawable(_mActivity.getDrawable(R.drawable.mode_seller));
                    isBuyerMode = false;
                    mBuyerView.setVisibility(View.GONE);
                    mSellerView.setVisibility(View.VISIBLE);
                } else {
                    mChangeModeIcon.setImageDrawable(_mActivity.getDrawable(R.drawable.mode_buyer));
                    isBuyerMode = true;
                    mBuyerView.setVisibility(View.VISIBLE);
                    mSellerView.setVisibility(View.GONE);
                }
            }
        });

        mFollowItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(_mActivity, FollowActivity.class));
            }
        });

        mCollectionItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(_mActivity, CollectionRootActivity.class));
            }
        });

        mJoinActionItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(_mActivity, HasJoinAucRootActivity.class));
            }
        });

        mFansItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(_mActivity, FansListActivity.class));
            }
        });

        // Every buyer order row opens BuyerOrderRootActivity and differs only in the PAGE extra: 0
        // for all orders, 1 waiting payment, 2 waiting shipment, 3 waiting receipt, 4 waiting
        // comment, and 5 for the after-sale row further down.
        mBuyerOrderView.setOnClickListener(v -> {
            Intent intent = new Intent(_mActivity, BuyerOrderRootActivity.class);
            intent.putExtra("PAGE", 0);
            _mActivity.startActivity(intent);
        });

        mBuyerWaitPayOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(_mActivity, BuyerOrderRootActivity.class);
                intent.putExtra("PAGE", 1);
                _mActivity.startActivity(intent);
            }
        });

        mBuyerWaitSendOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(_mActivity, BuyerOrderRootActivity.class);
                intent.putExtra("PAGE", 2);
                _mActivity.startActivity(intent);
            }
        });

        mBuyerWaitAccessOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(_mActivity, BuyerOrderRootActivity.class);
                intent.putExtra("PAGE", 3);
                _mActivity.startActivity(intent);
            }
        });

        mWaitCommentOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(_mActivity, BuyerOrderRootActivity.class);
                intent.putExtra("PAGE", 4);
                _mActivity.startActivity(intent);
            }
        });

        mHadSellerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(_mActivity, BuyerOrderRootActivity.class);
                intent.putExtra("PAGE", 5);
                _mActivity.startActivity(intent);
            }
        });

        // Both wallet rows, and the balance area below, open the same wallet screen.
        mWalletInMoneyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(_mActivity, MyWalletActivity.class);
                _mActivity.startActivity(intent);
            }
        });

        mWalletGetMoneyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(_mActivity, MyWalletActivity.class);
                _mActivity.startActivity(intent);
            }
        });

        mDepositView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(_mActivity, DepositRecordActivity.class));
            }
        });

        mMyAddressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(_mActivity, AddressManagerActivity.class));
            }
        });

        // Opens the customer service chat under the nickname the presenter holds. initPersonView
        // stores that name only when it is non-empty, so a tap before then uses whatever the
        // presenter already had.
        mPlatformServiceBtn.setOnClickListener(new View.OnClickListener() {
                                                   @Override
                                                   public void onClick(View view) {
                                                       CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder()
                                                               .nickName(mPresenter.getNickName()) // 昵称
                                                               .build();
                                                       // 启动客服聊天界面
                                                       RongIM.getInstance().startCustomerServiceChat(getContext(), "YOUR_CUSTOMER_SERVICE_ID", "藏宝在线客服", csInfo);
                                                   }
                                               }
        );

        // The help-center rows in both panels open the same web page with the same title. These
        // RxBinding click subscriptions are handed to the presenter through addRxBindingSubscribe
        // rather than kept in this fragment.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mHelpCenterView).subscribe(o -> {
            Intent intent = new Intent(_mActivity, WebDetailActivity.class);
            intent.putExtra(Constants.PROTOCAL_URL, "https://www.collector-app.example/help/index.html");
            intent.putExtra(Constants.TOOLBAR_TITLE, "帮助中心");
            _mActivity.startActivity(intent);
        }));

        mPresenter.addRxBindingSubscribe(RxView.clicks(mSellerHelpCenterView).subscribe(o -> {
            Intent intent = new Intent(_mActivity, WebDetailActivity.class);
            intent.putExtra(Constants.PROTOCAL_URL, "https://www.collector-app.example/help/index.html");
            intent.putExtra(Constants.TOOLBAR_TITLE, "帮助中心");
            _mActivity.startActivity(intent);
        }));


        // The buyer and seller settings rows both open SettingActivity.
        mSettingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(_mActivity, SettingActivity.class);
                _mActivity.startActivity(intent);
            }
        });

        mCouponView.setOnClickListener(v -> {
            Intent intent = new Intent(_mActivity, CouponsActivity.class);
            _mActivity.startActivity(intent);
        });


        mSellerSettingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(_mActivity, SettingActivity.class);
                _mActivity.startActivity(intent);
            }
        });

        // The filter drops clicks while mPresenter is null, so the wallet opens only when a
        // presenter is attached.
        mPresenter.addRxBindingSubscribe(RxView.clicks(mBalanceClickView).filter(o -> mPresenter != null).subscribe((o) -> {
            startActivity(new Intent(_mActivity, MyWalletActivity.class));
        }));

        // 卖家评价标签
        mScoreTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(_mActivity, ShopDetailInfoActivity.class);
                intent.putExtra(Constants.USER_ID, mPresenter.getUserId());
                startActivity(intent);
            }
        });


        // Seller order rows open SellerOrderRootActivity with PAGE 0 for all, 1 waiting payment, 2
        // waiting shipment and 3 waiting receipt; the sold row further down uses 5, and no seller
        // row uses 4.
        mSeeAllShopOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(_mActivity, SellerOrderRootActivity.class);
                intent.putExtra("PAGE", 0);
                startActivity(intent);
            }
        });

        mSellerWaitPayOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(_mActivity, SellerOrderRootActivity.class);
                intent.putExtra("PAGE", 1);
                startActivity(intent);
            }
        });

        mSellerWaitSendOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(_mActivity, SellerOrderRootActivity.class);
                intent.putExtra("PAGE", 2);
                startActivity(intent);
            }
        });

        mSellerWaitReceiveOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(_mActivity, SellerOrderRootActivity.class);
                intent.putExtra("PAGE", 3);
                startActivity(intent);
            }
        });

        mSellerHadSellerOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(_mActivity, SellerOrderRootActivity.class);
                intent.putExtra("PAGE", 5);
                startActivity(intent);
            }
        });

        // Enter-shop opens the same person center as the buyer panel's link, with the same cached
        // mUserId.
        mInterShopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(_mActivity, PersonalCenterActivity.class);
                intent.putExtra(Constants.USER_ID, mUserId);
                _mActivity.startActivity(intent);
            }
        });

        // Goods management always opens on its first page (PAGE 0).
        mShopManagerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(_mActivity, GoodsManagerActivity.class);
                intent.putExtra("PAGE", 0);
                startActivity(intent);
            }
        });

        // 卖家发布拍品
        mPublishView.setOnClickListener(v -> {
            // The release-type dialog appears only when the inherited isPermissionOK check returns
            // true; otherwise the tap does nothing here.
            if (isPermissionOK()) {
                new ReleaseTypeSelectDialog().show(_mActivity.getSupportFragmentManager(), "ReleaseTypeSelectDialog");
            }
        });
        // 我的二维码
        mQrCodeView.setOnClickListener(view -> {
            // Builds a fresh poster dialog on each tap and fills it with the presenter's user id
            // and the self-poster type before show; the string passed to show is only the
            // fragment-manager tag.
            mSharePosterDialogView = new SharePosterDialogView();
            mSharePosterDialogView.initPosterViewData(mPresenter.getUserId(), "poster_my_self", null, null, false);
            mSharePosterDialogView.show(_mActivity.getSupportFragmentManager(), "ReportSelectBottomDialog");
        });
        // 开播准备
        mRlLive.setOnClickListener(view -> startActivity(new Intent(getContext(), LiveBroadcastPrepareActivity.class)));
        // 认证
        mPresenter.addRxBindingSubscribe(RxView.clicks(mCertificationView).filter(o -> mPresenter != null).subscribe((o) -> {
            mPresenter.checkAuthorization();
        }));

    }

    @Override
    public void updateUnReadMsgView(UnReadMsgEvent event) {
        if (event.getCount() > 0) {
            mRemindMsgTv.setVisibility(View.VISIBLE);
            mRemindMsgTv.setText(String.valueOf(event.getCount()));
        } else {
            mRemindMsgTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void initPersonView(PersonData mPersonData) {

        LoginUserBaseInfo baseInfo = mPersonData.getmLoginUserBaseInfo();
        // Cached for the person-center and enter-shop taps.
        mUserId = baseInfo.getUser_id();
        // An empty icon URL leaves the current image in place rather than clearing it.
        if (!TextUtils.isEmpty(baseInfo.getUser_icon())) {
            Glide.with(_mActivity).load(baseInfo.getUser_icon()).into(mLoginUserIcon);
        }
        // The badge shows for either authenticated value, personal or shop; any other value hides
        // it.
        if (baseInfo.getAuthenticate() == Constants.IS_AUTHENTICATE) {
            mAuthenticateIcon.setVisibility(View.VISIBLE);
        } else if (baseInfo.getAuthenticate() == (Constants.IS_AUTHENTICATE_SHOP)) {
            mAuthenticateIcon.setVisibility(View.VISIBLE);
        } else {
            mAuthenticateIcon.setVisibility(View.GONE);
        }

        // With an empty nickname nothing here changes: the old name text, the presenter's stored
        // name and any earlier click listener stay as they were. A non-empty name is stored in the
        // presenter first, so the customer service chat uses the same name shown here.
        if (!TextUtils.isEmpty(baseInfo.getNick_name())) {
            String userName = baseInfo.getNick_name();
            mPresenter.setNickName(userName);
            mLoginUserNameTv.setText(mPresenter.getNickName());
            mLoginUserNameTv.setOnClickListener(view -> startActivity(new Intent(getActivity(), EditUserBaseInfoActivity.class)));
        }
        // These four counts are always written, so a count of 0 shows as "0" rather than hiding.
        mFollowCountTv.setText(String.valueOf(baseInfo.getFollow_count()));
        mCollectCountTv.setText(String.valueOf(baseInfo.getCollection_count()));
        mBidderCountTv.setText(String.valueOf(baseInfo.getBidder_goods_count()));
        mSellerFollowCountTv.setText(String.valueOf(baseInfo.getSeller_follow_count()));
        // An empty amount leaves the previous text. Otherwise the price_amount label and the
        // amount are joined by one space: an amount of 128.00 shows as the label, a space, then
        // 128.00.
        if (!TextUtils.isEmpty(baseInfo.getAmount())) {
            mAmountTv.setText(String.format("%s %s", getString(R.string.price_amount), baseInfo.getAmount()));
        }

        OrderCount orderCount = mPersonData.getmOrderCount();
        ///买家订单
        if (orderCount.getPay() != 0) {
            mBuyerWaitPayCountTv.setVisibility(View.VISIBLE);
            mBuyerWaitPayCountTv.setText(String.valueOf(orderCount.getPay()));
        } else {
            mBuyerWaitPayCountTv.setVisibility(View.GONE);
        }

        if (orderCount.getComment() != 0) {
            mWaitCommentCountTv.setVisibility(View.VISIBLE);
            mWaitCommentCountTv.setText(String.valueOf(orderCount.getComment()));
        } else {
            mWaitCommentCountTv.setVisibility(View.GONE);
        }

        if (orderCount.getReceive() != 0) {
            mBuyerWaitGetCountTv.setVisibility(View.VISIBLE);
            mBuyerWaitGetCountTv.setText(String.valueOf(orderCount.getReceive()));
        } else {
            mBuyerWaitGetCountTv.setVisibility(View.GONE);
        }

        if (orderCount.getSend() != 0) {
            mBuyerWaitSendCountTv.setVisibility(View.VISIBLE);
            mBuyerWaitSendCountTv.setText(String.valueOf(orderCount.getSend()));
        } else {
            mBuyerWaitSendCountTv.setVisibility(View.GONE);
        }

        // The after-sale count feeds the badge on the after-sale row that opens buyer page 5.
        if (orderCount.getAfter_sale() != 0) {
            mHadSellerCountTv.setVisibility(View.VISIBLE);
            mHadSellerCountTv.setText(String.valueOf(orderCount.getAfter_sale()));
        } else {
            mHadSellerCountTv.setVisibility(View.GONE);
        }

        ///卖家信息
        SellerInfoBean sellerInfoBean = mPersonData.getmSellerInfoBean();

        // The history amount gets the 元 suffix only when it is non-empty. The order count is
        // always written with the 笔 suffix by string concatenation, so a count of 7 shows as 7笔.
        if (!TextUtils.isEmpty(sellerInfoBean.getHistory_amount())) {
            mDealAmountTv.setText(sellerInfoBean.getHistory_amount() + "元");

        }
        mDealAmountCountTv.setText(sellerInfoBean.getHistory_order_count() + "笔");

        // Seller pay, send and receive badges use > 0, so zero and negative counts both hide them;
        // the after-sale badge below uses != 0 like the buyer badges.
        SellerOrderCountResponse countResponse = mPersonData.getmSellerOrderCountResponse();
        if (countResponse.getPay() > 0) {
            mSellerOrderWaitPayCountTv.setVisibility(View.VISIBLE);
            mSellerOrderWaitPayCountTv.setText(String.valueOf(countResponse.getPay()));
        } else {
            mSellerOrderWaitPayCountTv.setVisibility(View.GONE);
        }

        if (countResponse.getSend() > 0) {
            mSellerOrderWaitSendCountView.setText(String.valueOf(countResponse.getSend()));
            mSellerOrderWaitSendCountView.setVisibility(View.VISIBLE);
        } else {
            mSellerOrderWaitSendCountView.setVisibility(View.GONE);
        }

        if (countResponse.getReceive() > 0) {
            mSellerOrderWaitGetGoodsCountTv.setText(String.valueOf(countResponse.getReceive()));
            mSellerOrderWaitGetGoodsCountTv.setVisibility(View.VISIBLE);
        } else {
            mSellerOrderWaitGetGoodsCountTv.setVisibility(View.GONE);
        }

        if (countResponse.getAfter_sale() != 0) {
            mSellerHadSelleCountTv.setVisibility(View.VISIBLE);
            mSellerHadSelleCountTv.setText(String.valueOf(countResponse.getAfter_sale()));
        } else {
            mSellerHadSelleCountTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void initSellerView(ShopUserInfoBean shopUserInfoBean) {
        // A null bean or an empty score shows "0.0", the same text initSellerViewFaild sets, so
        // either outcome leaves a score on screen.
        if (shopUserInfoBean == null || TextUtils.isEmpty(shopUserInfoBean.getScore())) {
            mScoreTv.setText("0.0");
        } else {
            mScoreTv.setText(shopUserInfoBean.getScore());
        }
    }

    @Override
    public void initSellerViewFaild() {
        // Failure fallback; it matches the empty-score case in initSellerView.
        mScoreTv.setText("0.0");
    }

    @Override
    public void jumpToView(AuthenticateResponse authenticateResponse) {
        if (authenticateResponse == null) {
            //提交信息页面（可提交）
            _mActivity.startActivity(new Intent(_mActivity, CertificationBookActivity.class));
            return;
        }
        switch (authenticateResponse.getStatus()) {
            case 1:
                //审核中
                _mActivity.startActivity(new Intent(_mActivity, CertificationInWaitingActivity.class));
                break;
            case 2:
                //已认证
                _mActivity.startActivity(new Intent(_mActivity, CertificationSucActivity.class));
                break;
            case 3:
                //审核失败
                _mActivity.startActivity(new Intent(_mActivity, CertificationInFailActivity.class));
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_root_personal;
    }

    @Override
    public void reload() {
        if (CommonUtils.isNetworkConnected()) {
            showLoading();
            mPresenter.getPersonViewData();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (mPresenter.getLoginStatus()) {
            mPresenter.getPersonViewData();
        }
    }

    /**
     * Unread-message badge written by updateUnReadMsgView; it is bound like the other views even
     * though it is declared last.
     */
    @BindView(R.id.test)
    TextView mRemindMsgTv;

}
