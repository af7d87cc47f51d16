/*
 * Builds the compile-time table that dagger.android uses to inject activities. Every abstract
 * method here carries @ContributesAndroidInjector, so the annotation processor turns it into a
 * module that declares a subcomponent for the method's return type. That module binds the
 * subcomponent's builder into a map of injector factories keyed by activity class. At runtime the
 * dispatching injector looks up the activity's class in that map, builds a fresh subcomponent
 * seeded with the activity instance, and fills its fields. The methods have no bodies and are not
 * called; they only carry the annotation, while the class-level subcomponents entry makes
 * BaseActivityComponent a child of whatever component includes this module.
 */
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

import dagger.android.ContributesAndroidInjector;

/**
 * Lists the activities that get an injector; each one has its own
 * AbstractAllActivityModule_* module binding its subcomponent.
 */
@dagger.Module(subcomponents = BaseActivityComponent.class)
public abstract class AbstractAllActivityModule {
    /**
     * The return type, not the method name, is the map key: SplashActivity.class here. Modules
     * listed in the annotation go only into this activity's subcomponent, so a binding added to
     * SplashActivityModule is invisible to every other screen, while bindings of the parent graph
     * stay reachable from it.
     */
    @ContributesAndroidInjector(modules = {SplashActivityModule.class})
    abstract SplashActivity contributesSplashActivityInjector();

    /**
     * A new subcomponent is built each time a MainActivity instance is injected, so unscoped
     * bindings from MainActivityModule are created again for every instance instead of being
     * shared between them.
     */
    @ContributesAndroidInjector(modules = {MainActivityModule.class})
    abstract MainActivity contributesMainActivityInjector();

    /**
     * The processor names the generated module after this method:
     * contributesTransportTypeActivityInject becomes
     * AbstractAllActivityModule_ContributesTransportTypeActivityInject, the prefix plus the method
     * name with its first letter raised. Renaming the method therefore renames that generated
     * class.
     */
    @ContributesAndroidInjector(modules = {TransportTypeActivityModule.class})
    abstract TransportTypeActivity contributesTransportTypeActivityInject();

    @ContributesAndroidInjector(modules = {AuctionRecommendModule.class})
    abstract AuctionRecommendActivity contributesAuctionRecommendActivityInjector();

    /**
     * The installed module's name need not match the activity: here ResultNormalGoodsListActivity
     * is the key and AuctionGoodListFragmentModule supplies its extra bindings. Whatever that
     * module needs must be satisfiable inside this subcomponent or compilation fails.
     */
    @ContributesAndroidInjector(modules = {AuctionGoodListFragmentModule.class})
    abstract ResultNormalGoodsListActivity contributesAuctionGoodListFragmentInject();

    /**
     * Each subcomponent's graph is checked when the app compiles, so a binding this activity needs
     * that neither AuctionGoodeDetailsActivityModule nor the parent provides shows up as a build
     * error rather than a runtime crash.
     */
    @ContributesAndroidInjector(modules = {AuctionGoodeDetailsActivityModule.class})
    abstract AuctionGoodsDetailsActivity contributesAuctionGoodsDetailsActivityInjector();

    /**
     * AuctionGoodsDetailsRootActivity and AuctionGoodsDetailsActivity are separate keys with
     * separate subcomponents, and injecting one never installs the other's module.
     */
    @ContributesAndroidInjector(modules = {AuctionGoodsDetailsRootActivityModule.class})
    abstract AuctionGoodsDetailsRootActivity contributesAuctionGoodsDetailsRootActivityInject();

    @ContributesAndroidInjector(modules = {ReBackGoodsActivityModule.class})
    abstract ReBackGoodsActivity contributesReBackGoodsActivityInject();

    /**
     * Only the classes named in the modules array are added to this subcomponent; a module that is
     * not listed here is not installed, even if it sits in the same package.
     */
    @ContributesAndroidInjector(modules = {ShopCreateOrderActivityModule.class})
    abstract ShopCreateOrderActivity contributesShopCreateOrderActivityInject();

    @ContributesAndroidInjector(modules = {ShopDetailInfoActivityModule.class})
    abstract ShopDetailInfoActivity contributesShopDetailInfoActivityInject();

    /**
     * Wallet screens such as TopUpDepositAccountActivity each get a module of their own name, and
     * two screens never share a subcomponent instance, even when both are open at once.
     */
    @ContributesAndroidInjector(modules = {TopUpDepositAccountActivityModule.class})
    abstract TopUpDepositAccountActivity contributesTopUpDepositAccountActivityInject();

