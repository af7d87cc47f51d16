package com.obrolio.cangbao.di.module;

import com.obrolio.cangbao.di.component.BaseActivityComponent;
import com.obrolio.cangbao.ui.GuideActivity;
import com.obrolio.cangbao.ui.MainActivity;
import com.obrolio.cangbao.ui.SplashActivity;
import com.obrolio.cangbao.ui.TransportTypeActivity;
import com.obrolio.cangbao.ui.WebDetailActivity;
import com.obrolio.cangbao.ui.address.AddressManagerActivity;
import com.obrolio.cangbao.ui.address.UpdateAddressActivity;
import com.obrolio.cangbao.ui.alliance.AllianceGoodsDetailsActivity;
import com.obrolio.cangbao.ui.alliance.AllianceMainActivity;
import com.obrolio.cangbao.ui.alliance.AllianceSessionDetailsActivity;
import com.obrolio.cangbao.ui.alliance.AllianceStoreActivity;
import com.obrolio.cangbao.ui.auction.AuctionGoodsDetailsActivity;
import com.obrolio.cangbao.ui.auction.AuctionGoodsDetailsRootActivity;
import com.obrolio.cangbao.ui.auction.AuctionRecommendActivity;
import com.obrolio.cangbao.ui.auction.view.CustomGoodsReviewActivity;
import com.obrolio.cangbao.ui.coupons.view.ChooseCouponsActivity;
import com.obrolio.cangbao.ui.coupons.view.CouponsActivity;
import com.obrolio.cangbao.ui.deposit.GoodsDepositPayActivity;
import com.obrolio.cangbao.ui.deposit.GoodsDepositPaySucActivity;
import com.obrolio.cangbao.ui.deposit.SellerGoodsDepositPayActivity;
import com.obrolio.cangbao.ui.deposit.SellerGoodsDepositPaySucActivity;
import com.obrolio.cangbao.ui.global.GlobalAuctionClubListActivity;
import com.obrolio.cangbao.ui.global.GlobalAuctionDetailsActivity;
import com.obrolio.cangbao.ui.global.GlobalAuctionRowListActivity;
import com.obrolio.cangbao.ui.global.GlobalClubDetailsActivity;
import com.obrolio.cangbao.ui.global.GlobalRowDetailsActivity;
import com.obrolio.cangbao.ui.im.ConversationActivity;
import com.obrolio.cangbao.ui.im.ConversationListActivity;
import com.obrolio.cangbao.ui.im.MessageCenterListActivity;
import com.obrolio.cangbao.ui.im.SubConversationListActivity;
import com.obrolio.cangbao.ui.login.BindPhoneNumberActivity;
import com.obrolio.cangbao.ui.login.EditUserBaseInfoActivity;
import com.obrolio.cangbao.ui.login.LoginActivity;
import com.obrolio.cangbao.ui.order.BuyerOrderDetailActivity;
import com.obrolio.cangbao.ui.order.BuyerOrderRootActivity;
import com.obrolio.cangbao.ui.order.CommentActivity;
import com.obrolio.cangbao.ui.order.CommentSucActivity;
import com.obrolio.cangbao.ui.order.OrderPaySucActivity;
import com.obrolio.cangbao.ui.order.ReBackGoodsActivity;
import com.obrolio.cangbao.ui.order.ReturnGoodsActivity;
import com.obrolio.cangbao.ui.personal.DepositDetailActivity;
import com.obrolio.cangbao.ui.personal.DepositRecordActivity;
import com.obrolio.cangbao.ui.personal.GoodsManagerActivity;
import com.obrolio.cangbao.ui.personal.LogisticsInfoActivity;
import com.obrolio.cangbao.ui.personal.PersonalCenterActivity;
import com.obrolio.cangbao.ui.personal.ShopDetailInfoActivity;
import com.obrolio.cangbao.ui.personal.certification.CertificationBaseInfoActivity;
import com.obrolio.cangbao.ui.personal.certification.CertificationBookActivity;
import com.obrolio.cangbao.ui.personal.certification.CertificationInFailActivity;
import com.obrolio.cangbao.ui.personal.certification.CertificationInWaitingActivity;
import com.obrolio.cangbao.ui.personal.certification.CertificationOtherInfoActivity;
import com.obrolio.cangbao.ui.personal.certification.CertificationSucActivity;
import com.obrolio.cangbao.ui.personal.personalList.CollectionRootActivity;
import com.obrolio.cangbao.ui.personal.personalList.FansListActivity;
import com.obrolio.cangbao.ui.personal.personalList.FollowActivity;
import com.obrolio.cangbao.ui.personal.personalList.HasJoinAucRootActivity;
import com.obrolio.cangbao.ui.personal.sellercenter.RefuseReturnGoodsActivity;
import com.obrolio.cangbao.ui.personal.sellercenter.RequestQrCardActivity;
import com.obrolio.cangbao.ui.personal.sellercenter.ScanActivity;
import com.obrolio.cangbao.ui.personal.sellercenter.SellerOrderDetailActivity;
import com.obrolio.cangbao.ui.personal.sellercenter.SellerOrderRootActivity;
import com.obrolio.cangbao.ui.personal.sellercenter.SendGoodsActivity;
import com.obrolio.cangbao.ui.personal.setting.AboutUsActivity;
import com.obrolio.cangbao.ui.personal.setting.ClearanceManagerActivity;
import com.obrolio.cangbao.ui.personal.setting.OpinionActivity;
import com.obrolio.cangbao.ui.personal.setting.SettingActivity;
import com.obrolio.cangbao.ui.personal.setting.UpdateClearanceActivity;
import com.obrolio.cangbao.ui.personal.wallet.AddBankCardActivity;
import com.obrolio.cangbao.ui.personal.wallet.BalanceRecordActivity;
import com.obrolio.cangbao.ui.personal.wallet.CheckPhoneNumActivity;
import com.obrolio.cangbao.ui.personal.wallet.ChoosePayModeActivity;
import com.obrolio.cangbao.ui.personal.wallet.DrawCashActivity;
import com.obrolio.cangbao.ui.personal.wallet.DrawCashSucActivity;
import com.obrolio.cangbao.ui.personal.wallet.DrawCashWalletSucActivity;
import com.obrolio.cangbao.ui.personal.wallet.InputPayPassWordActivity;
import com.obrolio.cangbao.ui.personal.wallet.MyBankCardListActivity;
import com.obrolio.cangbao.ui.personal.wallet.MyWalletActivity;
import com.obrolio.cangbao.ui.personal.wallet.PaySafeRootActivity;
import com.obrolio.cangbao.ui.personal.wallet.RealNameActivity;
import com.obrolio.cangbao.ui.personal.wallet.RechargeActivity;
import com.obrolio.cangbao.ui.personal.wallet.RechargeMoneyActivity;
import com.obrolio.cangbao.ui.personal.wallet.RechargePaySucActivity;
import com.obrolio.cangbao.ui.personal.wallet.SelectBankCardActivity;
import com.obrolio.cangbao.ui.personal.wallet.SetPayPassWordActivity;
import com.obrolio.cangbao.ui.personal.wallet.TopUpDepositAccountActivity;
import com.obrolio.cangbao.ui.personal.wallet.WalletRechargeRootActivity;
import com.obrolio.cangbao.ui.personal.wallet.WithdrawToWalletActivity;
import com.obrolio.cangbao.ui.qiniu.ActionListActivity;
import com.obrolio.cangbao.ui.qiniu.SWCameraStreamingActivity;
import com.obrolio.cangbao.ui.qiniu.SWSOpenCameraStreamingActivity;
import com.obrolio.cangbao.ui.qiniu.activity.LiveBroadcastActivity;
import com.obrolio.cangbao.ui.qiniu.activity.LiveBroadcastPrepareActivity;
import com.obrolio.cangbao.ui.qiniu.activity.WatchLiveActivity;
import com.obrolio.cangbao.ui.qiniu.activity.WatcherListActivity;
import com.obrolio.cangbao.ui.release.CustomReviewActivity;
import com.obrolio.cangbao.ui.release.EditContentActivity;
import com.obrolio.cangbao.ui.release.EditPublishActivity;
import com.obrolio.cangbao.ui.release.ReleaseAuctionGoodsActivity;
import com.obrolio.cangbao.ui.release.ReleaseGoodsSucActivity;
import com.obrolio.cangbao.ui.release.SelectVideoCoverActivity;
import com.obrolio.cangbao.ui.release.TakeVideoAndPhotoActivity;
import com.obrolio.cangbao.ui.release.VideoDivideActivity;
import com.obrolio.cangbao.ui.release.VideoEditActivity;
import com.obrolio.cangbao.ui.release.VideoTrimActivity;
import com.obrolio.cangbao.ui.search.ClassicResultActivity;
import com.obrolio.cangbao.ui.search.ResultAuctionClubListActivity;
import com.obrolio.cangbao.ui.search.ResultAuctionRowListActivity;
import com.obrolio.cangbao.ui.search.ResultGlobalGoodsListActivity;
import com.obrolio.cangbao.ui.search.ResultNormalGoodsListActivity;
import com.obrolio.cangbao.ui.search.SearchActivity;
import com.obrolio.cangbao.ui.search.SearchShopListActivity;
import com.obrolio.cangbao.ui.shop.ShopCreateOrderActivity;

