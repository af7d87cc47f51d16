/*
 * Gives the app one entry point to three stores: the preference helper for flags and tokens kept
 * on the device, the HTTP helper for server calls returned as RxJava Observables, and the database
 * helper for search history. Each method forwards its arguments unchanged to a same-named method
 * on one of the three. No method converts arguments, caches results or calls another method of
 * this class, so all state lives in the helpers and this class holds only the three references set
 * in the constructor. Network calls take the auth token as an argument instead of reading it from
 * preferences, so callers must supply it. Because the class implements the same three interfaces
 * it wraps, any method added to one of them needs a matching forward here.
 */
package com.obrolio.cangbao.core;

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
import com.obrolio.cangbao.core.bean.history.SearchHistoryData;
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
import com.obrolio.cangbao.core.db.DbHelper;
import com.obrolio.cangbao.core.db.DbHelperImp;
import com.obrolio.cangbao.core.http.HttpHelperImp;
import com.obrolio.cangbao.core.prefs.PreferenceHelperImp;
import com.obrolio.cangbao.core.response.VersionResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 整个app对外公开的api均为该类DataManager
 */
public class DataManager implements HttpHelperImp, PreferenceHelperImp, DbHelperImp {
    /**
     * Backs every synchronous getter and setter for login state, tokens, user id, nickname, icon,
     * page and the bid-way setting. Whatever it keeps between calls is the only local state behind
     * those accessors.
     */
    private PreferenceHelperImp mPreferenceHelper;
    /**
     * The target of every method that returns an Observable. No server call in this class goes
     * anywhere else, and none is subscribed here, so each returned stream does whatever the helper
     * built it to do, once the caller subscribes.
     */
    private HttpHelperImp mHttpHelper;
    /**
     * Declared as the DbHelperImp interface but filled from the concrete DbHelper the constructor
     * receives. It is used only by addHistoryData, clearHistoryData and loadAllHistoryData.
     */
    private DbHelperImp mDbHelperImp;

    /**
     * The wiring does not follow the argument order: the first argument becomes the HTTP helper
     * and the second the preference helper. No argument is checked for null, so a null helper
     * shows up only later, as a NullPointerException the first time a method that forwards to it
     * is called.
     */
    public DataManager(HttpHelperImp httpHelp, PreferenceHelperImp pre, DbHelper dbHelper) {
        this.mPreferenceHelper = pre;
        this.mHttpHelper = httpHelp;
        // The parameter type is the concrete DbHelper while the field needs only DbHelperImp, so
        // callers have to pass a DbHelper instance for this to compile.
        this.mDbHelperImp = dbHelper;
    }

    /**
     * This flag only records device registration locally. registerDevice further down makes the
     * server call, and nothing in this class links the two, so any tie between a successful
     * registration and this flag is up to the caller.
     */
    @Override
    public void setDeviceRegister(boolean isDeviceRegister) {
        mPreferenceHelper.setDeviceRegister(isDeviceRegister);
    }

    /**
     * This is the only network call placed among the preference accessors. Like every server call
     * here, it hands back the helper's Observable untouched, and the token is whatever the caller
     * passes.
     */
    @Override
    public Observable<BaseResponse<GlobalTopIconBean>> getGlobalTopIcon(String token) {
        return mHttpHelper.getGlobalTopIcon(token);
    }

    @Override
    public boolean getDeviceRegister() {
        return mPreferenceHelper.getDeviceRegister();
    }

    /**
     * The Token object goes to preferences as given, and getLoginTokenFromLocal reads it back
     * through the same helper. This class keeps no copy, so what the getter returns depends
     * entirely on how the preference helper stores and restores it.
     */
    @Override
    public void setLoginToken2Local(Token token) {
        mPreferenceHelper.setLoginToken2Local(token);
    }

    @Override
    public Token getLoginTokenFromLocal() {
        return mPreferenceHelper.getLoginTokenFromLocal();
    }

    /**
     * The getter and setter for this IM token both go straight to preferences with no validation
     * here. How a null or empty string is stored is decided by the preference helper.
     */
    @Override
    public String getRongImToken() {
        return mPreferenceHelper.getRongImToken();
    }

    @Override
    public void setRongImToken(String rcToken) {
        mPreferenceHelper.setRongImToken(rcToken);
    }

    /**
     * The image and video upload tokens have separate local slots. getQiniuImageTokenFromNet and
     * getQiniuVideoTokenFromNet fetch values from the server, but nothing in this class writes
     * their results into these slots, so the caller has to chain the fetch and the store itself.
     */
    @Override
    public void setQiNiuImageToken2Local(String qiNiuImageToken) {
        mPreferenceHelper.setQiNiuImageToken2Local(qiNiuImageToken);
    }

    @Override
    public String getQiNiuImageTokenFromLocal() {
        return mPreferenceHelper.getQiNiuImageTokenFromLocal();
    }

    @Override
    public void setQiNiuVideoToken2Local(String qiNiuVideoToken) {
        mPreferenceHelper.setQiNiuVideoToken2Local(qiNiuVideoToken);
    }

    @Override
    public String getQiNiuVideoTokenFromLocal() {
        return mPreferenceHelper.getQiNiuVideoTokenFromLocal();
    }

    /**
     * Login status and the authorization string are independent preference entries. Setting one
     * here never changes the other, so a flow that clears only one leaves the other unchanged.
     */
    @Override
    public void setLoginStatus(boolean loginStatus) {
        mPreferenceHelper.setLoginStatus(loginStatus);
    }

    @Override
    public void setAuthorization(String authorization) {
        mPreferenceHelper.setAuthorization(authorization);
    }

    @Override
    public String getAuthorization() {
        return mPreferenceHelper.getAuthorization();
    }

    @Override
    public boolean getLoginStatus() {
        return mPreferenceHelper.getLoginStatus();
    }

    /**
     * The current page is kept as an int in preferences, while most paged server calls below take
     * currentPage as a String. A stored value of 3 must be turned into "3" by the caller before it
     * is passed to, for example, getBalanceRecordList.
     */
    @Override
    public void setCurrentPage(int currentPage) {
        mPreferenceHelper.setCurrentPage(currentPage);
    }

    @Override
    public int getCurrentPage() {
        return mPreferenceHelper.getCurrentPage();
    }

    /**
     * The user id is an int here, whereas getShopInfo, getBaseUserInfo and getShopQrCard take the
     * user id as a String. Callers convert between the two forms themselves.
     */
    @Override
    public int getUserId() {
        return mPreferenceHelper.getUserId();
    }

