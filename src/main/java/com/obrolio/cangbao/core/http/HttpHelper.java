/*
 * Exposes the app's remote calls through HttpHelperImp by forwarding every method straight to the
 * injected RemoteApi and returning the Observable it produces unchanged. The one field, mHttpApi,
 * is the only state: the constructor sets it and every method reads it, so the helper keeps no
 * cache, session or counters of its own. Callers pass in the token, ids, paging values and form
 * fields, and this layer adds no threading, retries, validation or error mapping. Some methods are
 * renamed on the way through, and many take long runs of same-typed arguments that are forwarded
 * purely by position.
 */
package com.obrolio.cangbao.core.http;

import com.obrolio.cangbao.base.BaseResponse;
import com.obrolio.cangbao.core.bean.AuctionBidderBaseBean;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.AuctionNavClassifyData;
import com.obrolio.cangbao.core.bean.ClearanceBean;
import com.obrolio.cangbao.core.bean.CollectionAuctionGoodsBean;
import com.obrolio.cangbao.core.bean.FreightData;
import com.obrolio.cangbao.core.bean.MiniBidderBean;
import com.obrolio.cangbao.core.bean.MiniComment;
import com.obrolio.cangbao.core.bean.OrderBean;
import com.obrolio.cangbao.core.bean.QRBean;
import com.obrolio.cangbao.core.bean.ShareAppBean;
import com.obrolio.cangbao.core.bean.User;
import com.obrolio.cangbao.core.bean.address.AddressBean;
import com.obrolio.cangbao.core.bean.address.LogisticsBean;
import com.obrolio.cangbao.core.bean.alliance.AllianceGodDetails;
import com.obrolio.cangbao.core.bean.alliance.AllianceMainHot;
import com.obrolio.cangbao.core.bean.alliance.AllianceMainInfo;
import com.obrolio.cangbao.core.bean.alliance.AllianceMainStore;
import com.obrolio.cangbao.core.bean.alliance.AllianceSessionDetails;
import com.obrolio.cangbao.core.bean.alliance.AllianceStoreBean;
import com.obrolio.cangbao.core.bean.bid.BidResponse;
import com.obrolio.cangbao.core.bean.collect.CollectGlobalClubBean;
import com.obrolio.cangbao.core.bean.coupons.ChooseCouponBean;
import com.obrolio.cangbao.core.bean.coupons.CouponListBean;
import com.obrolio.cangbao.core.bean.find.FindSlideBean;
import com.obrolio.cangbao.core.bean.global.CurrencyBean;
import com.obrolio.cangbao.core.bean.global.GlobalClubBean;
import com.obrolio.cangbao.core.bean.global.GlobalRowBean;
import com.obrolio.cangbao.core.bean.global.GlobalTopIconBean;
import com.obrolio.cangbao.core.bean.history.SearchResultBean;
import com.obrolio.cangbao.core.bean.login.AreaBean;
import com.obrolio.cangbao.core.bean.login.InterestedData;
import com.obrolio.cangbao.core.bean.login.LoginUserBaseInfo;
import com.obrolio.cangbao.core.bean.login.QiniuToken;
import com.obrolio.cangbao.core.bean.login.Token;
import com.obrolio.cangbao.core.bean.login.WechatLoginResponse;
import com.obrolio.cangbao.core.bean.order.OrderCount;
import com.obrolio.cangbao.core.bean.order.OrderListParentBean;
import com.obrolio.cangbao.core.bean.order.PayMode;
import com.obrolio.cangbao.core.bean.order.PayResponseData;
import com.obrolio.cangbao.core.bean.personal.AuthenticateResponse;
import com.obrolio.cangbao.core.bean.personal.FansBean;
import com.obrolio.cangbao.core.bean.personal.FollowBean;
import com.obrolio.cangbao.core.bean.personal.ShopComment;
import com.obrolio.cangbao.core.bean.personal.ShopUserInfoBean;
import com.obrolio.cangbao.core.bean.publish.Category;
import com.obrolio.cangbao.core.bean.publish.HasJoinAuctionResponse;
import com.obrolio.cangbao.core.bean.publish.PublishAuctionResponseData;
import com.obrolio.cangbao.core.bean.qinu.GoodsBean;
import com.obrolio.cangbao.core.bean.qinu.LiveGoodsBean;
import com.obrolio.cangbao.core.bean.qinu.MyLiveDataBean;
import com.obrolio.cangbao.core.bean.qinu.SWSMsgBean;
import com.obrolio.cangbao.core.bean.qinu.SWSPullAllBean;
import com.obrolio.cangbao.core.bean.qinu.SWSPullBean;
import com.obrolio.cangbao.core.bean.qinu.SWSTokenBean;
import com.obrolio.cangbao.core.bean.seller.RequestShopQrBean;
import com.obrolio.cangbao.core.bean.seller.SellerInfoBean;
import com.obrolio.cangbao.core.bean.seller.SellerOrderCountResponse;
import com.obrolio.cangbao.core.bean.wallet.BalanceRecord;
import com.obrolio.cangbao.core.bean.wallet.BankCardAccountInfo;
import com.obrolio.cangbao.core.bean.wallet.BankCardBean;
import com.obrolio.cangbao.core.bean.wallet.DepositDetailsBean;
import com.obrolio.cangbao.core.bean.wallet.DepositInFreezeBean;
import com.obrolio.cangbao.core.bean.wallet.MarginAccountInfoBean;
import com.obrolio.cangbao.core.bean.wallet.MarginAccountListBean;
import com.obrolio.cangbao.core.bean.wallet.SupportBankCardBean;
import com.obrolio.cangbao.core.http.api.RemoteApi;
import com.obrolio.cangbao.core.response.VersionResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements HttpHelperImp, so a new endpoint needs a matching method in HttpHelperImp, in
 * RemoteApi and here. Once the interface declares it, the compiler reports a missing override in
 * this class.
 */
public class HttpHelper implements HttpHelperImp {

    /**
     * The RemoteApi that every method below forwards to. It is assigned in the constructor, and
     * callers reach it only through this helper's methods.
     */
    private RemoteApi mHttpApi;

    /**
     * Package-private and marked with javax.inject.Inject, so a dependency injector builds this
     * helper from a RemoteApi, and code outside this package cannot call new on it. A null api is
     * not rejected here; the first delegated call would then throw NullPointerException.
     */
    @Inject
    HttpHelper(RemoteApi api) {
        this.mHttpApi = api;
    }

    /**
     * Takes no session token. The device is described by five Strings in the order device_id,
     * client_id, system_version, brand, model, so swapping brand and model would still compile but
     * send the wrong values.
     */
    @Override
    public Observable<BaseResponse<Object>> registerDevice(String device_id, String client_id,
                                                           String system_version, String brand, String model) {
        return mHttpApi.registerDevice(device_id, client_id, system_version, brand, model);
    }

    /**
     * The token is forwarded as given. Subscribing, choosing threads and handling errors on the
     * returned Observable are all left to the caller.
     */
    @Override
    public Observable<BaseResponse<GlobalTopIconBean>> getGlobalTopIcon(String token) {
        return mHttpApi.getGlobalTopIcon(token);
    }

    /**
     * The name changes on the way through: this is getAreaList in HttpHelperImp but getArea in
     * RemoteApi. area_id is passed unchanged, with no default substituted when it is null or
     * empty.
     */
    @Override
    public Observable<BaseResponse<List<AreaBean>>> getAreaList(String area_id) {

        return mHttpApi.getArea(area_id);
    }