/**
 * Lists the activities that get an injector; each one has its own
 * AbstractAllActivityModule_* module binding its subcomponent.
 */
@dagger.Module(subcomponents = BaseActivityComponent.class)
public abstract class AbstractAllActivityModule {
    /**
     * Each abstract method names one activity; the method name fixes the
     * AbstractAllActivityModule_* class that binds it, so renaming a method breaks the link to
     * that module.
     */
    abstract SplashActivity contributesSplashActivityInjector();

    abstract MainActivity contributesMainActivityInjector();

    /**
     * Naming mixes Inject, Injector and njector suffixes; the suffix is part of the paired module
     * class name, so keep it as it stands when editing.
     */
    abstract TransportTypeActivity contributesTransportTypeActivityInject();

    abstract AuctionRecommendActivity contributesAuctionRecommendActivityInjector();

    /**
     * The method name says fragment but the return type is an activity; the paired module is keyed
     * by this name, not by the returned type.
     */
    abstract ResultNormalGoodsListActivity contributesAuctionGoodListFragmentInject();

    abstract AuctionGoodsDetailsActivity contributesAuctionGoodsDetailsActivityInjector();

    abstract AuctionGoodsDetailsRootActivity contributesAuctionGoodsDetailsRootActivityInject();

    abstract ReBackGoodsActivity contributesReBackGoodsActivityInject();

