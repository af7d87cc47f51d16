/*
 * Declares one dagger.android injector per support fragment screen. Each abstract method's return
 * type names a fragment, and its modules list gives the bindings for that fragment's own
 * subcomponent. Each method pairs with a module of matching name that holds the map binding, for
 * example contributesAuctionFragmentInject and
 * AbstractAllFragmentModule_ContributesAuctionFragmentInject. At runtime a fragment is injected by
 * looking up its exact class in the fragment-injector map, building a fresh subcomponent seeded
 * with that fragment and filling its members. The module also lists BaseFragmentComponent as a
 * subcomponent of whichever component includes it.
 */
package com.obrolio.cangbao.di.module;

import com.obrolio.cangbao.di.component.BaseFragmentComponent;
import com.obrolio.cangbao.ui.MessageRootFragment;
import com.obrolio.cangbao.ui.alliance.AhomeClassFragment;
import com.obrolio.cangbao.ui.auction.AuctionGoodRootListFragment;
import com.obrolio.cangbao.ui.auction.AuctionGoodsBaseDetailsFragment;
import com.obrolio.cangbao.ui.auction.AuctionGoodsDetailsVideoFragment;
import com.obrolio.cangbao.ui.auction.MainRootFragment;
import com.obrolio.cangbao.ui.classify.AuctionGoodsClassifyFragment;
import com.obrolio.cangbao.ui.coupons.view.DoNotUserCouponsFragment;
import com.obrolio.cangbao.ui.coupons.view.UseredCouponsFragment;
import com.obrolio.cangbao.ui.find.HomeClassFragment;
import com.obrolio.cangbao.ui.find.MainFindRootFragment;
import com.obrolio.cangbao.ui.global.GlobalAuctionClubListFragment;
import com.obrolio.cangbao.ui.global.MainGlobalAucRootFragment;
import com.obrolio.cangbao.ui.order.BuyerOrderListFragment;
import com.obrolio.cangbao.ui.order.BuyerOrderReturnRootFragment;
import com.obrolio.cangbao.ui.personal.AuctionGoodsManagerRootFragment;
import com.obrolio.cangbao.ui.personal.MarginUserFragment;
import com.obrolio.cangbao.ui.personal.PersonalAuctionGoodListFragment;
import com.obrolio.cangbao.ui.personal.PersonalFragment;
import com.obrolio.cangbao.ui.personal.RealTimeMarginFragment;
import com.obrolio.cangbao.ui.personal.SellerAuctionGoodsListFragment;
import com.obrolio.cangbao.ui.personal.ShopGoodsManagerRootFragment;
import com.obrolio.cangbao.ui.personal.personalList.CollectionRootListFragment;
import com.obrolio.cangbao.ui.personal.personalList.HasJoinAuctionGoodListFragment;
import com.obrolio.cangbao.ui.personal.sellercenter.SellOrderReturnRootFragment;
import com.obrolio.cangbao.ui.personal.sellercenter.SellerOrderListFragment;
import com.obrolio.cangbao.ui.qiniu.fragment.ActionFragment;
import com.obrolio.cangbao.ui.qiniu.fragment.LiveAddAuctionFragment;
import com.obrolio.cangbao.ui.qiniu.fragment.LiveAddPriceFragment;
import com.obrolio.cangbao.ui.qiniu.fragment.LiveSellFragment;
import com.obrolio.cangbao.ui.search.SearchHistoryFragment;
import com.obrolio.cangbao.ui.search.SearchResultFragment;
import com.obrolio.cangbao.ui.shop.SellerShopGoodsListFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * AndroidInjector module for the app's fragments.
 */
@Module(subcomponents = BaseFragmentComponent.class)
public abstract class AbstractAllFragmentModule {

    /**
     * This matches the subcomponent declared in
     * AbstractAllFragmentModule_ContributesAuctionFragmentInject, which also lists
     * AuctionFragmentModule for MainRootFragment.
     */
    @ContributesAndroidInjector(modules = {AuctionFragmentModule.class})
    abstract MainRootFragment contributesAuctionFragmentInject();

    @ContributesAndroidInjector(modules = {MainFindRootFragmentModule.class})
    abstract MainFindRootFragment contributesMainFindRootFragmentInject();

    /**
     * 找 相关
     */
    @ContributesAndroidInjector(modules = {HomeClassFragmentModule.class})
    abstract HomeClassFragment contributesHomeClassFragmentnjector();

    @ContributesAndroidInjector(modules = {MessageRootFragmentModule.class})
    abstract MessageRootFragment contributesMessageRootFragmentInject();


    @ContributesAndroidInjector(modules = {PersonalFragmentModule.class})
    abstract PersonalFragment contributesPersonalFragmentInject();

    /**
     * The fragment gets whatever AuctionGoodsManagerRootActivityModule binds, so changes to that
     * activity-named module reach this fragment.
     */
    @ContributesAndroidInjector(modules = {AuctionGoodsManagerRootActivityModule.class})
    abstract AuctionGoodsManagerRootFragment contributesAuctionGoodsManagerRootActivityInjector();

    /**
     * ShopGoodsManagerRootFragment likewise draws its bindings from a module named for an
     * activity.
     */
    @ContributesAndroidInjector(modules = {ShopGoodsManagerRootActivityModule.class})
    abstract ShopGoodsManagerRootFragment contributesShopGoodsManagerRootActivityInject();


    @ContributesAndroidInjector(modules = {AuctionGoodRootListFragmentModule.class})
    abstract AuctionGoodRootListFragment contributesAuctionGoodRootListFragmentInject();