    /**
     * Takes no token and no paging arguments, and returns the whole list in one response.
     */
    @Override
    public Observable<BaseResponse<List<InterestedData>>> getInterestedData() {
        return mHttpApi.getInterestedData();
    }

    /**
     * Image and video upload tokens come from two separate RemoteApi calls that have the same
     * shape and both return QiniuToken, so calling the wrong one compiles without complaint.
     */
    @Override
    public Observable<BaseResponse<QiniuToken>> getQiniuImageTokenFromNet(String token) {
        return mHttpApi.getQiniuImageTokenFromNet(token);
    }

    /**
     * This is the video counterpart of getQiniuImageTokenFromNet above. It takes the same single
     * token argument.
     */
    @Override
    public Observable<BaseResponse<QiniuToken>> getQiniuVideoTokenFromNet(String token) {
        return mHttpApi.getQiniuVideoTokenFromNet(token);
    }

    /**
     * Takes no arguments. Unlike getCategoryList, it takes no type filter.
     */
    @Override
    public Observable<BaseResponse<List<AuctionNavClassifyData>>> getAuctionClassifyNavList() {
        return mHttpApi.getAuctionClassifyNavList();
    }

    /**
     * Renamed in transit to RemoteApi.getCategory. The type String is forwarded unchanged and
     * returns a list.
     */
    @Override
    public Observable<BaseResponse<List<Category>>> getCategoryList(String type) {
        return mHttpApi.getCategory(type);
    }

    /**
     * Renamed to RemoteApi.getTopCategory. Although it shares the type argument with
     * getCategoryList, it returns a single Category rather than a List.
     */
    @Override
    public Observable<BaseResponse<Category>> getCategoryTopList(String type) {
        return mHttpApi.getTopCategory(type);
    }

    /**
     * Takes twenty-two arguments, twenty of them Strings, and address_id comes before token here,
     * while most methods in this class take token first. The prices, end_time and flag fields such
     * as hide_guide and auto_into all share the String type, so the compiler cannot catch a
     * transposition among them. pics is a LinkedHashMap, which keeps the order in which the caller
     * inserted entries; goodsAttr may be any Map.
     */
    @Override
    public Observable<BaseResponse<PublishAuctionResponseData>> publishAuctionGoods(String address_id,
                                                                                    String token,
                                                                                    String cate_id,
                                                                                    String cover,
                                                                                    String title,
                                                                                    String desc,
                                                                                    String returning,
                                                                                    String start_price,
                                                                                    String direct_price,
                                                                                    String range_price,
                                                                                    String guide_price,
                                                                                    String deposit_price,
                                                                                    String end_time,
                                                                                    String video,
                                                                                    LinkedHashMap<String, String> pics,
                                                                                    Map<String, String> goodsAttr,
                                                                                    String hide_guide,
                                                                                    String goods_id,
                                                                                    String auto_into,
                                                                                    String shop_class,
                                                                                    String sell_price,
                                                                                    String quality) {
        // The forwarded argument list mirrors the parameter list position for position. When
        // RemoteApi's signature changes, both lists must be kept in step.
        return mHttpApi.publishAuctionGoods(address_id, token, cate_id, cover, title, desc,
                returning, start_price, direct_price, range_price, guide_price, deposit_price, end_time, video,
                pics, goodsAttr, hide_guide, goods_id, auto_into, shop_class,
                sell_price, quality);
    }

    /**
     * The goods id is an int here, while the follow, collect and comment methods take goods_id as
     * a String. A caller holding a String id must parse it before calling.
     */
    @Override
    public Observable<BaseResponse<AuctionGoodsBean>> getGoodsInfoByGoodsId(String token, int id) {
        return mHttpApi.getGoodsInfoByGoodsId(token, id);
    }

    /**
     * Uses the same token and int id pair as getGoodsInfoByGoodsId, but returns
     * AuctionBidderBaseBean instead of the goods itself.
     */
    @Override
    public Observable<BaseResponse<AuctionBidderBaseBean>> getGoodsBidderBaseInfoByGoodsId(String token, int id) {
        return mHttpApi.getGoodsBidderBaseInfoByGoodsId(token, id);
    }

    /**
     * The payload is typed as Object, so this layer gives the caller no typed data back, only the
     * BaseResponse wrapper. The same holds for every method here declared with
     * BaseResponse<Object>.
     */
    @Override
    public Observable<BaseResponse<Object>> upGoodsByID(String token, int id) {
        return mHttpApi.upGoodsByID(token, id);
    }

    /**
     * Takes shop_id as a String. followUserShop and deleteUserShop have identical signatures, so
     * picking the wrong one compiles.
     */
    @Override
    public Observable<BaseResponse<Object>> followUserShop(String token, String shop_id) {
        return mHttpApi.followUserShop(token, shop_id);
    }

    /**
     * This is the counterpart of followUserShop. It takes the same token and shop_id pair.
     */
    @Override
    public Observable<BaseResponse<Object>> deleteUserShop(String token, String shop_id) {
        return mHttpApi.deleteUserShop(token, shop_id);
    }

    /**
     * The three Strings go in the order token, type, goods_id. unCollectionGoods uses the same
     * order, so the two can share one call site that differs only in the method chosen.
     */
    @Override
    public Observable<BaseResponse<Object>> collectionGoods(String token, String type, String goods_id) {
        return mHttpApi.collectionGoods(token, type, goods_id);
    }

    /**
     * This is the mirror of collectionGoods, with an identical argument order.
     */
    @Override
    public Observable<BaseResponse<Object>> unCollectionGoods(String token, String type, String goods_id) {
        return mHttpApi.unCollectionGoods(token, type, goods_id);
    }

    /**
     * goods_id, content and comment_id are forwarded in that order as plain Strings. Nothing here
     * checks or fills comment_id.
     */
    @Override
    public Observable<BaseResponse<Object>> commentGoods(String token, String goods_id, String content, String comment_id) {
        return mHttpApi.commentGoods(token, goods_id, content, comment_id);
    }

    /**
     * Takes no token. goods_id is a String, but type and page are ints, unlike the String page
     * used by most list methods in this class.
     */
    @Override
    public Observable<BaseResponse<List<MiniComment>>> getCommentListByID(String goods_id, int type, int page) {
        return mHttpApi.getCommentListByID(goods_id, type, page);
    }

    /**
     * offer_method and offer_price are both Strings and sit next to each other, so the compiler
     * would not catch them being swapped. The result is a BidResponse, the same type
     * createShopOrder returns.
     */
    @Override
    public Observable<BaseResponse<BidResponse>> bidder(String token, String goods_id, String offer_method, String offer_price) {
        return mHttpApi.bidder(token, goods_id, offer_method, offer_price);
    }

    /**
     * Pages by a String page number. getOrderListByScrollId covers the same type of list, but
     * pages with a scroll id instead.
     */
    @Override
    public Observable<BaseResponse<List<OrderBean>>> getOrderListByType(String token, String type,
                                                                        String page) {
        return mHttpApi.getOrderListByType(token, type, page);
    }

    /**
     * Takes scroll_id in place of a page number and returns one OrderListParentBean rather than a
     * bare List of OrderBean.
     */
    @Override
    public Observable<BaseResponse<OrderListParentBean>> getOrderListByScrollId(String token, String type,
                                                                             String scroll_id) {
        return mHttpApi.getOrderListByScrollId(token, type, scroll_id);
    }