    abstract ShopCreateOrderActivity contributesShopCreateOrderActivityInject();

    abstract ShopDetailInfoActivity contributesShopDetailInfoActivityInject();

    abstract TopUpDepositAccountActivity contributesTopUpDepositAccountActivityInject();

    abstract ReturnGoodsActivity contributesReturnGoodsActivityInject();

    abstract WithdrawToWalletActivity contributesWithdrawToWalletActivityInject();

    abstract AddressManagerActivity contributesAddressManagerActivityInjector();

    abstract UpdateAddressActivity contributesUpdateAddressActivityInjector();

    /**
     * This method lacks the contributes prefix; its paired module is
     * AbstractAllActivityModule_CollectionGoodRootActivityInject, named after this method exactly.
     */
    abstract CollectionRootActivity CollectionGoodRootActivityInject();

    abstract ClearanceManagerActivity contributesClearanceManagerActivityInject();

    abstract EditContentActivity contributesEditContentActivityInject();

    abstract ScanActivity contributesScanActivityInject();

    abstract OpinionActivity contributesOpinionActivityInject();

    abstract SellerOrderRootActivity contributesSellerOrderRootActivityInjector();

    abstract SellerOrderDetailActivity contributesSellerOrderDetailActivityInjector();

    abstract RequestQrCardActivity contributesRequestQrCardActivityInject();

    abstract RefuseReturnGoodsActivity contributesRefuseReturnGoodsActivityInject();

    abstract LogisticsInfoActivity contributesLogisticsInfoActivityInjector();

    abstract SendGoodsActivity contributesSendGoodsActivitytyInjector();