    @ContributesAndroidInjector(modules = {ReturnGoodsActivityModule.class})
    abstract ReturnGoodsActivity contributesReturnGoodsActivityInject();

    @ContributesAndroidInjector(modules = {WithdrawToWalletActivityModule.class})
    abstract WithdrawToWalletActivity contributesWithdrawToWalletActivityInject();

    /**
     * AddressManagerActivity and UpdateAddressActivity use different modules, so a binding
     * provided in one is not injected into the other unless the parent graph provides it.
     */
    @ContributesAndroidInjector(modules = {AddressManagerActivityModule.class})
    abstract AddressManagerActivity contributesAddressManagerActivityInjector();

    @ContributesAndroidInjector(modules = {UpdateAddressActivityModule.class})
    abstract UpdateAddressActivity contributesUpdateAddressActivityInjector();

    /**
     * This method name has no contributes prefix and starts with a capital letter. The processor
     * copies it as it stands, giving the
     * AbstractAllActivityModule_CollectionGoodRootActivityInject class that follows, whose
     * subcomponent installs CollectionGoodRootActivityModule for CollectionRootActivity.
     */
    @ContributesAndroidInjector(modules = {CollectionGoodRootActivityModule.class})
    abstract CollectionRootActivity CollectionGoodRootActivityInject();

    @ContributesAndroidInjector(modules = {ClearanceManagerActivityModule.class})
    abstract ClearanceManagerActivity contributesClearanceManagerActivityInject();

    @ContributesAndroidInjector(modules = {EditContentActivityModule.class})
    abstract EditContentActivity contributesEditContentActivityInject();

    @ContributesAndroidInjector(modules = {ScanActivityModule.class})
    abstract ScanActivity contributesScanActivityInject();

    @ContributesAndroidInjector(modules = {OpinionActivityModule.class})
    abstract OpinionActivity contributesOpinionActivityInject();

    /**
     * SellerOrderModule is keyed to SellerOrderRootActivity here, while BuyerOrderRootActivity
     * further down gets BuyerOrderModule. The two order roots do not see each other's bindings.
     */
    @ContributesAndroidInjector(modules = {SellerOrderModule.class})
    abstract SellerOrderRootActivity contributesSellerOrderRootActivityInjector();

    @ContributesAndroidInjector(modules = {SellerOrderDetailModule.class})
    abstract SellerOrderDetailActivity contributesSellerOrderDetailActivityInjector();

    @ContributesAndroidInjector(modules = {RequestQrCardActivityModule.class})
    abstract RequestQrCardActivity contributesRequestQrCardActivityInject();

    @ContributesAndroidInjector(modules = {RefuseReturnGoodsActivityModule.class})
    abstract RefuseReturnGoodsActivity contributesRefuseReturnGoodsActivityInject();

    @ContributesAndroidInjector(modules = {LogisticsInfoActivityModule.class})
    abstract LogisticsInfoActivity contributesLogisticsInfoActivityInjector();

    /**
     * Method names must differ, because Java forbids two identical no-argument methods and the
     * generated class names come from them. The exact wording of a name has no effect on which
     * activity is injected.
     */
    @ContributesAndroidInjector(modules = {SendGoodsActivityModule.class})
    abstract SendGoodsActivity contributesSendGoodsActivitytyInjector();

    @ContributesAndroidInjector(modules = {GoodsManagerActivityModule.class})
    abstract GoodsManagerActivity contributesGoodsManagerActivityInjector();

    /**
     * ReleaseAuctionGoodsActivity receives AuctionInfoActivityModule. Because the key is the
     * return type, swapping in another module changes the activity's bindings without touching its
     * map entry.
     */
    @ContributesAndroidInjector(modules = {AuctionInfoActivityModule.class})
    abstract ReleaseAuctionGoodsActivity contributesAuctionInfoActivityInjector();

    @ContributesAndroidInjector(modules = {MyWalletActivityModule.class})
    abstract MyWalletActivity contributesMyWalletActivityInjector();

    @ContributesAndroidInjector(modules = {RechargeActivityModule.class})
    abstract RechargeActivity contributesRechargeActivitynjector();

    @ContributesAndroidInjector(modules = {DepositRecordActivityModule.class})
    abstract DepositRecordActivity contributesDepositRecordActivitynjector();

    @ContributesAndroidInjector(modules = {PaySafeRootActivityModule.class})
    abstract PaySafeRootActivity contributesPaySafeRootActivitynjector();