    /**
     * Fetches one order by its String order_id. getSellerOrderDetails returns the same OrderBean
     * type for the seller side.
     */
    @Override
    public Observable<BaseResponse<OrderBean>> getOrderDetailByOrderId(String token, String order_id) {
        return mHttpApi.getOrderDetailByOrderId(token, order_id);
    }

    /**
     * remindSendGoods, againOpenOrder, deleteOrder and confirmOrder all take token then order_id
     * and return Object, so only the method name decides which action is sent.
     */
    @Override
    public Observable<BaseResponse<Object>> remindSendGoods(String token, String order_id) {
        return mHttpApi.remindSendGoods(token, order_id);
    }

    /**
     * Has the same token and order_id shape as remindSendGoods and the other order actions around
     * it.
     */
    @Override
    public Observable<BaseResponse<Object>> againOpenOrder(String token, String order_id) {
        return mHttpApi.againOpenOrder(token, order_id);
    }

    /**
     * Has the same shape as the neighbouring order actions. The method chosen is the only thing
     * that distinguishes this one.
     */
    @Override
    public Observable<BaseResponse<Object>> deleteOrder(String token, String order_id) {
        return mHttpApi.deleteOrder(token, order_id);
    }

    /**
     * Has the same token and order_id shape. Compare confirmReturnOrder, which has the same
     * signature but is a separate endpoint.
     */
    @Override
    public Observable<BaseResponse<Object>> confirmOrder(String token, String order_id) {
        return mHttpApi.confirmOrder(token, order_id);
    }

    /**
     * Takes only the token. getSellerOrderCount is the seller-side counterpart and returns a
     * different type.
     */
    @Override
    public Observable<BaseResponse<OrderCount>> getOrderCount(String token) {
        return mHttpApi.getOrderCount(token);
    }

    /**
     * Returns the full list for the token, with no paging argument.
     */
    @Override
    public Observable<BaseResponse<List<AddressBean>>> getAddressList(String token) {
        return mHttpApi.getAddressList(token);
    }

    /**
     * The five fields go in the order accept_name, mobile, area_code, address, default_, all as
     * Strings. updateAddress uses the same order with address_id placed just after the token.
     */
    @Override
    public Observable<BaseResponse<Object>> createNewAddress(String token, String accept_name,
                                                             String mobile,
                                                             String area_code,
                                                             String address,
                                                             String default_) {
        return mHttpApi.createNewAddress(token, accept_name, mobile, area_code, address, default_);
    }

    /**
     * scene is forwarded as a String. The list of PayMode values it returns comes straight from
     * RemoteApi.
     */
    @Override
    public Observable<BaseResponse<List<PayMode>>> getPayMode(String token, String scene) {
        return mHttpApi.getPayMode(token, scene);
    }

    /**
     * Delegates to getPayData. The argument order is order_id, pay_type, then coupon_id.
     */
    @Override
    public Observable<BaseResponse<PayResponseData>> getPayMethodData(String token,
                                                                      String order_id,
                                                                      String pay_type,
                                                                      String coupon_id) {
        // Returns PayResponseData, the same type as getRechargeData, payDeposit, payFreiht and
        // payGlobalDeposit.
        return mHttpApi.getPayData(token, order_id, pay_type, coupon_id);
    }

    /**
     * Pages with a String page and filters with a String type, matching the argument order of
     * getSellerOrderList and getSellerShopGoodsList.
     */
    @Override
    public Observable<BaseResponse<List<AuctionGoodsBean>>> getSellerAuctionGoodsList(String token,
                                                                                      String type,
                                                                                      String page) {
        return mHttpApi.getSellerAuctionGoodsList(token, type, page);
    }

    /**
     * goodsDown and goodsHide have identical signatures, so each call site must name the intended
     * one.
     */
    @Override
    public Observable<BaseResponse<Object>> goodsDown(String token, String goods_id) {
        return mHttpApi.goodsDown(token, goods_id);
    }

    /**
     * Takes the same token and goods_id pair as goodsDown.
     */
    @Override
    public Observable<BaseResponse<Object>> goodsHide(String token, String goods_id) {
        return mHttpApi.goodsHide(token, goods_id);
    }

    /**
     * The two Map arguments are forwarded as pics, then goodsAttr. Both have the same type, so
     * swapping them would still compile.
     */
    @Override
    public Observable<BaseResponse<AuctionGoodsBean>> draftAuctionGoods(String token,
                                                                        String cate_id,
                                                                        String cover,
                                                                        String title,
                                                                        String desc,
                                                                        String video,
                                                                        Map<String, String> pics,
                                                                        Map<String, String> goodsAttr) {
        // The result is an AuctionGoodsBean, the same type returned by updatedraftAuctionGoods and
        // getEditAuctionBaseInfo.
        return mHttpApi.draftAuctionGoods(token, cate_id, cover, title,
                desc, video, pics, goodsAttr);
    }

    /**
     * Takes goods_id as a String, whereas getGoodsInfoByGoodsId takes the id as an int.
     */
    @Override
    public Observable<BaseResponse<AuctionGoodsBean>> getEditAuctionBaseInfo(String token,
                                                                             String goods_id) {
        return mHttpApi.getEditAuctionBaseInfo(token, goods_id);
    }

    /**
     * The argument order is token, type, page, the same as the buyer's getOrderListByType, but
     * this call reaches a separate RemoteApi method.
     */
    @Override
    public Observable<BaseResponse<List<OrderBean>>> getSellerOrderList(String token,
                                                                        String type,
                                                                        String page) {
        return mHttpApi.getSellerOrderList(token, type, page);
    }

    /**
     * This is the seller-side counterpart of getOrderDetailByOrderId, with the same argument shape
     * and return type.
     */
    @Override
    public Observable<BaseResponse<OrderBean>> getSellerOrderDetails(String token, String order_id) {
        return mHttpApi.getSellerOrderDetails(token, order_id);
    }

    /**
     * Takes only the token and returns the FreightData list.
     */
    @Override
    public Observable<BaseResponse<List<FreightData>>> getFreightDataList(String token) {
        return mHttpApi.getFreightDataList(token);
    }

    /**
     * freight_code and delivery_code are adjacent Strings, in the same order that returnBackGoods
     * uses.
     */
    @Override
    public Observable<BaseResponse<Object>> delivery(String token, String order_id,
                                                     String freight_code, String delivery_code) {
        return mHttpApi.delivery(token, order_id, freight_code, delivery_code);
    }

    /**
     * Renamed in transit: getBindBandCardList here becomes getBindBankCardList in RemoteApi.
     */
    @Override
    public Observable<BaseResponse<List<BankCardBean>>> getBindBandCardList(String token) {
        return mHttpApi.getBindBankCardList(token);
    }

    /**
     * Renamed in transit: getSupportBandCardList becomes getSupportBankList in RemoteApi.
     */
    @Override
    public Observable<BaseResponse<List<SupportBankCardBean>>> getSupportBandCardList(String token) {
        return mHttpApi.getSupportBankList(token);
    }

    /**
     * code comes before pay_password. checkSetPayPwCode is the separate call that takes a code on
     * its own.
     */
    @Override
    public Observable<BaseResponse<Object>> setPayPassWord(String token, String code, String pay_password) {
        return mHttpApi.setPayPassWord(token, code, pay_password);
    }

    /**
     * Takes nine Strings after the token. The person fields come first, then the company fields,
     * then three photo fields, and all are forwarded in the declared order.
     */
    @Override
    public Observable<BaseResponse<Object>> realName(String token, String card_type,
                                                     String real_name, String card,
                                                     String company_name, String licence_card,
                                                     String card_photo_positive, String card_photo_reverse,
                                                     String company_photo_licence) {
        return mHttpApi.realName(token, card_type, real_name, card, company_name, licence_card,
                card_photo_positive, card_photo_reverse, company_photo_licence);
    }