    abstract GoodsManagerActivity contributesGoodsManagerActivityInjector();

    /**
     * Returns ReleaseAuctionGoodsActivity though the name says AuctionInfo; only the name ties it
     * to its module class.
     */
    abstract ReleaseAuctionGoodsActivity contributesAuctionInfoActivityInjector();

    abstract MyWalletActivity contributesMyWalletActivityInjector();

    abstract RechargeActivity contributesRechargeActivitynjector();

    abstract DepositRecordActivity contributesDepositRecordActivitynjector();

    abstract PaySafeRootActivity contributesPaySafeRootActivitynjector();

    abstract CertificationBaseInfoActivity contributesCertificationBaseInfoActivityInjector();

    abstract CertificationBookActivity contributesCertificationBookActivitynjector();

    abstract MyBankCardListActivity contributesMyBankCardListActivityInjector();

    abstract CertificationSucActivity contributesCertificationSucActivitynjector();

    abstract AddBankCardActivity contributesAddBankCardActivitynjector();

    abstract PersonalCenterActivity contributesPersonalCenterActivitynjector();

    abstract OrderPaySucActivity contributesOrderPaySucActivityInjector();

    abstract BindPhoneNumberActivity contributesBindPhoneNumberActivityInjector();

    abstract SearchActivity contributesSearchActivityInjector();

    abstract EditUserBaseInfoActivity contributesEditUserBaseInfoActivityInjector();

    abstract SettingActivity contributesSettingActivityInjector();

    abstract DepositDetailActivity contributesDepositDetailActivitynjector();

    abstract InputPayPassWordActivity contributesInputPayPassWordActivitynjector();

    abstract LoginActivity contributesLoginActivityInjector();

    abstract AboutUsActivity contributesAboutUsActivityInject();

    abstract DrawCashWalletSucActivity contributesDrawCashWalletSucActivityInject();

    /**
     * WebDetailActivity is bound under a ProtocolDetail name; the injector is chosen by the
     * activity class, so the name does not change which screen gets injected.
     */
    abstract WebDetailActivity contributesProtocolDetailActivityInject();

    abstract CustomReviewActivity contributesCustomReviewActivityInjector();

    abstract CustomGoodsReviewActivity contributesCustomGoodsReviewActivityInjector();

    abstract RealNameActivity contributesRealNameActivitynjector();

    abstract SetPayPassWordActivity contributesSetPayPassWordActivityInjector();

    abstract SellerGoodsDepositPaySucActivity contributesSellerGoodsDepositPaySucActivitynjector();

    abstract EditPublishActivity contributesEditPublishActivityInjector();

    abstract DrawCashActivity contributesDrawCashActivitynjector();

    /**
     * BuyerOrderRootActivity is contributed under a SellerOrder name, while
     * SellerOrderRootActivity has its own method above; the two must stay distinct so each
     * activity class appears once.
     */
    abstract BuyerOrderRootActivity contributesSellerOrderActivityInjector();

    abstract BuyerOrderDetailActivity contributesBuyerOrderDetailActivityInjector();

    abstract TakeVideoAndPhotoActivity contributesTakeVideoAndPhotoActivitynjector();

    abstract RechargeMoneyActivity contributesRechargeMoneyActivitynjector();

    abstract HasJoinAucRootActivity contributesHasJoinAucRootActivityInject();

    abstract GuideActivity contributesGuideActivityInject();

    abstract CommentActivity contributesCommentActivityInject();

    abstract SellerGoodsDepositPayActivity contributesSellerGoodsDepositPayActivitynjector();

    abstract GoodsDepositPayActivity contributesGoodsDepositPayActivitynjector();

    abstract SelectBankCardActivity contributesSelectBankCardActivitynjector();

    abstract CommentSucActivity contributesCommentSucActivityInject();

    /**
     * FansListActivity is an activity despite the Fragment in the name.
     */
    abstract FansListActivity contributesFansListFragmentInject();

    abstract FollowActivity contributesFollowActivityInject();

    abstract GoodsDepositPaySucActivity contributesGoodsDepositPaySucActivitynjector();

    abstract CertificationOtherInfoActivity contributesCertificationOtherInfoActivityInjector();