    @ContributesAndroidInjector(modules = {MainGlobalAucRootFragmentModule.class})
    abstract MainGlobalAucRootFragment contributesMainGlobalAucRootFragmentInject();

    @ContributesAndroidInjector(modules = {GlobalAuctionClubListFragmentModule.class})
    abstract GlobalAuctionClubListFragment contributesGlobalAuctionClubListFragmentInjector();


    @ContributesAndroidInjector(modules = {SellerAuctionGoodsListFragmentModule.class})
    abstract SellerAuctionGoodsListFragment contributesSellerAuctionGoodsListFragmentInject();

    @ContributesAndroidInjector(modules = {SellerShopGoodsListFragmentModule.class})
    abstract SellerShopGoodsListFragment contributesSellerShopGoodsListFragmentInject();


    @ContributesAndroidInjector(modules = {AuctionGoodsClassifyFragmentModule.class})
    abstract AuctionGoodsClassifyFragment contributesAuctionGoodsClassifyFragmentInject();

    @ContributesAndroidInjector(modules = {PersonalAuctionGoodListFragmentModule.class})
    abstract PersonalAuctionGoodListFragment contributesPersonalAuctionGoodListFragmentInject();

    @ContributesAndroidInjector(modules = {HasJoinAuctionGoodListFragmentModule.class})
    abstract HasJoinAuctionGoodListFragment contributesHasJoinAuctionGoodListFragmentInject();

    /**
     * The key is CollectionRootListFragment while the module is
     * CollectionAuctionGoodListFragmentModule. A lookup for any other collection list class finds
     * no entry here.
     */
    @ContributesAndroidInjector(modules = {CollectionAuctionGoodListFragmentModule.class})
    abstract CollectionRootListFragment contributesCollectionAuctionGoodListFragmentInject();


    @ContributesAndroidInjector(modules = {AuctionGoodsBaseDetailsFragmentModule.class})
    abstract AuctionGoodsBaseDetailsFragment contributesAuctionGoodsBaseDetailsFragmentInject();

    @ContributesAndroidInjector(modules = {AuctionGoodsDetailsVideoFragmentModule.class})
    abstract AuctionGoodsDetailsVideoFragment contributesAuctionGoodsDetailsVideoFragmentInject();


    /**
     * SearchResultFragment is served by SearchResultActivityModule, so bindings added there for an
     * activity also become visible to this fragment's subcomponent.
     */
    @ContributesAndroidInjector(modules = {SearchResultActivityModule.class})
    abstract SearchResultFragment contributesSearchActivitynjector();


    @ContributesAndroidInjector(modules = {RealTimeMarginFragmentModule.class})
    abstract RealTimeMarginFragment contributesRealTimeMarginFragmentnjector();


    @ContributesAndroidInjector(modules = {MarginUserFragmentModule.class})
    abstract MarginUserFragment contributesMarginUserFragmentnjector();

    /**
     * Registers UseredCouponsFragment; the return type decides the key.
     */
    @ContributesAndroidInjector(modules = {UseredCouponsFragmentModule.class})
    abstract UseredCouponsFragment contributesUseredCouponsFragmentnjector();

    /**
     * Each fragment class may appear in only one declaration: two methods returning the same class
     * would put duplicate keys in the map and stop the Dagger build.
     */
    @ContributesAndroidInjector(modules = {DoNotUserCouponsFragmentModule.class})
    abstract DoNotUserCouponsFragment contributesDoNotUserCouponsFragmentnjector();


    /**
     * BuyerOrderListFragment takes BuyerOrderListFragmentModule.
     */
    @ContributesAndroidInjector(modules = {BuyerOrderListFragmentModule.class})
    abstract BuyerOrderListFragment contributesOrderListFragmentInject();

    @ContributesAndroidInjector(modules = {BuyerOrderReturnRootFragmentModule.class})
    abstract BuyerOrderReturnRootFragment contributesBuyerOrderReturnRootFragmentInject();

    @ContributesAndroidInjector(modules = {SellerOrderListFragmentModule.class})
    abstract SellerOrderListFragment contributesSellerOrderListFragmentInject();

    @ContributesAndroidInjector(modules = {SellOrderReturnRootFragmentModule.class})
    abstract SellOrderReturnRootFragment contributesSellOrderReturnRootFragmentInject();


    /**
     * 推流相关
     */
    @ContributesAndroidInjector(modules = {ActionFragmentModule.class})
    abstract LiveSellFragment contributesLiveSellFragment();

    @ContributesAndroidInjector(modules = {ActionFragmentModule.class})
    abstract LiveAddAuctionFragment contributesLiveAddAuctionFragment();

    @ContributesAndroidInjector(modules = {ActionFragmentModule.class})
    abstract LiveAddPriceFragment contributesLiveAddPriceFragment();

    /**
     * ActionFragment, LiveSellFragment, LiveAddAuctionFragment and LiveAddPriceFragment all list
     * ActionFragmentModule. Even so, each gets a separate subcomponent built per injection, so the
     * four never share a subcomponent graph.
     */
    @ContributesAndroidInjector(modules = {ActionFragmentModule.class})
    abstract ActionFragment contributesActionFragmentInject();


    @ContributesAndroidInjector(modules = {SearchHistoryFragmentModule.class})
    abstract SearchHistoryFragment contributesSearchHistoryFragmentInject();

    /**
     * AhomeClassFragment from the alliance package is a different key from HomeClassFragment
     * above. It gets AhomeClassFragmentModule, not HomeClassFragmentModule.
     */
    @ContributesAndroidInjector(modules = {AhomeClassFragmentModule.class})
    abstract AhomeClassFragment contributesAhomeClassFragmentIjector();

}