    /**
     * Takes only the token and returns one BankCardAccountInfo.
     */
    @Override
    public Observable<BaseResponse<BankCardAccountInfo>> getBankCardAccountInfo(String token) {
        return mHttpApi.getBankCardAccountInfo(token);
    }

    /**
     * The four card fields go in the order bank_number, mobile, bank_code, bank_address.
     */
    @Override
    public Observable<BaseResponse<Object>> addBankCard(String token, String bank_number,
                                                        String mobile, String bank_code,
                                                        String bank_address) {
        return mHttpApi.addBankCard(token, bank_number, mobile, bank_code, bank_address);
    }

    /**
     * Recharge takes recharge_amount, pay_type, then recharge_type.
     */
    @Override
    public Observable<BaseResponse<PayResponseData>> getRechargeData(String token, String recharge_amount,
                                                                     String pay_type,
                                                                     String recharge_type) {
        // Returns PayResponseData, the same type getPayMethodData returns.
        return mHttpApi.getRechargeData(token, recharge_amount, pay_type, recharge_type);
    }

    /**
     * account_type, draw_amount, card_id and pay_password are forwarded as Strings in that order,
     * with no check on the amount here.
     */
    @Override
    public Observable<BaseResponse<Object>> drawCash(String token, String account_type, String draw_amount,
                                                     String card_id, String pay_password) {
        return mHttpApi.drawCash(token, account_type, draw_amount, card_id, pay_password);
    }

    /**
     * Renamed in transit to RemoteApi.drawwallet. It takes a single account String after the
     * token.
     */
    @Override
    public Observable<BaseResponse<Object>> drawWallet(String token, String account) {
        return mHttpApi.drawwallet(token,account);
    }

    /**
     * Returns a List of BalanceRecord, the same element type that getDepositList returns.
     */
    @Override
    public Observable<BaseResponse<List<BalanceRecord>>> getBalanceRecordList(String token,
                                                                       String page) {
        return mHttpApi.getBalanceRecordList(token, page);
    }

    /**
     * getPersonalFollowList and getPersonalFansList take the same token and page arguments but
     * return different element types.
     */
    @Override
    public Observable<BaseResponse<List<FollowBean>>> getPersonalFollowList(String token,
                                                                            String page) {
        return mHttpApi.getPersonalFollowList(token, page);
    }

    /**
     * Has the same argument shape as getPersonalFollowList and returns FansBean elements.
     */
    @Override
    public Observable<BaseResponse<List<FansBean>>> getPersonalFansList(String token,
                                                                        String page) {
        return mHttpApi.getPersonalFansList(token, page);
    }

    /**
     * type is an int while page is a String. Both are passed through with no conversion.
     */
    @Override
    public Observable<BaseResponse<List<CollectionAuctionGoodsBean>>> getCollectionAuctionList(String token,
                                                                                               int type,
                                                                                               String page) {
        return mHttpApi.getCollectionAuctionList(token, type, page);
    }

    /**
     * page comes before goods_type here, unlike the list methods that end with page.
     */
    @Override
    public Observable<BaseResponse<List<HasJoinAuctionResponse>>> getHasJoinAuctionList(String token,
                                                                                        String page,
                                                                                        String goods_type) {
        return mHttpApi.getHasJoinAuctionList(token, page, goods_type);
    }

    /**
     * cate_id then page, both Strings, are forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse<List<AuctionGoodsBean>>> getAuctionListByCateID(String token,
                                                                                   String cate_id,
                                                                                   String page) {
        return mHttpApi.getAuctionListByCateID(token, cate_id, page);
    }

    /**
     * Only forwards the token to RemoteApi. Nothing in this method clears any locally held state.
     */
    @Override
    public Observable<BaseResponse<Object>> outLogin(String token) {
        return mHttpApi.outLogin(token);
    }

    /**
     * role sits between goods_id and pay_type. payGlobalDeposit replaces it with bid_amount and
     * bid_price.
     */
    @Override
    public Observable<BaseResponse<PayResponseData>> payDeposit(String token,
                                                                String goods_id,
                                                                String role,
                                                                String pay_type) {
        return mHttpApi.payDeposit(token, goods_id, role, pay_type);
    }

    /**
     * Four Strings in the order token, type, seller_id, page. A swap of type and seller_id would
     * compile.
     */
    @Override
    public Observable<BaseResponse<List<AuctionGoodsBean>>> getShopAuctionGoodsList(String token,
                                                                                    String type,
                                                                                    String seller_id,
                                                                                    String page) {
        return mHttpApi.getShopAuctionGoodsList(token, type, seller_id, page);
    }

    /**
     * Takes the shop owner as userID, a String, and returns ShopUserInfoBean.
     */
    @Override
    public Observable<BaseResponse<ShopUserInfoBean>> getShopInfo(String token, String userID) {
        return mHttpApi.getShopInfo(token, userID);
    }

    /**
     * Takes only the token and returns one DepositInFreezeBean.
     */
    @Override
    public Observable<BaseResponse<DepositInFreezeBean>> getDepositInFreezeAmount(String token) {
        return mHttpApi.getDepositInFreezeAmount(token);
    }

    /**
     * Pages with a String page and returns BalanceRecord elements, like getBalanceRecordList.
     */
    @Override
    public Observable<BaseResponse<List<BalanceRecord>>> getDepositList(String token, String page) {
        return mHttpApi.getDepositList(token, page);
    }

    /**
     * id is a String here. The record it identifies is whatever RemoteApi.getDepositDetail
     * resolves it to.
     */
    @Override
    public Observable<BaseResponse<DepositDetailsBean>> getDepositDetail(String token,
                                                                         String id) {
        return mHttpApi.getDepositDetail(token, id);
    }

    /**
     * Takes only the token and returns the SellerInfoBean.
     */
    @Override
    public Observable<BaseResponse<SellerInfoBean>> getSellerDetailInfo(String token) {
        return mHttpApi.getSellerDetailInfo(token);
    }

    /**
     * Takes token then order_id and returns an untyped Object payload.
     */
    @Override
    public Observable<BaseResponse<Object>> refundPay(String token, String order_id) {
        return mHttpApi.refundPay(token, order_id);
    }

    /**
     * id is a String and is forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse<Object>> addTimeForGood(String token, String id) {
        return mHttpApi.addTimeForGood(token, id);
    }

    /**
     * Has the same field order as createNewAddress, with address_id inserted after the token to
     * name the record being changed.
     */
    @Override
    public Observable<BaseResponse<Object>> updateAddress(String token, String address_id,
                                                          String accept_name, String mobile,
                                                          String area_code, String address,
                                                          String default_) {
        return mHttpApi.updateAddress(token, address_id, accept_name, mobile, area_code, address, default_);
    }

    /**
     * address_id comes before order_id. setReturnAddress uses the same order and types, so the two
     * are easy to confuse.
     */
    @Override
    public Observable<BaseResponse<Object>> updateOrderAddress(String token, String address_id,
                                                               String order_id) {
        return mHttpApi.updateOrderAddress(token, address_id, order_id);
    }

    /**
     * Takes token and address_id. getAddressDetails has the same signature but returns an
     * AddressBean.
     */
    @Override
    public Observable<BaseResponse<Object>> deleteAddress(String token, String address_id) {
        return mHttpApi.deleteAddress(token, address_id);
    }