    /**
     * Certification screens each pair with a module carrying the activity's own name.
     * CertificationBaseInfoActivity, CertificationBookActivity and the result screens later in the
     * list are injected independently of one another.
     */
    @ContributesAndroidInjector(modules = {CertificationBaseInfoActivityModule.class})
    abstract CertificationBaseInfoActivity contributesCertificationBaseInfoActivityInjector();

    @ContributesAndroidInjector(modules = {CertificationBookActivityModule.class})
    abstract CertificationBookActivity contributesCertificationBookActivitynjector();

    @ContributesAndroidInjector(modules = {MyBankCardListActivityModule.class})
    abstract MyBankCardListActivity contributesMyBankCardListActivityInjector();

    @ContributesAndroidInjector(modules = {CertificationSucActivityModule.class})
    abstract CertificationSucActivity contributesCertificationSucActivitynjector();

    /**
     * The generated module for this method, shown below as
     * AbstractAllActivityModule_ContributesAddBankCardActivitynjector, copies the method name
     * letter for letter, so any code that refers to that class by name breaks if this method is
     * renamed.
     */
    @ContributesAndroidInjector(modules = {AddBankCardActivityModule.class})
    abstract AddBankCardActivity contributesAddBankCardActivitynjector();

    @ContributesAndroidInjector(modules = {PersonalCenterActivityModule.class})
    abstract PersonalCenterActivity contributesPersonalCenterActivitynjector();

    @ContributesAndroidInjector(modules = {OrderPaySucActivityModule.class})
    abstract OrderPaySucActivity contributesOrderPaySucActivityInjector();

    @ContributesAndroidInjector(modules = {BindPhoneNumberActivityModule.class})
    abstract BindPhoneNumberActivity contributesBindPhoneNumberActivityInjector();

    @ContributesAndroidInjector(modules = {SearchActivityModule.class})
    abstract SearchActivity contributesSearchActivityInjector();

    @ContributesAndroidInjector(modules = {EditUserBaseInfoActivityModule.class})
    abstract EditUserBaseInfoActivity contributesEditUserBaseInfoActivityInjector();

    @ContributesAndroidInjector(modules = {SettingActivityModule.class})
    abstract SettingActivity contributesSettingActivityInjector();

    @ContributesAndroidInjector(modules = {DepositDetailActivityModule.class})
    abstract DepositDetailActivity contributesDepositDetailActivitynjector();

    @ContributesAndroidInjector(modules = {InputPayPassWordActivityModule.class})
    abstract InputPayPassWordActivity contributesInputPayPassWordActivitynjector();

    /**
     * An activity missing from this list has no factory in the map, and injecting it through the
     * dispatching injector throws IllegalArgumentException. LoginActivity can be injected only
     * because of this entry.
     */
    @ContributesAndroidInjector(modules = {LoginActivityModule.class})
    abstract LoginActivity contributesLoginActivityInjector();

    /**
     * Its generated counterpart appears below:
     * AbstractAllActivityModule_ContributesAboutUsActivityInject binds an AboutUsActivity
     * subcomponent that installs AboutUsActivityModule.
     */
    @ContributesAndroidInjector(modules = {AboutUsActivityModule.class})
    abstract AboutUsActivity contributesAboutUsActivityInject();

    @ContributesAndroidInjector(modules = {DrawCashWalletSucActivityModule.class})
    abstract DrawCashWalletSucActivity contributesDrawCashWalletSucActivityInject();

    /**
     * WebDetailActivity is injected with ProtocolDetailActivityModule. A module's name does not
     * restrict which activity may use it; only the annotation it is listed in does.
     */
    @ContributesAndroidInjector(modules = {ProtocolDetailActivityModule.class})
    abstract WebDetailActivity contributesProtocolDetailActivityInject();

    /**
     * CustomReviewActivity takes CertificationCustomReviewActivityModule, as
     * SelectVideoCoverActivity and ReleaseGoodsSucActivity later take modules with a Certification
     * prefix. Each module still applies only to the return type of its own method.
     */
    @ContributesAndroidInjector(modules = {CertificationCustomReviewActivityModule.class})
    abstract CustomReviewActivity contributesCustomReviewActivityInjector();

    @ContributesAndroidInjector(modules = {CustomGoodsReviewActivityModule.class})
    abstract CustomGoodsReviewActivity contributesCustomGoodsReviewActivityInjector();

    @ContributesAndroidInjector(modules = {RealNameActivityModule.class})
    abstract RealNameActivity contributesRealNameActivitynjector();