    @Override
    public void setUserId(int userId) {
        mPreferenceHelper.setUserId(userId);
    }

    /**
     * A plain flag pair with no logic between the getter and the setter.
     */
    @Override
    public boolean isOpenApp() {
        return mPreferenceHelper.isOpenApp();
    }

    @Override
    public void setIsOpenApp(boolean isOpenApp) {
        mPreferenceHelper.setIsOpenApp(isOpenApp);
    }

    /**
     * The getter and setter carry different names. Each is forwarded to the helper method of the
     * same name, so whether they share one stored value is decided by the preference helper, not
     * here.
     */
    @Override
    public String getBidway() {
        return mPreferenceHelper.getBidway();
    }

    @Override
    public void setBigway(String bigway) {
        mPreferenceHelper.setBigway(bigway);
    }

    /**
     * Nickname and icon are cached locally. updateLoginUserInfo sends a new nickname and avatar to
     * the server but does not touch these entries, so keeping the two sides in step is the
     * caller's job.
     */
    @Override
    public String getNickName() {
        return mPreferenceHelper.getNickName();
    }

    @Override
    public void setNickName(String nickName) {
        mPreferenceHelper.setNickName(nickName);
    }

    @Override
    public String getUserIcon() {
        return mPreferenceHelper.getUserIcon();
    }

    @Override
    public void setUserIcon(String userIcon) {
        mPreferenceHelper.setUserIcon(userIcon);
    }

    /**
     * parent_id is forwarded as a String without conversion. No token is sent, as with
     * getInterestedData and getAuctionClassifyNavList, so these lookups are callable before login.
     */
    @Override
    public Observable<BaseResponse<List<AreaBean>>> getAreaList(String parent_id) {
        return mHttpHelper.getAreaList(parent_id);
    }

    @Override
    public Observable<BaseResponse<List<InterestedData>>> getInterestedData() {
        return mHttpHelper.getInterestedData();
    }

    @Override
    public Observable<BaseResponse<QiniuToken>> getQiniuImageTokenFromNet(String token) {
        return mHttpHelper.getQiniuImageTokenFromNet(token);
    }

    @Override
    public Observable<BaseResponse<QiniuToken>> getQiniuVideoTokenFromNet(String token) {
        return mHttpHelper.getQiniuVideoTokenFromNet(token);
    }

    @Override
    public Observable<BaseResponse<List<AuctionNavClassifyData>>> getAuctionClassifyNavList() {
        return mHttpHelper.getAuctionClassifyNavList();
    }

    /**
     * getCategoryList returns a list for a given subId, while getCategoryTopList below returns a
     * single Category for a type string. Both forward one String and no token.
     */
    @Override
    public Observable<BaseResponse<List<Category>>> getCategoryList(String subId) {
        return mHttpHelper.getCategoryList(subId);
    }

    @Override
    public Observable<BaseResponse<Category>> getCategoryTopList(String type) {
        return mHttpHelper.getCategoryTopList(type);
    }

    /**
     * Twenty-two arguments are passed by position, all Strings except images and attrs. Unlike
     * most calls, addressId comes before token. Swapping two String arguments, such as startPrice
     * and directPrice, still compiles but sends the wrong values, so the order must match the
     * helper's signature exactly.
     */
    @Override
    public Observable<BaseResponse<PublishAuctionResponseData>> publishAuctionGoods(String addressId, String token, String categoryId, String cover, String title, String desc, String returnId, String startPrice,
                                                                                    String directPrice, String rangePrice, String guidePrice, String depositPrice, String endTime, String video, LinkedHashMap<String, String> images, Map<String, String> attrs,
                                                                                    String hideGuide, String goodsId, String autoInto, String shopClass, String sellPrice, String quality) {
        return mHttpHelper.publishAuctionGoods(addressId, token, categoryId, cover, title, desc, returnId, startPrice,
                directPrice, rangePrice, guidePrice, depositPrice, endTime, video, images, attrs, hideGuide, goodsId,
                autoInto, shopClass, sellPrice, quality);
    }

    /**
     * The goods id is an int here, unlike the String goods ids used by most other goods calls. The
     * same int form appears in getShopGoodByGoodsId and getGlobalAuctionGoodsDetail.
     */
    @Override
    public Observable<BaseResponse<AuctionGoodsBean>> getGoodsInfoByGoodsId(String token, int goodsId) {
        return mHttpHelper.getGoodsInfoByGoodsId(token, goodsId);
    }

    @Override
    public Observable<BaseResponse<AuctionBidderBaseBean>> getGoodsBidderBaseInfoByGoodsId(String token, int goodsId) {
        return mHttpHelper.getGoodsBidderBaseInfoByGoodsId(token, goodsId);
    }

    /**
     * Calls typed BaseResponse<Object> carry no typed payload. Callers learn only what the
     * BaseResponse wrapper itself reports.
     */
    @Override
    public Observable<BaseResponse<Object>> upGoodsByID(String token, int goodsId) {
        return mHttpHelper.upGoodsByID(token, goodsId);
    }