    /**
     * Returns one AddressBean. getDefaultAddress returns the same type without needing an id.
     */
    @Override
    public Observable<BaseResponse<AddressBean>> getAddressDetails(String token, String address_id) {
        return mHttpApi.getAddressDetails(token, address_id);
    }

    /**
     * Takes only the token. postAuthenticateInfo is the call that sends the data.
     */
    @Override
    public Observable<BaseResponse<AuthenticateResponse>> getAuthenticateInfo(String token) {
        return mHttpApi.getAuthenticateInfo(token);
    }

    /**
     * Three Map<String, String> arguments (graffiti, companyPhotos, showRooms) share one type, so
     * only their position tells them apart when they are forwarded.
     */
    @Override
    public Observable<BaseResponse<Object>> postAuthenticateInfo(String token, String class_,
                                                                 String name, String card,
                                                                 String mobile, String wechat,
                                                                 String area_code, String address,
                                                                 String card_photo_hand, String card_photo_positive,
                                                                 Map<String, String> graffiti, String company_name,
                                                                 String company_photo_licence, String peoples, String desc,
                                                                 String years, String channel, Map<String, String> companyPhotos, Map<String, String> showRooms) {
        // Forwards nineteen arguments: sixteen Strings and three Maps, in the declared order.
        return mHttpApi.postAuthenticateInfo(token, class_, name, card, mobile, wechat, area_code,
                address, card_photo_hand, card_photo_positive, graffiti, company_name, company_photo_licence, peoples, desc, years, channel, companyPhotos, showRooms);
    }

    /**
     * card_id is a String, forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse<Object>> deleteBindBankCard(String token, String card_id) {
        return mHttpApi.deleteBindBankCard(token, card_id);
    }

    /**
     * deleteDraftGoods handles auction drafts, while deleteShopGoodsDraft is the separate call for
     * shop drafts; both have the same signature.
     */
    @Override
    public Observable<BaseResponse<Object>> deleteDraftGoods(String token, String goods_id) {
        return mHttpApi.deleteDraftGoods(token, goods_id);
    }

    /**
     * Returns SellerOrderCountResponse, which differs from the buyer-side OrderCount type.
     */
    @Override
    public Observable<BaseResponse<SellerOrderCountResponse>> getSellerOrderCount(String token) {
        return mHttpApi.getSellerOrderCount(token);
    }

    /**
     * Takes the same arguments as draftAuctionGoods plus goods_id, which comes just after the
     * token. The RemoteApi name keeps its lower-case "draft".
     */
    @Override
    public Observable<BaseResponse<AuctionGoodsBean>> updatedraftAuctionGoods(String token,
                                                                               String goods_id,
                                                                               String cate_id,
                                                                               String cover,
                                                                               String title,
                                                                               String desc,
                                                                               String video,
                                                                               Map<String, String> pics,
                                                                               Map<String, String> goodsAttr) {
        // The pics and goodsAttr Maps are forwarded in that order, as in draftAuctionGoods.
        return mHttpApi.updatedraftAuctionGoods(token, goods_id, cate_id, cover,
                title, desc, video, pics, goodsAttr);

    }

    /**
     * Takes no session token; client_id, access_token and openid are forwarded in that order. The
     * result is a WechatLoginResponse.
     */
    @Override
    public Observable<BaseResponse<WechatLoginResponse>> wechatLogin(String client_id, String access_token, String openid) {
        return mHttpApi.wechatLogin(client_id, access_token, openid);
    }

    /**
     * Has the same first three arguments as wechatLogin, followed by mobile and code, and returns
     * the same response type.
     */
    @Override
    public Observable<BaseResponse<WechatLoginResponse>> bindwechatLogin(String client_id, String access_token, String openid, String mobile, String code) {
        return mHttpApi.bindwechatLogin(client_id, access_token, openid, mobile, code);
    }

    /**
     * type, mix_id and reason_id are Strings forwarded in that order.
     */
    @Override
    public Observable<BaseResponse<Object>> report(String token, String type, String mix_id,
                                                   String reason_id) {
        return mHttpApi.report(token, type, mix_id, reason_id);
    }

    /**
     * verifycode is forwarded on its own, separately from setPayPassWord.
     */
    @Override
    public Observable<BaseResponse<Object>> checkSetPayPwCode(String token, String verifycode) {
        return mHttpApi.checkSetPayPwCode(token, verifycode);
    }

    /**
     * star and anonymous are Strings, not numbers or booleans. pics is a plain Map, forwarded
     * last.
     */
    @Override
    public Observable<BaseResponse<Object>> appraise(String token, String order_id, String desc,
                                                     String star, String anonymous,
                                                     Map<String, String> pics) {
        return mHttpApi.appraise(token, order_id, desc, star, anonymous, pics);
    }

    /**
     * seller_id then page, both Strings.
     */
    @Override
    public Observable<BaseResponse<List<ShopComment>>> getShopAppraiseList(String token,
                                                                           String seller_id,
                                                                           String page) {
        return mHttpApi.getShopAppraiseList(token, seller_id, page);
    }

    /**
     * Takes only the token, with no address id.
     */
    @Override
    public Observable<BaseResponse<AddressBean>> getDefaultAddress(String token) {
        return mHttpApi.getDefaultAddress(token);
    }

    /**
     * return_amount, return_reason and return_reason_other are adjacent Strings forwarded in that
     * order.
     */
    @Override
    public Observable<BaseResponse<Object>> returnOrder(String token, String order_id, String return_amount, String return_reason, String return_reason_other) {
        return mHttpApi.returnOrder(token, order_id, return_amount, return_reason, return_reason_other);
    }

    /**
     * cancelReturnOrder, agreeReturnGoods and refuseReturnOrder identify the record by id, while
     * confirmReturnOrder takes order_id instead.
     */
    @Override
    public Observable<BaseResponse<Object>> cancelReturnOrder(String token, String id) {
        return mHttpApi.cancelReturnOrder(token, id);
    }

    /**
     * Takes the same token and id pair as cancelReturnOrder.
     */
    @Override
    public Observable<BaseResponse<Object>> agreeReturnGoods(String token, String id) {
        return mHttpApi.agreeReturnGoods(token, id);
    }

    /**
     * reason and refuse_reason_other are forwarded after the id.
     */
    @Override
    public Observable<BaseResponse<Object>> refuseReturnOrder(String token, String id, String reason, String refuse_reason_other) {
        return mHttpApi.refuseReturnOrder(token, id, reason, refuse_reason_other);
    }

    /**
     * Uses order_id where the neighbouring return calls use id.
     */
    @Override
    public Observable<BaseResponse<Object>> confirmReturnOrder(String token, String order_id) {
        return mHttpApi.confirmReturnOrder(token, order_id);
    }

    /**
     * address_id comes before order_id, the same order as updateOrderAddress.
     */
    @Override
    public Observable<BaseResponse<Object>> setReturnAddress(String token, String address_id, String order_id) {
        return mHttpApi.setReturnAddress(token, address_id, order_id);
    }

    /**
     * Has the same argument shape and order as delivery, but reaches a separate RemoteApi method.
     */
    @Override
    public Observable<BaseResponse<Object>> returnBackGoods(String token, String order_id, String freight_code, String delivery_code) {
        return mHttpApi.returnBackGoods(token, order_id, freight_code, delivery_code);
    }