    @ContributesAndroidInjector(modules = {SetPayPassWordActivityModule.class})
    abstract SetPayPassWordActivity contributesSetPayPassWordActivityInjector();

    @ContributesAndroidInjector(modules = {SellerGoodsDepositPaySucActivityModule.class})
    abstract SellerGoodsDepositPaySucActivity contributesSellerGoodsDepositPaySucActivitynjector();

    @ContributesAndroidInjector(modules = {EditPublishActivityModule.class})
    abstract EditPublishActivity contributesEditPublishActivityInjector();

    @ContributesAndroidInjector(modules = {DrawCashActivityModule.class})
    abstract DrawCashActivity contributesDrawCashActivitynjector();

    /**
     * The method name mentions seller orders but the method returns BuyerOrderRootActivity, and
     * the return type wins: the key is BuyerOrderRootActivity.class and BuyerOrderModule is
     * installed. The name only shapes the generated class name.
     */
    @ContributesAndroidInjector(modules = {BuyerOrderModule.class})
    abstract BuyerOrderRootActivity contributesSellerOrderActivityInjector();

    @ContributesAndroidInjector(modules = {BuyerOrderDetailActivityModule.class})
    abstract BuyerOrderDetailActivity contributesBuyerOrderDetailActivityInjector();

    @ContributesAndroidInjector(modules = {TakeVideoAndPhotoActivityModule.class})
    abstract TakeVideoAndPhotoActivity contributesTakeVideoAndPhotoActivitynjector();

    @ContributesAndroidInjector(modules = {RechargeMoneyActivityModule.class})
    abstract RechargeMoneyActivity contributesRechargeMoneyActivitynjector();

    /**
     * Declaration order carries no meaning, because entries are collected into a map keyed by
     * class. Methods can be moved or regrouped freely.
     */
    @ContributesAndroidInjector(modules = {HasJoinAucRootActivityModule.class})
    abstract HasJoinAucRootActivity contributesHasJoinAucRootActivityInject();

    @ContributesAndroidInjector(modules = {GuideActivityModule.class})
    abstract GuideActivity contributesGuideActivityInject();

    @ContributesAndroidInjector(modules = {CommentActivityModule.class})
    abstract CommentActivity contributesCommentActivityInject();

    @ContributesAndroidInjector(modules = {SellerGoodsDepositPayActivityModule.class})
    abstract SellerGoodsDepositPayActivity contributesSellerGoodsDepositPayActivitynjector();

    @ContributesAndroidInjector(modules = {GoodsDepositPayActivityModule.class})
    abstract GoodsDepositPayActivity contributesGoodsDepositPayActivitynjector();

    @ContributesAndroidInjector(modules = {SelectBankCardActivityModule.class})
    abstract SelectBankCardActivity contributesSelectBankCardActivitynjector();

    @ContributesAndroidInjector(modules = {CommentSucActivityModule.class})
    abstract CommentSucActivity contributesCommentSucActivityInject();

    /**
     * FansListActivity is injected from FansListFragmentModule. That module works here only if
     * each of its bindings can be satisfied inside an activity subcomponent.
     */
    @ContributesAndroidInjector(modules = {FansListFragmentModule.class})
    abstract FansListActivity contributesFansListFragmentInject();

    @ContributesAndroidInjector(modules = {FollowActivityModule.class})
    abstract FollowActivity contributesFollowActivityInject();

    @ContributesAndroidInjector(modules = {GoodsDepositPaySucActivityModule.class})
    abstract GoodsDepositPaySucActivity contributesGoodsDepositPaySucActivitynjector();

    @ContributesAndroidInjector(modules = {CertificationOtherInfoActivityModule.class})
    abstract CertificationOtherInfoActivity contributesCertificationOtherInfoActivityInjector();

    @ContributesAndroidInjector(modules = {WalletRechargeRootActivityModule.class})
    abstract WalletRechargeRootActivity contributesWalletRechargeRootActivitynjector();

    @ContributesAndroidInjector(modules = {RechargePaySucActivityModule.class})
    abstract RechargePaySucActivity contributesRechargePaySucActivitynjector();

    /**
     * BalanceRecordActivity is bound with WalletRecordActivityModule. To find which module serves
     * a screen, search by return type, not by module name.
     */
    @ContributesAndroidInjector(modules = {WalletRecordActivityModule.class})
    abstract BalanceRecordActivity contributesWalletRecordActivitynjector();