    /**
     * followUserShop and deleteUserShop form a pair keyed by the same String userId. They differ
     * only in which helper method they reach.
     */
    @Override
    public Observable<BaseResponse<Object>> followUserShop(String token, String userId) {
        return mHttpHelper.followUserShop(token, userId);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteUserShop(String token, String userId) {
        return mHttpHelper.deleteUserShop(token, userId);
    }

    /**
     * collectionGoods and unCollectionGoods take the same three arguments in the same order.
     * Undoing a collection means passing the same type and goodsId again.
     */
    @Override
    public Observable<BaseResponse<Object>> collectionGoods(String token, String type, String goodsId) {
        return mHttpHelper.collectionGoods(token, type, goodsId);
    }

    @Override
    public Observable<BaseResponse<Object>> unCollectionGoods(String token, String type, String goodsId) {
        return mHttpHelper.unCollectionGoods(token, type, goodsId);
    }

    @Override
    public Observable<BaseResponse<Object>> commentGoods(String token, String goodId, String content, String commentId) {
        return mHttpHelper.commentGoods(token, goodId, content, commentId);
    }

    /**
     * No token is sent with this call. Type and page are ints here, while most other paged calls
     * pass the page as a String.
     */
    @Override
    public Observable<BaseResponse<List<MiniComment>>> getCommentListByID(String goodsId, int type, int page) {
        return mHttpHelper.getCommentListByID(goodsId, type, page);
    }

    /**
     * offerMethod and offerPrice stay Strings all the way to the helper. A price such as "1500" or
     * "1500.00" is therefore forwarded exactly as the caller formatted it.
     */
    @Override
    public Observable<BaseResponse<BidResponse>> bidder(String token, String goodsId, String offerMethod, String offerPrice) {
        return mHttpHelper.bidder(token, goodsId, offerMethod, offerPrice);
    }

    @Override
    public Observable<BaseResponse<List<OrderBean>>> getOrderListByType(String token, String status, String currentPage) {
        // getOrderListByType and getOrderListByScrollId take the same arguments, with a scroll id in
        // place of the page in the second. The first returns a bare list and the second a wrapping
        // parent bean.
        return mHttpHelper.getOrderListByType(token, status, currentPage);
    }

    @Override
    public Observable<BaseResponse<OrderListParentBean>> getOrderListByScrollId(String token, String status, String scrollId) {
        return mHttpHelper.getOrderListByScrollId(token, status, scrollId);
    }

    @Override
    public Observable<BaseResponse<OrderBean>> getOrderDetailByOrderId(String token, String orderId) {
        return mHttpHelper.getOrderDetailByOrderId(token, orderId);
    }

    @Override
    public Observable<BaseResponse<Object>> remindSendGoods(String token, String orderId) {
        return mHttpHelper.remindSendGoods(token, orderId);
    }

    /**
     * againOpenOrder, deleteOrder and confirmOrder all have the (token, orderId) shape. Each
     * differs only in the helper method it reaches, so picking the wrong one still compiles.
     */
    @Override
    public Observable<BaseResponse<Object>> againOpenOrder(String token, String orderId) {
        return mHttpHelper.againOpenOrder(token,orderId);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteOrder(String token, String orderId) {
        return mHttpHelper.deleteOrder(token,orderId);
    }

    @Override
    public Observable<BaseResponse<Object>> confirmOrder(String token, String orderId) {
        return mHttpHelper.confirmOrder(token,orderId);
    }

    @Override
    public Observable<BaseResponse<OrderCount>> getOrderCount(String token) {
        return mHttpHelper.getOrderCount(token);
    }

    @Override
    public Observable<BaseResponse<List<AddressBean>>> getAddressList(String token) {
        return mHttpHelper.getAddressList(token);
    }

    /**
     * updateAddress below takes these same fields with addressId inserted after token. isDefault
     * is a String in both calls, so no flag conversion happens here.
     */
    @Override
    public Observable<BaseResponse<Object>> createNewAddress(String token, String userName, String phone, String areaCode, String address, String isDefault) {
        return mHttpHelper.createNewAddress(token, userName, phone, areaCode, address, isDefault);
    }

    /**
     * getPayMode returns the available modes for a scene string. getPayMethodData then forwards
     * orderId, payMethod and couponId; the coupon id is not checked against getUserCoupons in this
     * class.
     */
    @Override
    public Observable<BaseResponse<List<PayMode>>> getPayMode(String token, String scene) {
        return mHttpHelper.getPayMode(token, scene);
    }

    @Override
    public Observable<BaseResponse<PayResponseData>> getPayMethodData(String token, String orderId, String payMethod, String couponId) {
        return mHttpHelper.getPayMethodData(token, orderId, payMethod, couponId);
    }

    @Override
    public Observable<BaseResponse<List<AuctionGoodsBean>>> getSellerAuctionGoodsList(String token, String type, String currentPage) {
        return mHttpHelper.getSellerAuctionGoodsList(token, type, currentPage);
    }

    /**
     * goodsDown and goodsHide forward the same (token, goodsId) pair to different helper methods.
     * Nothing here distinguishes them beyond the method called.
     */
    @Override
    public Observable<BaseResponse<Object>> goodsDown(String token, String goodsId) {
        return mHttpHelper.goodsDown(token, goodsId);
    }

    @Override
    public Observable<BaseResponse<Object>> goodsHide(String token, String goodsId) {
        return mHttpHelper.goodsHide(token, goodsId);
    }

    /**
     * images is a plain Map here, whereas publishAuctionGoods takes a LinkedHashMap. The order in
     * which image entries are sent from a draft therefore depends on the Map implementation the
     * caller passes.
     */
    @Override
    public Observable<BaseResponse<AuctionGoodsBean>> draftAuctionGoods(String token, String categoryId, String cover, String title, String desc,
                                                                        String video, Map<String, String> images, Map<String, String> attrs) {
        return mHttpHelper.draftAuctionGoods(token, categoryId, cover, title, desc, video, images, attrs);
    }

    @Override
    public Observable<BaseResponse<AuctionGoodsBean>> getEditAuctionBaseInfo(String token, String goodsId) {
        return mHttpHelper.getEditAuctionBaseInfo(token, goodsId);
    }

    @Override
    public Observable<BaseResponse<List<OrderBean>>> getSellerOrderList(String token, String type, String page) {
        return mHttpHelper.getSellerOrderList(token, type, page);
    }

    @Override
    public Observable<BaseResponse<OrderBean>> getSellerOrderDetails(String token, String orderId) {
        return mHttpHelper.getSellerOrderDetails(token, orderId);
    }

    @Override
    public Observable<BaseResponse<List<FreightData>>> getFreightDataList(String token) {
        return mHttpHelper.getFreightDataList(token);
    }

    @Override
    public Observable<BaseResponse<Object>> delivery(String token, String orderId, String freightCode, String deliveryCode) {
        // The order id is forwarded first, then the freight code and delivery code. All three are
        // Strings, so their order matters.
        return mHttpHelper.delivery(token, orderId, freightCode, deliveryCode);
    }

    /**
     * The bound-card list and the supported-card list come from separate calls with the same
     * token-only shape. They return different element types, BankCardBean and SupportBankCardBean.
     */
    @Override
    public Observable<BaseResponse<List<BankCardBean>>> getBindBandCardList(String token) {
        return mHttpHelper.getBindBandCardList(token);
    }

    @Override
    public Observable<BaseResponse<List<SupportBankCardBean>>> getSupportBandCardList(String token) {
        return mHttpHelper.getSupportBandCardList(token);
    }

    /**
     * This call forwards the verification code together with the new pay password.
     * checkSetPayPwCode further down forwards the same kind of code alone, and this class does not
     * enforce any order between the two calls.
     */
    @Override
    public Observable<BaseResponse<Object>> setPayPassWord(String token, String code, String payPassword) {
        return mHttpHelper.setPayPassWord(token, code, payPassword);
    }

    /**
     * Nine String arguments pass by position, with the personal fields first and the company
     * fields after them. Both photo fields and the licence photo are Strings as well, so a mix-up
     * between them still compiles.
     */
    @Override
    public Observable<BaseResponse<Object>> realName(String token, String cardType, String realName, String idCard, String companyName, String licenceCard, String cardPhotoPositive, String cardPhotoReverse, String companyPhotoLicence) {
        return mHttpHelper.realName(token, cardType, realName, idCard, companyName, licenceCard, cardPhotoPositive, cardPhotoReverse, companyPhotoLicence);
    }

    @Override
    public Observable<BaseResponse<BankCardAccountInfo>> getBankCardAccountInfo(String token) {
        return mHttpHelper.getBankCardAccountInfo(token);
    }

    @Override
    public Observable<BaseResponse<Object>> addBankCard(String token, String bankNumber, String mobile, String bankCode, String bankAddress) {
        return mHttpHelper.addBankCard(token, bankNumber, mobile, bankCode, bankAddress);
    }

    /**
     * This returns PayResponseData, the same payload type as getPayMethodData, payDeposit,
     * payGlobalDeposit and payFreiht.
     */
    @Override
    public Observable<BaseResponse<PayResponseData>> getRechargeData(String token, String amount, String payMode, String rechargeType) {
        return mHttpHelper.getRechargeData(token, amount, payMode, rechargeType);
    }

    @Override
    public Observable<BaseResponse<Object>> drawCash(String token, String accountType, String amount, String cardId, String payPassword) {
        // The withdrawal call forwards the card id and pay password together.
        return mHttpHelper.drawCash(token, accountType, amount, cardId, payPassword);
    }

    /**
     * Only an amount is sent here, with no account type, card or pay password, unlike drawCash
     * just above.
     */
    @Override
    public Observable<BaseResponse<Object>> drawWallet(String token, String amount) {
        return mHttpHelper.drawWallet(token, amount);
    }

    /**
     * The balance-record list and getDepositList share BalanceRecord as their element type, and
     * both are paged by a String currentPage.
     */
    @Override
    public Observable<BaseResponse<List<BalanceRecord>>> getBalanceRecordList(String token, String currentPage) {
        return mHttpHelper.getBalanceRecordList(token, currentPage);
    }

    @Override
    public Observable<BaseResponse<List<FollowBean>>> getPersonalFollowList(String token, String currentPage) {
        return mHttpHelper.getPersonalFollowList(token, currentPage);
    }

    @Override
    public Observable<BaseResponse<List<FansBean>>> getPersonalFansList(String token, String currentPage) {
        return mHttpHelper.getPersonalFansList(token, currentPage);
    }

    @Override
    public Observable<BaseResponse<List<CollectionAuctionGoodsBean>>> getCollectionAuctionList(String token, int type, String page) {
        // Here the type is an int, and the page is passed through unchanged.
        return mHttpHelper.getCollectionAuctionList(token, type, page);
    }

    /**
     * The argument order here is page and then goodsType, the reverse of the type-then-page order
     * in getCollectionAuctionList.
     */
    @Override
    public Observable<BaseResponse<List<HasJoinAuctionResponse>>> getHasJoinAuctionList(String token, String page, String goodsType) {
        return mHttpHelper.getHasJoinAuctionList(token, page, goodsType);
    }

    @Override
    public Observable<BaseResponse<List<AuctionGoodsBean>>> getAuctionListByCateID(String token, String sub, String currentPage) {
        return mHttpHelper.getAuctionListByCateID(token, sub, currentPage);
    }

    /**
     * This only contacts the server. It does not clear the token, login status or authorization
     * kept in preferences, so a complete logout also needs those setters.
     */
    @Override
    public Observable<BaseResponse<Object>> outLogin(String token) {
        return mHttpHelper.outLogin(token);
    }

    /**
     * payDeposit sends a role and a payType. payGlobalDeposit adds bidAmount and bidPrice and
     * sends no role. Both return PayResponseData.
     */
    @Override
    public Observable<BaseResponse<PayResponseData>> payDeposit(String token, String goodsId, String role, String payType) {
        return mHttpHelper.payDeposit(token, goodsId, role, payType);
    }

    @Override
    public Observable<BaseResponse<PayResponseData>> payGlobalDeposit(String token, String goodsId, String bidAmount, String bidPrice, String payType) {
        return mHttpHelper.payGlobalDeposit(token, goodsId, bidAmount, bidPrice, payType);
    }

    /**
     * Club ids are ints for collectionAuctionClub and deleteCollectionClub, while
     * getCollectClubList pages by a String currentPage.
     */
    @Override
    public Observable<BaseResponse<Object>> collectionAuctionClub(String token, int clubId) {
        return mHttpHelper.collectionAuctionClub(token, clubId);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteCollectionClub(String token, int clubId) {
        return mHttpHelper.deleteCollectionClub(token, clubId);
    }

    @Override
    public Observable<BaseResponse<List<CollectGlobalClubBean>>> getCollectClubList(String token, String currentPage) {
        return mHttpHelper.getCollectClubList(token, currentPage);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteCollectionBatch(String token, Integer[] ids, int type) {
        // The ids array is passed by reference. Changing it after the call but before
        // subscription could change what is sent, depending on when the helper reads it.
        return mHttpHelper.deleteCollectionBatch(token, ids, type);
    }

    @Override
    public Observable<BaseResponse<List<GlobalRowBean>>> getHotGlobalRowList(String token) {
        return mHttpHelper.getHotGlobalRowList(token);
    }

    @Override
    public Observable<BaseResponse<SearchResultBean>> getSearchResult(String token, String name) {
        return mHttpHelper.getSearchResult(token, name);
    }

    @Override
    public Observable<BaseResponse<List<AuctionGoodsBean>>> getGlobalGoodsSearchResult(String token, String page, String search, String cateId, String priceSort, String lotSort, String timeSort,
                                                                                       String currency, String minPrice, String maxPrice, String startTime, String endTime, String auctionId) {
        // The thirteen search arguments pass through by position. The page is a String, and empty
        // values are forwarded as given.
        return mHttpHelper.getGlobalGoodsSearchResult(token, page, search, cateId, priceSort, lotSort,
                timeSort, currency, minPrice, maxPrice, startTime, endTime, auctionId);
    }

    @Override
    public Observable<BaseResponse<List<AuctionGoodsBean>>> getNormalGoodsSearchResult(String token, String page, String search, String mark, String priceSort, String timeSort, String cateId) {
        // The argument order is page, search, mark, then the sorts and cateId, which differs from
        // the global search.
        return mHttpHelper.getNormalGoodsSearchResult(token, page, search, mark, priceSort, timeSort, cateId);
    }

    /**
     * The shop, row and club searches share the (token, page, search) start. Only
     * getClubSearchResult adds time and sellerId after them.
     */
    @Override
    public Observable<BaseResponse<List<ShopUserInfoBean>>> getShopSearchResult(String token, String page, String search) {
        return mHttpHelper.getShopSearchResult(token, page, search);
    }

    @Override
    public Observable<BaseResponse<List<GlobalRowBean>>> getRowSearchResult(String token, String page, String search) {
        return mHttpHelper.getRowSearchResult(token, page, search);
    }

    @Override
    public Observable<BaseResponse<List<GlobalClubBean>>> getClubSearchResult(String token, String page, String search, String time, String sellerId) {
        return mHttpHelper.getClubSearchResult(token, page, search, time, sellerId);
    }

    @Override
    public Observable<BaseResponse<List<GlobalRowBean>>> getGlobalAuctionRows(String token, String currentPage) {
        return mHttpHelper.getGlobalAuctionRows(token, currentPage);
    }

    @Override
    public Observable<BaseResponse<List<AuctionGoodsBean>>> getShopAuctionGoodsList(String token, String type, String sellerId, String currentPage) {
        return mHttpHelper.getShopAuctionGoodsList(token, type, sellerId, currentPage);
    }

    /**
     * This cancel call forwards only the goods id, with no price or method, unlike globalBidder.
     */
    @Override
    public Observable<BaseResponse<Object>> cancelGlobalBidder(String token, String goodsId) {
        return mHttpHelper.cancelGlobalBidder(token, goodsId);
    }

    @Override
    public Observable<BaseResponse<FindSlideBean>> getFindBanner(String token) {
        return mHttpHelper.getFindBanner(token);
    }

    @Override
    public Observable<BaseResponse<List<LogisticsBean>>> getLogisticList(String token, String orderId, String role, String type) {
        // The third and fourth arguments are role and type, both Strings. They are forwarded
        // unchanged.
        return mHttpHelper.getLogisticList(token, orderId, role, type);
    }

    /**
     * The share info is fetched without a token. uploadShare then sends a shareId together with
     * the token.
     */
    @Override
    public Observable<BaseResponse<ShareAppBean>> getShareAppInfo() {
        return mHttpHelper.getShareAppInfo();
    }

    @Override
    public Observable<BaseResponse<Object>> uploadShare(String token, String shareId) {
        return mHttpHelper.uploadShare(token, shareId);
    }

    @Override
    public Observable<BaseResponse<List<MiniBidderBean>>> getBidderRecordList(String token, String goods_id, String page) {
        // The goods_id and page are Strings here. getGoodsBidderBaseInfoByGoodsId takes an int
        // goods id.
        return mHttpHelper.getBidderRecordList(token, goods_id, page);
    }

    @Override
    public Observable<BaseResponse<ShopUserInfoBean>> getShopInfo(String token, String userId) {
        return mHttpHelper.getShopInfo(token, userId);
    }

    @Override
    public Observable<BaseResponse<DepositInFreezeBean>> getDepositInFreezeAmount(String token) {
        return mHttpHelper.getDepositInFreezeAmount(token);
    }

    @Override
    public Observable<BaseResponse<List<BalanceRecord>>> getDepositList(String token, String currentPage) {
        return mHttpHelper.getDepositList(token, currentPage);
    }

    @Override
    public Observable<BaseResponse<DepositDetailsBean>> getDepositDetail(String token, String id) {
        return mHttpHelper.getDepositDetail(token, id);
    }

    @Override
    public Observable<BaseResponse<SellerInfoBean>> getSellerDetailInfo(String token) {
        return mHttpHelper.getSellerDetailInfo(token);
    }

    /**
     * refundPay and addTimeForGood both take just an orderId, and each reaches its own helper
     * method.
     */
    @Override
    public Observable<BaseResponse<Object>> refundPay(String token, String orderId) {
        return mHttpHelper.refundPay(token, orderId);
    }

    @Override
    public Observable<BaseResponse<Object>> addTimeForGood(String token, String orderId) {
        return mHttpHelper.addTimeForGood(token, orderId);
    }

    @Override
    public Observable<BaseResponse<Object>> updateAddress(String token, String addressId, String userName, String phone, String areaCode, String address, String isDefault) {
        return mHttpHelper.updateAddress(token, addressId, userName, phone, areaCode, address, isDefault);
    }

    /**
     * addressId comes before orderId, the same order used by setReturnAddress. In
     * updateOrderClearance, clearanceId likewise comes before orderId.
     */
    @Override
    public Observable<BaseResponse<Object>> updateOrderAddress(String token, String addressId, String orderId) {
        return mHttpHelper.updateOrderAddress(token, addressId, orderId);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteAddress(String token, String addressId) {
        return mHttpHelper.deleteAddress(token, addressId);
    }

    @Override
    public Observable<BaseResponse<AddressBean>> getAddressDetails(String token, String addressId) {
        return mHttpHelper.getAddressDetails(token, addressId);
    }

    @Override
    public Observable<BaseResponse<AuthenticateResponse>> getAuthenticateInfo(String token) {
        return mHttpHelper.getAuthenticateInfo(token);
    }

    @Override
    public Observable<BaseResponse<Object>> postAuthenticateInfo(String token,String type, String name, String idCard, String phone, String wechat, String areaCode, String address,
                                                                 String cardPhotoHand, String cardPhotoPositive, Map<String, String> graffiti, String companyName, String companyPhotoLicence, String peoples, String desc, String years, String channel, Map<String, String> companyPhotos, Map<String, String> showRooms) {
        // Nineteen arguments pass by position. The three Map arguments carry graffiti, company photo
        // and showroom entries, and are forwarded without copying.
        return mHttpHelper.postAuthenticateInfo(token, type, name, idCard, phone, wechat, areaCode, address, cardPhotoHand, cardPhotoPositive, graffiti, companyName, companyPhotoLicence, peoples, desc, years, channel, companyPhotos, showRooms);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteBindBankCard(String token, String bankcardId) {
        return mHttpHelper.deleteBindBankCard(token, bankcardId);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteDraftGoods(String token, String goodsId) {
        return mHttpHelper.deleteDraftGoods(token, goodsId);
    }

    @Override
    public Observable<BaseResponse<SellerOrderCountResponse>> getSellerOrderCount(String token) {
        return mHttpHelper.getSellerOrderCount(token);
    }

    /**
     * This matches draftAuctionGoods with goodsId inserted after token. images is again a plain
     * Map, not the LinkedHashMap the publish call uses.
     */
    @Override
    public Observable<BaseResponse<AuctionGoodsBean>> updatedraftAuctionGoods(String token, String goodsId, String categoryId, String cover, String title, String desc, String video, Map<String, String> images, Map<String, String> attrs) {
        return mHttpHelper.updatedraftAuctionGoods(token, goodsId, categoryId, cover, title, desc, video, images, attrs);
    }

    /**
     * Neither WeChat call takes an app token, and neither stores the returned response here. The
     * bind variant adds user_phone and user_code after the three login fields.
     */
    @Override
    public Observable<BaseResponse<WechatLoginResponse>> wechatLogin(String clientId, String accessToken, String openId) {
        return mHttpHelper.wechatLogin(clientId, accessToken, openId);
    }

    @Override
    public Observable<BaseResponse<WechatLoginResponse>> bindwechatLogin(String clientId, String accessToken, String openId, String user_phone, String user_code) {
        return mHttpHelper.bindwechatLogin(clientId, accessToken, openId, user_phone, user_code);
    }

    @Override
    public Observable<BaseResponse<Object>> report(String token, String type, String mixId, String reasonId) {
        return mHttpHelper.report(token, type, mixId, reasonId);
    }

    @Override
    public Observable<BaseResponse<Object>> checkSetPayPwCode(String token, String code) {
        return mHttpHelper.checkSetPayPwCode(token, code);
    }

    @Override
    public Observable<BaseResponse<Object>> appraise(String token, String order_id,String desc,
                                                     String star,String anonymous,Map<String,String> map) {
        // The description, star and anonymous flag are Strings forwarded unchanged. The map
        // carries the image fields.
        return mHttpHelper.appraise(token, order_id,desc,star,anonymous,map);
    }

    @Override
    public Observable<BaseResponse<List<ShopComment>>> getShopAppraiseList(String token, String sellerId, String currentPage) {
        return mHttpHelper.getShopAppraiseList(token, sellerId, currentPage);
    }

    @Override
    public Observable<BaseResponse<AddressBean>> getDefaultAddress(String token) {
        return mHttpHelper.getDefaultAddress(token);
    }

    /**
     * Each return-order call below forwards directly to the helper. This class enforces no order
     * among returnOrder, agreeReturnGoods, refuseReturnOrder, setReturnAddress, returnBackGoods
     * and confirmReturnOrder.
     */
    @Override
    public Observable<BaseResponse<Object>> returnOrder(String token,String orderId, String returnAmount, String returnReason,String returnReasonOther) {
        return mHttpHelper.returnOrder(token,  orderId,  returnAmount,  returnReason,returnReasonOther);
    }

    @Override
    public Observable<BaseResponse<Object>> cancelReturnOrder(String token, String orderId) {
        return mHttpHelper.cancelReturnOrder(token,orderId);
    }

    @Override
    public Observable<BaseResponse<Object>> agreeReturnGoods(String token, String orderId) {
        return mHttpHelper.agreeReturnGoods(token,orderId);
    }

    @Override
    public Observable<BaseResponse<Object>> refuseReturnOrder(String token, String orderId,String description,String refuseReasonOther) {
        return mHttpHelper.refuseReturnOrder(token,orderId,description,refuseReasonOther);
    }

    @Override
    public Observable<BaseResponse<Object>> confirmReturnOrder(String token, String orderId) {
        return mHttpHelper.confirmReturnOrder(token,orderId);
    }

    @Override
    public Observable<BaseResponse<Object>> setReturnAddress(String token, String addressId, String orderId) {
        return mHttpHelper.setReturnAddress(token,addressId,orderId);
    }

    /**
     * The argument order matches delivery: orderId, then freightCode, then deliveryCode.
     */
    @Override
    public Observable<BaseResponse<Object>> returnBackGoods(String token, String orderId, String freightCode, String deliveryCode) {
        return mHttpHelper.returnBackGoods(token,orderId,freightCode,deliveryCode);
    }

    @Override
    public Observable<BaseResponse<User>> getBaseUserInfo(String token, String userId) {
        return mHttpHelper.getBaseUserInfo(token,userId);
    }

    /**
     * No token is sent here, only the device id and mobile, so this call works without a login.
     */
    @Override
    public Observable<BaseResponse<Object>> postContact(String deviceId, String mobile) {
        return mHttpHelper.postContact(deviceId,mobile);
    }

    @Override
    public Observable<BaseResponse<Object>> feedBack(String token,String content,String call) {
        return mHttpHelper.feedBack(token,content,call);
    }

    @Override
    public Observable<BaseResponse<QRBean>> getShopQrCard(String token, String userId) {
        return mHttpHelper.getShopQrCard(token,userId);
    }

    @Override
    public Observable<BaseResponse<RequestShopQrBean>> getRequestShopQrInfo(String token) {
        return mHttpHelper.getRequestShopQrInfo(token);
    }

    @Override
    public Observable<BaseResponse<Object>> requestShopCard(String token, String addressId,String mobile) {
        return mHttpHelper.requestShopCard(token,addressId,mobile);
    }

    @Override
    public Observable<BaseResponse<PublishAuctionResponseData>> publishShopGoods(String token, String categoryId, String cover, String title, String desc, String returnId, String video, LinkedHashMap<String, String> images, Map<String, String> attrs, String goodsId, String shopClass, String sellPrice, String addressId) {
        // The shop publish call passes images in order as a LinkedHashMap. The positions of
        // sellPrice and addressId must match the helper's signature.
        return mHttpHelper.publishShopGoods(token,categoryId,cover,title,desc,returnId,video,images,attrs,goodsId,shopClass,sellPrice,addressId);
    }

    /**
     * Compared with publishShopGoods, this draft omits returnId, goodsId and addressId, while
     * shopClass and sellPrice keep their trailing positions.
     */
    @Override
    public Observable<BaseResponse<AuctionGoodsBean>> draftShopGoods(String token, String categoryId, String cover, String title, String desc, String video, LinkedHashMap<String, String> images, Map<String, String> attrs, String shopClass, String sellPrice) {
        return mHttpHelper.draftShopGoods(token,categoryId,cover,title,desc,video,images,attrs,shopClass,sellPrice);
    }

    @Override
    public Observable<BaseResponse<List<AuctionGoodsBean>>> getShopGoodsList(String token, String sellerId, String shop_cate_id, String currentPage) {
        return mHttpHelper.getShopGoodsList(token,sellerId,shop_cate_id,currentPage);
    }

    @Override
    public Observable<BaseResponse<List<AuctionGoodsBean>>> getSellerShopGoodsList(String token, String type, String currentPage) {
        return mHttpHelper.getSellerShopGoodsList(token,type,currentPage);
    }

    /**
     * The goods id is an int here, but createShopOrder below takes it as a String and returns a
     * BidResponse rather than an order bean.
     */
    @Override
    public Observable<BaseResponse<AuctionGoodsBean>> getShopGoodByGoodsId(String token, int goodsId) {
        return mHttpHelper.getShopGoodByGoodsId(token,goodsId);
    }

    @Override
    public Observable<BaseResponse<BidResponse>> createShopOrder(String token, String addressId, String goodsId) {
        return mHttpHelper.createShopOrder(token,addressId,goodsId);
    }

    @Override
    public Observable<BaseResponse<Object>> downShopGoods(String token, String goodsId) {
        return mHttpHelper.downShopGoods(token,goodsId);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteShopGoodsDraft(String token, String goodsId) {
        return mHttpHelper.deleteShopGoodsDraft(token,goodsId);
    }

    @Override
    public Observable<BaseResponse<AuctionGoodsBean>> getEditShopGoodByGoodsId(String token, int goodsId) {
        return mHttpHelper.getEditShopGoodByGoodsId(token,goodsId);
    }

    @Override
    public Observable<BaseResponse<AuctionGoodsBean>> updateShopGoodsDraft(String token, String goodsId, String categoryId, String cover, String title, String desc, String video, LinkedHashMap<String, String> images, Map<String, String> attrs, String shopClass, String sellPrice) {
        // The draft id goodsId comes before categoryId. The other fields follow the order used in
        // draftShopGoods.
        return mHttpHelper.updateShopGoodsDraft(token,goodsId,categoryId,cover,title,desc,video,images,attrs,shopClass,sellPrice);
    }

    /**
     * No token is sent. The version check goes straight to the helper.
     */
    @Override
    public Observable<BaseResponse<VersionResponse>> getVersionCode() {
        return mHttpHelper.getVersionCode();
    }

    @Override
    public Observable<BaseResponse<AuctionGoodsBean>> getGlobalAuctionGoodsDetail(String token, int goodsId) {
        return mHttpHelper.getGlobalAuctionGoodsDetail(token, goodsId);
    }

    /**
     * Unlike bidder, this sends no offerMethod and returns a plain Object response instead of a
     * BidResponse.
     */
    @Override
    public Observable<BaseResponse<Object>> globalBidder(String token, String goodsId, String offerPrice) {
        return mHttpHelper.globalBidder(token, goodsId, offerPrice);
    }

    /**
     * Only the goods id is sent, with no token, unlike getBidderRecordList, which also takes a
     * token and a page.
     */
    @Override
    public Observable<BaseResponse<List<MiniBidderBean>>> getBidPriceListByGoodsID(String goodsId) {
        return mHttpHelper.getBidPriceListByGoodsID(goodsId);
    }

    @Override
    public Observable<BaseResponse<GlobalClubBean>> getGlobalAuctionClubDetail(String token, int clubId) {
        return mHttpHelper.getGlobalAuctionClubDetail(token, clubId);
    }

    /**
     * sellerId is an int here, while getClubSearchResult and getShopAuctionGoodsList pass sellerId
     * as a String.
     */
    @Override
    public Observable<BaseResponse<GlobalRowBean>> getGlobalAuctionRowDetail(String token, int sellerId) {
        return mHttpHelper.getGlobalAuctionRowDetail(token, sellerId);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteClearance(String token, String clearanceId) {
        return mHttpHelper.deleteClearance(token, clearanceId);
    }

    /**
     * The default flag is the String isDefault here, but updateClearance below takes it as the int
     * is_def. A caller marking a record as default passes a string form to add and an int form to
     * update.
     */
    @Override
    public Observable<BaseResponse<Object>> addClearance(String token, String userName, String idCard, String idCardFront, String idCardBack, String isDefault) {
        return mHttpHelper.addClearance(token, userName, idCard, idCardFront, idCardBack, isDefault);
    }

    @Override
    public Observable<BaseResponse<Object>> updateClearance(String token, String clearanceId, String user_name, String id_card, String id_card_front, String id_card_back, int is_def) {
        return mHttpHelper.updateClearance(token, clearanceId, user_name, id_card, id_card_front, id_card_back, is_def);
    }

    @Override
    public Observable<BaseResponse<List<ClearanceBean>>> getClearanceList(String token) {
        return mHttpHelper.getClearanceList(token);
    }

    /**
     * The clearance id is an int here, while deleteClearance and updateOrderClearance take it as a
     * String.
     */
    @Override
    public Observable<BaseResponse<ClearanceBean>> getClearanceDetail(String token, int id) {
        return mHttpHelper.getClearanceDetail(token, id);
    }

    @Override
    public Observable<BaseResponse<ClearanceBean>> getDefaultClearance(String token) {
        return mHttpHelper.getDefaultClearance(token);
    }

    @Override
    public Observable<BaseResponse<Object>> updateOrderClearance(String token, String clearanceId, String orderId) {
        return mHttpHelper.updateOrderClearance(token, clearanceId, orderId);
    }

    @Override
    public Observable<BaseResponse<List<CurrencyBean>>> getCurrencyList(String token) {
        return mHttpHelper.getCurrencyList(token);
    }

    @Override
    public Observable<BaseResponse<PayResponseData>> payFreiht(String token, String orderId, String payType) {
        return mHttpHelper.payFreiht(token, orderId, payType);
    }

    /**
     * No token is sent. All five device fields are Strings forwarded by position.
     */
    @Override
    public Observable<BaseResponse<Object>> registerDevice(String deviceId, String clientId, String systemVersion, String brand, String model) {
        return mHttpHelper.registerDevice(deviceId, clientId, systemVersion, brand, model);
    }

    @Override
    public Observable<BaseResponse<Object>> getVerifyMessage(String token, String mobile, String type) {
        // The token may be null because verification codes are requested before login.
        return mHttpHelper.getVerifyMessage(token, mobile, type);
    }

    /**
     * The Token returned by the server is not stored here. Persisting it needs a separate call to
     * setLoginToken2Local.
     */
    @Override
    public Observable<BaseResponse<Token>> login(String mobile, String code, String clientId) {
        return mHttpHelper.login(mobile, code, clientId);
    }

    @Override
    public Observable<BaseResponse<LoginUserBaseInfo>> getLoginUserInfo(String token) {
        return mHttpHelper.getLoginUserInfo(token);
    }

    @Override
    public Observable<BaseResponse<Object>> updateLoginUserInfo(String token, String nickName, String avatar, String profile, String sex, String birthday, String areaCode, Map<String, String> extraMap) {
        // extraMap is forwarded as is, together with the named profile fields.
        return mHttpHelper.updateLoginUserInfo(token, nickName, avatar, profile, sex, birthday, areaCode, extraMap);
    }

    /**
     * Only these three methods reach the database helper, and they return plain values rather than
     * Observables, so their work runs on the caller's thread. This one returns whatever list the
     * helper produces after handling hisName.
     */
    @Override
    public List<SearchHistoryData> addHistoryData(String hisName) {
        return mDbHelperImp.addHistoryData(hisName);
    }

    /**
     * Clearing returns nothing. Callers that show the history read it again through
     * loadAllHistoryData.
     */
    @Override
    public void clearHistoryData() {
        mDbHelperImp.clearHistoryData();
    }

    @Override
    public List<SearchHistoryData> loadAllHistoryData() {
        return mDbHelperImp.loadAllHistoryData();
    }

    /**
     * The coupon calls each forward one distinguishing String: type and page for the list, code
     * for exchange, couponId for delete, and orderId for getUserCoupons.
     */
    @Override
    public Observable<BaseResponse<List<CouponListBean>>> getCouponsList(String token, String type, String currentPage) {
        return mHttpHelper.getCouponsList(token, type, currentPage);
    }

    @Override
    public Observable<BaseResponse<Object>> exchangeCoupons(String token, String code) {
        return mHttpHelper.exchangeCoupons(token, code);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteCoupons(String token, String couponId) {
        return mHttpHelper.deleteCoupons(token, couponId);
    }

    @Override
    public Observable<BaseResponse<ChooseCouponBean>> getUserCoupons(String token, String orderId) {
        return mHttpHelper.getUserCoupons(token, orderId);
    }

    @Override
    public Observable<BaseResponse<MarginAccountInfoBean>> getMarginAccountInfo(String token) {
        return mHttpHelper.getMarginAccountInfo(token);
    }

    /**
     * currentPage is an int here, unlike the String pages used by most other list calls.
     */
    @Override
    public Observable<BaseResponse<List<MarginAccountListBean>>> getMarginAccountInfoList(String token, int currentPage) {
        return mHttpHelper.getMarginAccountInfoList(token,currentPage);
    }

    /**
     * The id, transportType and isPremium are all Strings forwarded by position, so a flag such as
     * isPremium is sent in whatever text form the caller chooses.
     */
    @Override
    public Observable<BaseResponse<Object>> updateTransport(String token,String id,String transportType,String isPremium){
        return mHttpHelper.updateTransport(token,id,transportType,isPremium);
    }

    @Override
    public Observable<BaseResponse<SWSPullBean>> getSWSPullInfo(String token, String xNet, String xOs, String xAppVersion, String type, String title, String cover) {
        // Seven String arguments are passed by position. The title and cover come last.
        return mHttpHelper.getSWSPullInfo(token, xNet, xOs, xAppVersion, type, title, cover);
    }

    @Override
    public Observable<BaseResponse<SWSTokenBean>> getSWSToken(String token) {
        // getSWSToken and getSWSMsgInfo take only the auth token.
        return mHttpHelper.getSWSToken(token);
    }

    @Override
    public Observable<BaseResponse<SWSMsgBean>> getSWSMsgInfo(String token) {
        return mHttpHelper.getSWSMsgInfo(token);
    }

    /**
     * liveId and viewType are forwarded after the token, unlike getSWSPullInfo, which takes seven
     * header-like and content fields.
     */
    @Override
    public Observable<BaseResponse<SWSPullAllBean>> getSWSPullAllInfo(String token,String liveId, String viewType) {
        return mHttpHelper.getSWSPullAllInfo(token,liveId,viewType);
    }

    @Override
    public Observable<BaseResponse<MyLiveDataBean>> getStatistic(String token) {
        return mHttpHelper.getStatistic(token);
    }

    /**
     * type and currentPage are Strings here. The result is a single LiveGoodsBean rather than a
     * list.
     */
    @Override
    public Observable<BaseResponse<LiveGoodsBean>> getLiveGoods(String token, String type, String currentPage) {
        return mHttpHelper.getLiveGoods(token, type, currentPage);
    }

    /**
     * The parameter is a HashMap, not a Map, so callers must pass that concrete type. It is
     * forwarded without copying.
     */
    @Override
    public Observable<BaseResponse<GoodsBean>> postLiveGoods(String token, HashMap<String, String> testMap) {
        return mHttpHelper.postLiveGoods(token, testMap);
    }

    /**
     * getAllianceMainInfo and getAllianceMainStore take only the token, while getAllianceMainHot
     * adds an int page.
     */
    @Override
    public Observable<BaseResponse<List<AllianceMainInfo>>> getAllianceMainInfo(String token) {
        return mHttpHelper.getAllianceMainInfo(token);
    }

    @Override
    public Observable<BaseResponse<List<AllianceMainStore>>> getAllianceMainStore(String token) {
        return mHttpHelper.getAllianceMainStore(token);
    }

    @Override
    public Observable<BaseResponse<List<AllianceMainHot>>> getAllianceMainHot(String token, int page) {
        return mHttpHelper.getAllianceMainHot(token, page);
    }

    @Override
    public Observable<BaseResponse<AllianceStoreBean>> getAllianceStoreData(String token, String userId, String type, int page) {
        // userId and type are Strings and page is an int. They are forwarded in that order.
        return mHttpHelper.getAllianceStoreData(token,userId,type,page);
    }

    /**
     * sessionId is a String and page an int. For getAllianceGoodsDetail, type is a String and
     * goodsId an int.
     */
    @Override
    public Observable<BaseResponse<AllianceSessionDetails>> getAllianceSessionDetail(String token, String sessionId, int page) {
        return mHttpHelper.getAllianceSessionDetail(token,sessionId,page);
    }

    @Override
    public Observable<BaseResponse<AllianceGodDetails>> getAllianceGoodsDetail(String token, String type, int goodsId) {
        return mHttpHelper.getAllianceGoodsDetail(token,type,goodsId);
    }
}