    /**
     * Takes token and user_id and returns a User.
     */
    @Override
    public Observable<BaseResponse<User>> getBaseUserInfo(String token, String user_id) {
        return mHttpApi.getBaseUserInfo(token, user_id);
    }

    /**
     * Takes no token. device_id and mobile are forwarded in that order.
     */
    @Override
    public Observable<BaseResponse<Object>> postContact(String device_id, String mobile) {
        return mHttpApi.postContact(device_id, mobile);
    }

    /**
     * advice then call, both Strings.
     */
    @Override
    public Observable<BaseResponse<Object>> feedBack(String token, String advice, String call) {
        return mHttpApi.feedBack(token, advice, call);
    }

    /**
     * Takes the store as storeId, a String.
     */
    @Override
    public Observable<BaseResponse<QRBean>> getShopQrCard(String token, String storeId) {
        return mHttpApi.getShopQrCard(token, storeId);
    }

    /**
     * Takes only the token and returns a RequestShopQrBean.
     */
    @Override
    public Observable<BaseResponse<RequestShopQrBean>> getRequestShopQrInfo(String token) {
        return mHttpApi.getRequestShopQrInfo(token);
    }

    /**
     * address_id comes before mobile.
     */
    @Override
    public Observable<BaseResponse<Object>> requestShopCard(String token, String address_id, String mobile) {
        return mHttpApi.requestShopCard(token, address_id, mobile);
    }

    /**
     * Takes thirteen arguments, and address_id is the last of them here, while publishAuctionGoods
     * takes address_id first. pics is a LinkedHashMap, so the order in which the caller inserted
     * entries is kept.
     */
    @Override
    public Observable<BaseResponse<PublishAuctionResponseData>> publishShopGoods(String token,
                                                                                  String cate_id,
                                                                                  String cover,
                                                                                  String title,
                                                                                  String desc,
                                                                                  String returning,
                                                                                  String video,
                                                                                 LinkedHashMap<String, String> pics,
                                                                                 Map<String, String> goodsAttr,
                                                                                 String goods_id,
                                                                                 String shop_class,
                                                                                 String sell_price,
                                                                                 String address_id) {
       // The forwarded list matches the parameter list position for position, including address_id
       // at the end.
       return mHttpApi.publishShopGoods(token, cate_id, cover, title, desc, returning, video,
                pics, goodsAttr, goods_id, shop_class, sell_price,address_id);

    }

    /**
     * Unlike publishShopGoods, this does not send returning, goods_id or address_id.
     */
    @Override
    public Observable<BaseResponse<AuctionGoodsBean>> draftShopGoods(String token, String cate_id,
                                                                     String cover, String title,
                                                                     String desc, String video,
                                                                     LinkedHashMap<String, String> pics,
                                                                     Map<String, String> goodsAttr,
                                                                     String shop_class,
                                                                     String sell_price) {
        // pics is a LinkedHashMap, so the caller's insertion order is kept.
        return mHttpApi.draftShopGoods(token,cate_id,cover,title,desc,video,pics,goodsAttr,
                shop_class, sell_price);
    }

    /**
     * seller_id, class_ and page are all Strings, forwarded in that order.
     */
    @Override
    public Observable<BaseResponse<List<AuctionGoodsBean>>> getShopGoodsList(String token, String seller_id, String class_, String page) {
        return mHttpApi.getShopGoodsList(token,seller_id,class_,page);
    }

    /**
     * The argument order is token, type, page, the same as getSellerAuctionGoodsList.
     */
    @Override
    public Observable<BaseResponse<List<AuctionGoodsBean>>> getSellerShopGoodsList(String token, String type, String page) {
        return mHttpApi.getSellerShopGoodsList(token, type, page);
    }

    /**
     * Takes the id as an int, like getGoodsInfoByGoodsId, and returns AuctionGoodsBean.
     */
    @Override
    public Observable<BaseResponse<AuctionGoodsBean>> getShopGoodByGoodsId(String token, int id) {
        return mHttpApi.getShopGoodByGoodsId(token, id);
    }

    /**
     * Returns BidResponse, the same type as bidder. address_id comes before goods_id.
     */
    @Override
    public Observable<BaseResponse<BidResponse>> createShopOrder(String token, String address_id, String goods_id) {
        return mHttpApi.createShopOrder(token,address_id,goods_id);
    }

    /**
     * downShopGoods and deleteShopGoodsDraft share the same token and goods_id signature.
     */
    @Override
    public Observable<BaseResponse<Object>> downShopGoods(String token, String goods_id) {
        return mHttpApi.downShopGoods(token,goods_id);
    }

    /**
     * Has the same signature as deleteDraftGoods, but is a separate RemoteApi endpoint.
     */
    @Override
    public Observable<BaseResponse<Object>> deleteShopGoodsDraft(String token, String goods_id) {
        return mHttpApi.deleteShopGoodsDraft(token,goods_id);
    }

    /**
     * Takes an int id. getShopGoodByGoodsId has the same signature.
     */
    @Override
    public Observable<BaseResponse<AuctionGoodsBean>> getEditShopGoodByGoodsId(String token, int id) {
        return mHttpApi.getEditShopGoodByGoodsId(token, id);
    }

    /**
     * goods_id comes first here, ahead of cate_id, unlike draftShopGoods, which has no goods_id.
     */
    @Override
    public Observable<BaseResponse<AuctionGoodsBean>> updateShopGoodsDraft(String token,
                                                                             String goods_id,
                                                                             String cate_id,
                                                                             String cover,
                                                                             String title,
                                                                             String desc,
                                                                             String video,
                                                                           LinkedHashMap<String, String> pics,
                                                                             Map<String, String> goodsAttr,
                                                                             String shop_class,
                                                                             String sell_price) {
        // pics is a LinkedHashMap, as in draftShopGoods, so the caller's insertion order is kept.
        return mHttpApi.updateShopGoodsDraft(token,goods_id,cate_id,cover,title,desc,video,pics,
                goodsAttr, shop_class, sell_price);
    }

    /**
     * Takes no arguments and returns a VersionResponse.
     */
    @Override
    public Observable<BaseResponse<VersionResponse>> getVersionCode() {
        return mHttpApi.getVersionCode();
    }

    /**
     * goods_id is an int here, unlike globalBidder and cancelGlobalBidder, which take it as a
     * String.
     */
    @Override
    public Observable<BaseResponse<AuctionGoodsBean>> getGlobalAuctionGoodsDetail(String token, int goods_id) {
        return mHttpApi.getGlobalAuctionGoodsDetail(token, goods_id);
    }

    /**
     * Has no offer_method argument, unlike bidder, and returns an Object payload rather than a
     * BidResponse.
     */
    @Override
    public Observable<BaseResponse<Object>> globalBidder(String token,
                                                         String goods_id,
                                                         String offer_price) {
        return mHttpApi.globalBidder(token, goods_id,offer_price);
    }

    /**
     * Takes no token. getBidderRecordList covers the same goods with a token and a page.
     */
    @Override
    public Observable<BaseResponse<List<MiniBidderBean>>> getBidPriceListByGoodsID(String goods_id) {
        return mHttpApi.getBidPriceListByGoodsID(goods_id);
    }

    /**
     * Takes the id as an int.
     */
    @Override
    public Observable<BaseResponse<GlobalClubBean>> getGlobalAuctionClubDetail(String token, int id) {
        return mHttpApi.getGlobalAuctionClubDetail(token, id);
    }

    /**
     * seller_id is an int here, while other methods take seller_id as a String.
     */
    @Override
    public Observable<BaseResponse<GlobalRowBean>> getGlobalAuctionRowDetail(String token,
                                                                             int seller_id) {
        return mHttpApi.getGlobalAuctionRowDetail(token, seller_id);
    }