    @ContributesAndroidInjector(modules = {ChoosePayModeActivityModule.class})
    abstract ChoosePayModeActivity contributesChoosePayModeActivityInject();

    @ContributesAndroidInjector(modules = {UpdateClearanceActivityModule.class})
    abstract UpdateClearanceActivity contributesUpdateClearanceActivityInject();

    @ContributesAndroidInjector(modules = {CheckPhoneNumActivityModule.class})
    abstract CheckPhoneNumActivity contributesCheckPhoneNumActivityInjector();

    @ContributesAndroidInjector(modules = {DrawCashSucActivityModule.class})
    abstract DrawCashSucActivity contributesDrawCashSucActivitynjector();

    /**
     * CouponsActivity and ChooseCouponsActivity use separate modules, so state held by a binding
     * in one is not shared with the other through this graph.
     */
    @ContributesAndroidInjector(modules = {CouponsActivityModule.class})
    abstract CouponsActivity contributesCouponsActivityInject();

    @ContributesAndroidInjector(modules = {ChooseCouponsActivityModule.class})
    abstract ChooseCouponsActivity contributesChooseCouponsActivityInject();

    @ContributesAndroidInjector(modules = {CertificationInWaitingActivityModule.class})
    abstract CertificationInWaitingActivity contributesCertificationInWaitingActivityInjector();

    @ContributesAndroidInjector(modules = {VideoEditActivityModule.class})
    abstract VideoEditActivity contributesVideoEditActivityInjector();

    /**
     * MessageCenterListActivityModel is listed as a module, so Dagger requires it to carry the
     * module annotation whatever its name suggests. The same holds for
     * ConversationListActivityModel below.
     */
    @ContributesAndroidInjector(modules = {MessageCenterListActivityModel.class})
    abstract MessageCenterListActivity MessageCenterListActivityInject();

    /**
     * With no Injector suffix this yields
     * AbstractAllActivityModule_ContributesConversationActivity. Suffixes vary across the methods
     * and do not matter to Dagger.
     */
    @ContributesAndroidInjector(modules = {ConversationActivityModule.class})
    abstract ConversationActivity contributesConversationActivity();

    @ContributesAndroidInjector(modules = {VideoTrimActivityModule.class})
    abstract VideoTrimActivity  contributesVideoTrimActivityInjector();

    @ContributesAndroidInjector(modules = {VideoDivideActivityModule.class})
    abstract VideoDivideActivity contributesVideoDivideActivitynjector();

    /**
     * Names without the contributes prefix, here and for ConversationListActivityInject, produce
     * AbstractAllActivityModule_SubConversationListActivityInject and
     * AbstractAllActivityModule_ConversationListActivityInject.
     */
    @ContributesAndroidInjector(modules = {SubConversationListActivityModule.class})
    abstract SubConversationListActivity SubConversationListActivityInject();

    @ContributesAndroidInjector(modules = {ConversationListActivityModel.class})
    abstract ConversationListActivity ConversationListActivityInject();

    @ContributesAndroidInjector(modules = {CertificationSelectVideoCoverActivityModule.class})
    abstract SelectVideoCoverActivity contributesSelectVideoCoverActivityInjector();

    @ContributesAndroidInjector(modules = {GlobalAuctionDetailsActivityModule.class})
    abstract GlobalAuctionDetailsActivity contributesGlobalAuctionDetailsActivityInject();