    abstract WalletRechargeRootActivity contributesWalletRechargeRootActivitynjector();

    abstract RechargePaySucActivity contributesRechargePaySucActivitynjector();

    /**
     * BalanceRecordActivity is bound under a WalletRecord name.
     */
    abstract BalanceRecordActivity contributesWalletRecordActivitynjector();

    abstract ChoosePayModeActivity contributesChoosePayModeActivityInject();

    abstract UpdateClearanceActivity contributesUpdateClearanceActivityInject();

    abstract CheckPhoneNumActivity contributesCheckPhoneNumActivityInjector();

    abstract DrawCashSucActivity contributesDrawCashSucActivitynjector();

    abstract CouponsActivity contributesCouponsActivityInject();

    abstract ChooseCouponsActivity contributesChooseCouponsActivityInject();

    abstract CertificationInWaitingActivity contributesCertificationInWaitingActivityInjector();

    abstract VideoEditActivity contributesVideoEditActivityInjector();

    /**
     * Like CollectionGoodRootActivityInject, this and the two conversation list methods below have
     * no contributes prefix, and their module classes carry the same capitalised names.
     */
    abstract MessageCenterListActivity MessageCenterListActivityInject();

    /**
     * No injector suffix here; the paired module name ends in ConversationActivity only.
     */
    abstract ConversationActivity contributesConversationActivity();

    abstract VideoTrimActivity  contributesVideoTrimActivityInjector();

    abstract VideoDivideActivity contributesVideoDivideActivitynjector();

    abstract SubConversationListActivity SubConversationListActivityInject();

    abstract ConversationListActivity ConversationListActivityInject();

    abstract SelectVideoCoverActivity contributesSelectVideoCoverActivityInjector();

    abstract GlobalAuctionDetailsActivity contributesGlobalAuctionDetailsActivityInject();

    abstract GlobalAuctionRowListActivity contributesGlobalAuctionRowListActivityInject();
    /**
     * Each activity type may be contributed only once, because every module adds a factory into
     * one map keyed by activity class and a second entry for the same class would clash.
     */
    abstract GlobalAuctionClubListActivity contributesGlobalAuctionClubListActivityInjector();
    abstract ResultGlobalGoodsListActivity contributesResultGlobalGoodsListActivityInjector();
    abstract ResultAuctionRowListActivity contributesResultAuctionRowListActivityInjector();
    abstract ResultAuctionClubListActivity contributesResultAuctionClubListActivityInjector();
    abstract GlobalRowDetailsActivity contributesGlobalRowDetailsActivityInject();
    abstract GlobalClubDetailsActivity contributesGlobalClubDetailsActivityInject();
    abstract ActionListActivity contributesActionListActivityInject();
    abstract SearchShopListActivity contributesSearchShopListActivityInject();
    abstract ReleaseGoodsSucActivity contributesReleaseGoodsSucActivityInjector();
    abstract ClassicResultActivity contributesClassicResultActivityInject();
    /**
     * The alliance and live broadcast entries end in the activity name with no suffix; their
     * module classes follow that form.
     */
    abstract AllianceSessionDetailsActivity contributesAllianceSessionDetailsActivity();
    abstract AllianceMainActivity contributesAllianceMainActivity();
    abstract AllianceGoodsDetailsActivity contributesAllianceGoodsDetailsActivity();
    abstract AllianceStoreActivity contributesAllianceStoreActivity();
    abstract SWSOpenCameraStreamingActivity contributesSWSOpenCameraStreamingActivityInject();
    abstract SWCameraStreamingActivity   contributesSWCameraStreamingActivityInject();
    abstract LiveBroadcastPrepareActivity contributesLiveBroadcastPrepareActivity();
    abstract LiveBroadcastActivity contributesLiveBroadcastActivity();
    abstract WatchLiveActivity contributesWatchLiveActivity();
    abstract CertificationInFailActivity contributesCertificationInFailActivityInjector();
    /**
     * When adding an activity, add a method here and a matching AbstractAllActivityModule_*
     * module, or that activity gets no injector from this map.
     */
    abstract WatcherListActivity  contributesWatcherListActivity();
}