    /**
     * Takes the id as a String, while getClearanceDetail takes it as an int.
     */
    @Override
    public Observable<BaseResponse<Object>> deleteClearance(String token, String id) {
        return mHttpApi.deleteClearance(token, id);
    }

    /**
     * Takes five Strings after the token. default_ is a String here but an int in updateClearance.
     */
    @Override
    public Observable<BaseResponse<Object>> addClearance(String token, String name,
                                                         String card, String positive,
                                                         String back,
                                                         String default_) {
        return mHttpApi.addClearance(token, name, card, positive, back, default_);
    }

    /**
     * Matches addClearance, with an extra id first to select the record being updated, and
     * default_ as an int.
     */
    @Override
    public Observable<BaseResponse<Object>> updateClearance(String token, String id,
                                                            String name, String card,
                                                            String positive,
                                                            String back, int default_) {
        // Forwards seven values in the order token, id, name, card, positive, back, default_.
        return mHttpApi.updateClearance(token, id, name, card, positive, back, default_);
    }

    @Override
    public Observable<BaseResponse<List<ClearanceBean>>> getClearanceList(String token) {
        return mHttpApi.getClearanceList(token);
    }

    /**
     * Takes the id as an int.
     */
    @Override
    public Observable<BaseResponse<ClearanceBean>> getClearanceDetail(String token, int id) {
        return mHttpApi.getClearanceDetail(token, id);
    }

    /**
     * Takes only the token and returns one ClearanceBean.
     */
    @Override
    public Observable<BaseResponse<ClearanceBean>> getDefaultClearance(String token) {
        return mHttpApi.getDefaultClearance(token);
    }

    /**
     * cert_id comes before order_id.
     */
    @Override
    public Observable<BaseResponse<Object>> updateOrderClearance(String token,
                                                                 String cert_id,
                                                                 String order_id) {
        return mHttpApi.updateOrderClearance(token, cert_id, order_id);
    }

    /**
     * Takes only the token and returns the CurrencyBean list.
     */
    @Override
    public Observable<BaseResponse<List<CurrencyBean>>> getCurrencyList(String token) {
        return mHttpApi.getCurrencyList(token);
    }

    @Override
    public Observable<BaseResponse<PayResponseData>> payFreiht(String token, String order_id,
                                                               String pay_type) {
        // The name payFreiht is kept the same in RemoteApi. It returns PayResponseData, like the
        // other pay calls.
        return mHttpApi.payFreiht(token, order_id, pay_type);
    }

    /**
     * Takes goods_id as a String.
     */
    @Override
    public Observable<BaseResponse<Object>> cancelGlobalBidder(String token,
                                                               String goods_id) {
        return mHttpApi.cancelGlobalBidder(token, goods_id);
    }

    /**
     * Takes only the token and returns a FindSlideBean.
     */
    @Override
    public Observable<BaseResponse<FindSlideBean>> getFindBanner(String token) {
        return mHttpApi.getFindBanner(token);
    }

    /**
     * id, role and type are Strings forwarded in that order.
     */
    @Override
    public Observable<BaseResponse<List<LogisticsBean>>> getLogisticList(String token, String id,
                                                                         String role,
                                                                         String type) {
        return mHttpApi.getLogisticList(token, id, role, type);
    }

    /**
     * goods_id then page, both Strings.
     */
    @Override
    public Observable<BaseResponse<List<MiniBidderBean>>> getBidderRecordList(String token,
                                                                              String goods_id,
                                                                              String page) {
        return mHttpApi.getBidderRecordList(token, goods_id, page);
    }

    /**
     * Takes a token as well as mobile and type.
     */
    @Override
    public Observable<BaseResponse<Object>> getVerifyMessage(String token, String mobile, String type) {
        return mHttpApi.getVerifyMessage(token, mobile, type);
    }

    /**
     * Takes no session token and returns a Token.
     */
    @Override
    public Observable<BaseResponse<Token>> login(String mobile, String code,
                                                 String client_id) {
        return mHttpApi.login(mobile, code, client_id);
    }

    /**
     * Takes only the token and returns LoginUserBaseInfo.
     */
    @Override
    public Observable<BaseResponse<LoginUserBaseInfo>> getLoginUserInfo(String token) {
        return mHttpApi.getLoginUserInfo(token);
    }

    /**
     * Six profile Strings come first and the extraMap Map goes last. sex and birthday are Strings.
     */
    @Override
    public Observable<BaseResponse<Object>> updateLoginUserInfo(String token, String nick_name,
                                                                String user_icon,
                                                                String profile,
                                                                String sex,
                                                                String birthday,
                                                                String area_code,
                                                                Map<String, String> extraMap) {
        return mHttpApi.updateLoginUserInfo(token, nick_name, user_icon, profile, sex,
                birthday, area_code, extraMap);
    }

    /**
     * Like payDeposit, with bid_amount and bid_price in place of role.
     */
    @Override
    public Observable<BaseResponse<PayResponseData>> payGlobalDeposit(String token,
                                                                      String goods_id,
                                                                      String bid_amount,
                                                                      String bid_price,
                                                                      String pay_type) {
        // bid_amount and bid_price are adjacent Strings, so swapping them would still compile.
        return mHttpApi.payGlobalDeposit(token, goods_id, bid_amount, bid_price, pay_type);
    }

    /**
     * collectionAuctionClub and deleteCollectionClub take the club id as an int and have identical
     * signatures.
     */
    @Override
    public Observable<BaseResponse<Object>> collectionAuctionClub(String token, int id) {
        return mHttpApi.collectionAuctionClub(token, id);
    }

    /**
     * Takes the same token and int id pair as collectionAuctionClub.
     */
    @Override
    public Observable<BaseResponse<Object>> deleteCollectionClub(String token, int id) {
        return mHttpApi.deleteCollectionClub(token, id);
    }

    /**
     * Pages with a String page.
     */
    @Override
    public Observable<BaseResponse<List<CollectGlobalClubBean>>> getCollectClubList(String token, String page) {
        return mHttpApi.getCollectClubList(token, page);
    }

    /**
     * The ids are passed as an Integer[] array as given, without being copied. type is a
     * separate int flag.
     */
    @Override
    public Observable<BaseResponse<Object>> deleteCollectionBatch(String token, Integer[] ids, int type) {
        // Takes the ids as an Integer array, not a List, and the int type comes after them.
        return mHttpApi.deleteCollectionBatch(token, ids, type);
    }

    /**
     * Takes only the token, with no paging argument.
     */
    @Override
    public Observable<BaseResponse<List<GlobalRowBean>>> getHotGlobalRowList(String token) {
        return mHttpApi.getHotGlobalRowList(token);
    }

    /**
     * Takes key_word alone and returns one SearchResultBean rather than a list.
     */
    @Override
    public Observable<BaseResponse<SearchResultBean>> getSearchResult(String token, String key_word) {
        return mHttpApi.getSearchResult(token, key_word);
    }

    /**
     * Thirteen String arguments in a fixed order.
     */
    @Override
    public Observable<BaseResponse<List<AuctionGoodsBean>>> getGlobalGoodsSearchResult(String token, String page, String search, String cate_id, String price_sort, String lot_sort, String time_sort, String currency, String min_price, String max_price, String start_time, String end_time, String auction_id) {
        // page comes second and cate_id fourth, while in getNormalGoodsSearchResult cate_id comes
        // last.
        return mHttpApi.getGlobalGoodsSearchResult(token, page, search, cate_id, price_sort, lot_sort, time_sort, currency, min_price, max_price, start_time, end_time, auction_id);
    }