    @ContributesAndroidInjector(modules = {GlobalAuctionRowListActivityModule.class})
    abstract GlobalAuctionRowListActivity contributesGlobalAuctionRowListActivityInject();
    /**
     * GlobalAuctionClubListActivity is served by GlobalAuctionClubListFragmentModule. The word
     * Fragment in the name has no effect, since only this annotation decides what gets installed.
     */
    @ContributesAndroidInjector(modules = {GlobalAuctionClubListFragmentModule.class})
    abstract GlobalAuctionClubListActivity contributesGlobalAuctionClubListActivityInjector();
    @ContributesAndroidInjector(modules = {ResultGlobalGoodsListActivityModule.class})
    abstract ResultGlobalGoodsListActivity contributesResultGlobalGoodsListActivityInjector();
    @ContributesAndroidInjector(modules = {ResultAuctionRowListActivityModule.class})
    abstract ResultAuctionRowListActivity contributesResultAuctionRowListActivityInjector();
    /**
     * The module name ResultResultAuctionClubListActivityModule is referenced as it stands and
     * must match the declared class exactly.
     */
    @ContributesAndroidInjector(modules = {ResultResultAuctionClubListActivityModule.class})
    abstract ResultAuctionClubListActivity contributesResultAuctionClubListActivityInjector();
    @ContributesAndroidInjector(modules = {GlobalRowDetailsActivityModule.class})
    abstract GlobalRowDetailsActivity contributesGlobalRowDetailsActivityInject();
    @ContributesAndroidInjector(modules = {GlobalClubDetailsActivityModule.class})
    abstract GlobalClubDetailsActivity contributesGlobalClubDetailsActivityInject();
    /**
     * ActionListActivityModule is first used here and reused for three live-broadcast screens and
     * for WatcherListActivity below. Its generated counterpart is
     * AbstractAllActivityModule_ContributesActionListActivityInject.
     */
    @ContributesAndroidInjector(modules = {ActionListActivityModule.class})
    abstract ActionListActivity contributesActionListActivityInject();
    @ContributesAndroidInjector(modules = {SearchShopListActivityModule.class})
    abstract SearchShopListActivity contributesSearchShopListActivityInject();
    @ContributesAndroidInjector(modules = {CertificationReleaseGoodsSucActivityModule.class})
    abstract ReleaseGoodsSucActivity contributesReleaseGoodsSucActivityInjector();
    @ContributesAndroidInjector(modules = {ClassicResultActivityModule.class})
    abstract ClassicResultActivity contributesClassicResultActivityInject();
    /**
     * These alliance methods have no Injector suffix, so they generate modules such as
     * AbstractAllActivityModule_ContributesAllianceSessionDetailsActivity.
     */
    @ContributesAndroidInjector(modules = {AllianceSessionDetailsActivityModule.class})
    abstract AllianceSessionDetailsActivity contributesAllianceSessionDetailsActivity();
    @ContributesAndroidInjector(modules = {AllianceMainActivityModule.class})
    abstract AllianceMainActivity contributesAllianceMainActivity();
    @ContributesAndroidInjector(modules = {AllianceGoodsDetailsActivityModule.class})
    abstract AllianceGoodsDetailsActivity contributesAllianceGoodsDetailsActivity();
    @ContributesAndroidInjector(modules = {AllianceStoreActivityModule.class})
    abstract AllianceStoreActivity contributesAllianceStoreActivity();
    /**
     * SWSOpenCameraStreamingActivity and SWCameraStreamingActivity each pull in a module of their
     * own, kept apart from the shared ActionListActivityModule entries that follow.
     */
    @ContributesAndroidInjector(modules = {SWSOpenCameraStreamingActivityModule.class})
    abstract SWSOpenCameraStreamingActivity contributesSWSOpenCameraStreamingActivityInject();
    @ContributesAndroidInjector(modules = {SWCameraStreamingActivityModule.class})
    abstract SWCameraStreamingActivity   contributesSWCameraStreamingActivityInject();
    /**
     * This entry reuses ActionListActivityModule for LiveBroadcastPrepareActivity. Each listed
     * activity still gets its own subcomponent, so the shared module's unscoped bindings are built
     * separately for each, and editing that module changes all five screens at once.
     */
    @ContributesAndroidInjector(modules = {ActionListActivityModule.class})
    abstract LiveBroadcastPrepareActivity contributesLiveBroadcastPrepareActivity();
    /**
     * LiveBroadcastActivity shares the same module. Every binding ActionListActivityModule
     * declares must be satisfiable in this subcomponent too, or the build fails for this entry
     * even if ActionListActivity compiles.
     */
    @ContributesAndroidInjector(modules = {ActionListActivityModule.class})
    abstract LiveBroadcastActivity contributesLiveBroadcastActivity();
    /**
     * WatchLiveActivity again reuses ActionListActivityModule, making it the fourth of five
     * entries that depend on it.
     */
    @ContributesAndroidInjector(modules = {ActionListActivityModule.class})
    abstract WatchLiveActivity contributesWatchLiveActivity();
    /**
     * CertificationInFailActivity completes the certification result screens, alongside the
     * waiting and success ones, each with a module named after it.
     */
    @ContributesAndroidInjector(modules = {CertificationInFailActivityModule.class})
    abstract CertificationInFailActivity contributesCertificationInFailActivityInjector();
    /**
     * WatcherListActivity is the fifth user of ActionListActivityModule. Listing the same activity
     * class in a second method would instead fail compilation with a duplicate map key.
     */
    @ContributesAndroidInjector(modules = {ActionListActivityModule.class})
    abstract WatcherListActivity  contributesWatcherListActivity();
}