    @Override
    public Observable<BaseResponse<List<AuctionGoodsBean>>> getNormalGoodsSearchResult(String token, String page, String search, String mark, String price_sort, String time_sort, String cate_id) {
        // Takes seven Strings, ending with cate_id.
        return mHttpApi.getNormalGoodsSearchResult(token, page, search, mark, price_sort, time_sort, cate_id);
    }

    /**
     * getShopSearchResult and getRowSearchResult take the same token, page and search arguments
     * but return different element types.
     */
    @Override
    public Observable<BaseResponse<List<ShopUserInfoBean>>> getShopSearchResult(String token, String page, String search) {
        return mHttpApi.getShopSearchResult(token, page, search);
    }

    /**
     * Has the same argument shape as getShopSearchResult and returns GlobalRowBean elements.
     */
    @Override
    public Observable<BaseResponse<List<GlobalRowBean>>> getRowSearchResult(String token, String page, String search) {
        return mHttpApi.getRowSearchResult(token, page, search);
    }

    /**
     * time and seller_id follow search as Strings.
     */
    @Override
    public Observable<BaseResponse<List<GlobalClubBean>>> getClubSearchResult(String token, String page, String search, String time, String seller_id) {
        return mHttpApi.getClubSearchResult(token, page, search, time, seller_id);
    }

    /**
     * Pages with a String page.
     */
    @Override
    public Observable<BaseResponse<List<GlobalRowBean>>> getGlobalAuctionRows(String token, String page) {
        return mHttpApi.getGlobalAuctionRows(token, page);
    }

    /**
     * Takes no arguments.
     */
    @Override
    public Observable<BaseResponse<ShareAppBean>> getShareAppInfo() {
        return mHttpApi.getShareAppInfo();
    }

    /**
     * shareId is forwarded as given.
     */
    @Override
    public Observable<BaseResponse<Object>> uploadShare(String token, String shareId) {
        return mHttpApi.uploadShare(token, shareId);
    }

    /**
     * Renamed in transit to RemoteApi.getCouonList. type comes before page.
     */
    @Override
    public Observable<BaseResponse<List<CouponListBean>>> getCouponsList(String token, String type, String page) {
        return mHttpApi.getCouonList(token, type, page);
    }

    /**
     * coupon is a String forwarded unchanged.
     */
    @Override
    public Observable<BaseResponse<Object>> exchangeCoupons(String token, String coupon) {
        return mHttpApi.exchangeCoupons(token, coupon);
    }

    /**
     * Takes coupon_id as a String.
     */
    @Override
    public Observable<BaseResponse<Object>> deleteCoupons(String token, String coupon_id) {
        return mHttpApi.deleteCoupons(token, coupon_id);
    }

    @Override
    public Observable<BaseResponse<ChooseCouponBean>> getUserCoupons(String token, String order_id) {
        // Renamed in transit to RemoteApi.getUseCouonList. It returns one ChooseCouponBean for the
        // order_id.
        return mHttpApi.getUseCouonList(token, order_id);
    }

    /**
     * Takes only the token.
     */
    @Override
    public Observable<BaseResponse<MarginAccountInfoBean>> getMarginAccountInfo(String token) {
        return mHttpApi.getMarginAccountInfo(token);
    }

    /**
     * page is an int here, while other methods pass page as a String.
     */
    @Override
    public Observable<BaseResponse<List<MarginAccountListBean>>> getMarginAccountInfoList(String token, int page) {
        // page is forwarded as an int, with no conversion.
        return mHttpApi.getMarginAccountInfoList(token, page);
    }

    /**
     * transport_type and is_premium are both Strings, and is_premium is not a boolean.
     */
    @Override
    public Observable<BaseResponse<Object>> updateTransport(String token, String order_id, String transport_type, String is_premium) {
        return mHttpApi.updateTransport(token, order_id, transport_type, is_premium);
    }

    /**
     * All seven values are Strings forwarded by position. Swapping x_os and x_app_version, or type
     * and title, would still compile.
     */
    @Override
    public Observable<BaseResponse<SWSPullBean>> getSWSPullInfo(String token, String x_net, String x_os, String x_app_version, String type, String title, String cover) {
        return mHttpApi.getSWSPullInfo(token, x_net, x_os, x_app_version, type, title, cover);
    }

    /**
     * Takes only the token and returns an SWSTokenBean.
     */
    @Override
    public Observable<BaseResponse<SWSTokenBean>> getSWSToken(String token) {
        return mHttpApi.getSWSToken(token);
    }

    /**
     * Takes only the token and returns an SWSMsgBean.
     */
    @Override
    public Observable<BaseResponse<SWSMsgBean>> getSWSMsgInfo(String token) {
        return mHttpApi.getSWSMsgInfo(token);
    }

    /**
     * live_id then view_type, both Strings.
     */
    @Override
    public Observable<BaseResponse<SWSPullAllBean>> getSWSPullAllInfo(String token, String live_id, String view_type) {
        return mHttpApi.getSWSPullAllInfo(token, live_id, view_type);
    }

    /**
     * Takes only the token and returns a MyLiveDataBean.
     */
    @Override
    public Observable<BaseResponse<MyLiveDataBean>> getStatistic(String token) {
        return mHttpApi.getStatistic(token);
    }

    /**
     * type then page, both Strings, and returns one LiveGoodsBean rather than a list.
     */
    @Override
    public Observable<BaseResponse<LiveGoodsBean>> getLiveGoods(String token, String type, String page) {
        return mHttpApi.getLiveGoods(token, type, page);
    }

    /**
     * The fields travel as a HashMap, so their order is not kept.
     */
    @Override
    public Observable<BaseResponse<GoodsBean>> postLiveGoods(String token, HashMap<String, String> map) {
        return mHttpApi.postLiveGoods(token, map);
    }

    /**
     * Takes only the token.
     */
    @Override
    public Observable<BaseResponse<List<AllianceMainInfo>>> getAllianceMainInfo(String token) {
        return mHttpApi.getAllianceMainInfo(token);
    }

    /**
     * Takes only the token.
     */
    @Override
    public Observable<BaseResponse<List<AllianceMainStore>>> getAllianceMainStore(String token) {
        return mHttpApi.getAllianceMainStore(token);
    }

    /**
     * page is an int.
     */
    @Override
    public Observable<BaseResponse<List<AllianceMainHot>>> getAllianceMainHot(String token, int page) {
        return mHttpApi.getAllianceMainHot(token, page);
    }

    /**
     * user_id and type are Strings, while page is an int.
     */
    @Override
    public Observable<BaseResponse<AllianceStoreBean>> getAllianceStoreData(String token, String user_id, String type, int page) {
        return mHttpApi.getAllianceStoreData(token, user_id, type, page);
    }

    /**
     * club_id is a String, while page is an int.
     */
    @Override
    public Observable<BaseResponse<AllianceSessionDetails>> getAllianceSessionDetail(String token, String club_id, int page) {
        return mHttpApi.getAllianceSessionDetail(token, club_id, page);
    }

    /**
     * type comes before goodsId, which is an int.
     */
    @Override
    public Observable<BaseResponse<AllianceGodDetails>> getAllianceGoodsDetail(String token, String type, int goodsId) {
        return mHttpApi.getAllianceGoodsDetail(token, type, goodsId);
    }


}
