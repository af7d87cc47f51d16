/*
 * Declares the app's server operations as a single interface. They cover sign-in and device
 * registration, profile and identity checks, addresses and clearance entries, orders and returns,
 * wallet and bank cards, coupons, publishing goods and drafts, search, auctions and bidding,
 * alliance pages and live streaming. Every method returns an RxJava Observable of BaseResponse
 * wrapping a typed payload, so callers chain operators and subscribe instead of getting values
 * back directly. Most methods take the session token, named token or tokenId, as their first
 * argument. A few, such as getVersionCode, login, registerDevice and postContact, take none, and
 * publishAuctionGoods takes it second. Nearly every id, page, price and flag is a String, but some
 * calls take int ids or pages, so the same kind of value can change type between related calls.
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
import com.obrolio.cangbao.core.response.VersionResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields or default methods, so state such as the current token stays with callers and is
 * passed in on each call.
 */
public interface HttpHelperImp {


    /**
     * Takes no arguments at all, so it can be issued without any session value.
     */
    Observable<BaseResponse<VersionResponse>> getVersionCode();

    //登陆
    Observable<BaseResponse<WechatLoginResponse>> wechatLogin(String clientId, String accessToken, String openId);

    //账号绑定
    Observable<BaseResponse<WechatLoginResponse>> bindwechatLogin(
            String clientId, String accessToken, String openId,
            String mobile, String code
    );

    /**
     * Both the code and the new pay password travel as plain String arguments. Keep them out of
     * logs and error messages built from these calls.
     */
    Observable<BaseResponse<Object>> setPayPassWord(String token, String code, String payPassword);

    /**
     * extraMap is a Map rather than fixed fields, so the number of extra entries can vary. Keep the
     * Map's key format in step with whatever implements this interface.
     */
    Observable<BaseResponse<Object>> updateLoginUserInfo(String token, String nickName,
                                                         String headImg, String profile,
                                                         String sex, String birthday,
                                                         String areaCode,
                                                         Map<String, String> extraMap);

    /**
     * Returns the signed-in user's own data from the token alone, whereas getBaseUserInfo also
     * needs a userId and returns the User type.
     */
    Observable<BaseResponse<LoginUserBaseInfo>> getLoginUserInfo(String token);

    Observable<BaseResponse<MyLiveDataBean>> getStatistic(String token);

    /**
     * Payment modes depend on the scene, so this must be fetched again whenever scene changes.
     */
    Observable<BaseResponse<List<PayMode>>> getPayMode(String token, String scene);

    /**
     * Unlike most lookups here, this takes three values besides the token. Keep the argument
     * order id, role, type, since all three are Strings and a swap would still compile.
     */
    Observable<BaseResponse<List<LogisticsBean>>> getLogisticList(String token, String id, String role, String type);

    /**
     * The page number travels as a String; getDepositList returns the same BalanceRecord element
     * type, so one list-reading path can serve both results.
     */
    Observable<BaseResponse<List<BalanceRecord>>> getBalanceRecordList(String token, String page);

    /**
     * One of the few calls with no token; areaId alone selects which AreaBean entries come back.
     */
    Observable<BaseResponse<List<AreaBean>>> getAreaList(String areaId);


    Observable<BaseResponse<OrderCount>> getOrderCount(String token);

    /**
     * Takes the same single type argument as getCategoryList but yields one Category rather than a
     * list, so the two results are read differently.
     */
    Observable<BaseResponse<Category>> getCategoryTopList(String type);

    Observable<BaseResponse<List<Category>>> getCategoryList(String type);

    Observable<BaseResponse<Object>> deleteBindBankCard(String token, String bankId);

    Observable<BaseResponse<Object>> deleteDraftGoods(String token, String goodsId);

    Observable<BaseResponse<GlobalTopIconBean>> getGlobalTopIcon(String token);

    Observable<BaseResponse<Object>> deleteAddress(String token, String addressId);

    /**
     * Yields a single AddressBean, while getAddressList returns every address as a list.
     */
    Observable<BaseResponse<AddressBean>> getDefaultAddress(String token);

    /**
     * payType and couponId are free Strings.
     */
    Observable<BaseResponse<PayResponseData>> getPayMethodData(String token, String orderId, String payType, String couponId);

    /**
     * Has exactly the same (token, type, goodsId) parameters as unCollectionGoods, so a toggle can
     * pass identical arguments and only pick the method.
     */
    Observable<BaseResponse<Object>> collectionGoods(String token, String type, String goodsId);

    Observable<BaseResponse<Object>> unCollectionGoods(String token, String type, String goodsId);

    Observable<BaseResponse<Object>> createNewAddress(String token, String acceptName, String phoneNumber,
                                                      String areaCode, String address, String isDefault);

    /**
     * Matches createNewAddress field for field, with addressId inserted after token; isDefault
     * stays a String in both.
     */
    Observable<BaseResponse<Object>> updateAddress(String token, String addressId,
                                                   String acceptName, String phoneNumber,
                                                   String areaCode, String address, String isDefault);

    /**
     * Shares the PayResponseData result with getPayMethodData, payGlobalDeposit, payFreiht and
     * getRechargeData, so those responses can be handled by one payment step.
     */
    Observable<BaseResponse<PayResponseData>> payDeposit(String token, String goodsId, String role, String payType);

    Observable<BaseResponse<Object>> getVerifyMessage(String token, String phone, String type);

    /**
     * A withdrawal needs the account type, amount, card and pay password in one request.
     */
    Observable<BaseResponse<Object>> drawCash(String token, String accountType, String drawAmount, String cardId, String payPassword);

    /**
     * Sends only an amount named money, unlike drawCash, which also needs account type, card and
     * pay password.
     */
    Observable<BaseResponse<Object>> drawWallet(String token, String money);

    Observable<BaseResponse<DepositInFreezeBean>> getDepositInFreezeAmount(String token);

    Observable<BaseResponse<BankCardAccountInfo>> getBankCardAccountInfo(String token);

    /**
     * Needs both the caller's token and the target userId.
     */
    Observable<BaseResponse<User>> getBaseUserInfo(String token, String userId);

    Observable<BaseResponse<List<BalanceRecord>>> getDepositList(String token, String page);

    Observable<BaseResponse<OrderBean>> getOrderDetailByOrderId(String token, String orderId);

    Observable<BaseResponse<List<AddressBean>>> getAddressList(String token);

    /**
     * Takes type before page; getHasJoinAuctionList takes page before type, and both are Strings,
     * so a swap still compiles.
     */
    Observable<BaseResponse<List<OrderBean>>> getOrderListByType(String token, String type, String page);


    /**
     * Takes no arguments and needs no token.
     */
    Observable<BaseResponse<List<InterestedData>>> getInterestedData();

    /**
     * goodsId is an int here, while getBidPriceListByGoodsID and getCommentListByID take it as a
     * String, so callers holding one form must convert.
     */
    Observable<BaseResponse<AuctionGoodsBean>> getGoodsInfoByGoodsId(String token, int goodsId);

    Observable<BaseResponse<List<MiniBidderBean>>> getBidPriceListByGoodsID(String goodsId);

    /**
     * Unlike most paged calls here, page is an int, and type is an int as well.
     */
    Observable<BaseResponse<List<MiniComment>>> getCommentListByID(String goodsId, int type, int page);

    Observable<BaseResponse<List<AuctionGoodsBean>>> getSellerShopGoodsList(String token, String type, String page);

    /**
     * Has the same signature as getShopGoodByGoodsId, so calling the wrong one compiles and only
     * the returned content differs.
     */
    Observable<BaseResponse<AuctionGoodsBean>> getEditShopGoodByGoodsId(String token, int goodsId);

    Observable<BaseResponse<AuctionGoodsBean>> getShopGoodByGoodsId(String token, int goodsId);

    /**
     * Takes goodsId as an int, while goodsDown takes a String goodsId.
     */
    Observable<BaseResponse<Object>> upGoodsByID(String token, int goodsId);

    Observable<BaseResponse<Object>> goodsDown(String token, String goodsId);//下架

    /**
     * Returns one SearchResultBean for a keyword with no page argument, unlike the paged search
     * calls that follow.
     */
    Observable<BaseResponse<SearchResultBean>> getSearchResult(String token, String keyword);

    /**
     * The argument order is page then search, the same as getRowSearchResult.
     */
    Observable<BaseResponse<List<ShopUserInfoBean>>> getShopSearchResult(String token, String page, String search);

    /**
     * Page and search come first, then four filter or sort Strings, so the order must match call
     * sites exactly.
     */
    Observable<BaseResponse<List<AuctionGoodsBean>>> getNormalGoodsSearchResult(String token, String page, String search,
                                                                                String mark, String priceSort, String timeSort,
                                                                                String cateId);


    /**
     * shopOwerId keeps its spelling; renaming it changes nothing at call sites, which pass
     * arguments by position.
     */
    Observable<BaseResponse<ShopUserInfoBean>> getShopInfo(String token, String shopOwerId);

    /**
     * Shares the (token, shopId) shape with deleteUserShop.
     */
    Observable<BaseResponse<Object>> followUserShop(String token, String shopId);

    /**
     * Sends a delivery address id and a mobile number; getShopQrCard and getRequestShopQrInfo
     * return separate types, QRBean and RequestShopQrBean.
     */
    Observable<BaseResponse<Object>> requestShopCard(String token, String addressId, String mobile);

    Observable<BaseResponse<QRBean>> getShopQrCard(String token, String shopId);

    Observable<BaseResponse<List<ShopComment>>> getShopAppraiseList(String token, String shopId, String page);

    Observable<BaseResponse<List<AuctionGoodsBean>>> getShopGoodsList(String token, String shopOwerId, String shopClass,
                                                                      String page);

    /**
     * Puts the seller id third, after type, whereas getShopGoodsList puts shopOwerId second, so
     * the two cannot reuse one argument order.
     */
    Observable<BaseResponse<List<AuctionGoodsBean>>> getShopAuctionGoodsList(String token, String type, String sellerId,
                                                                             String page);

    Observable<BaseResponse<List<FansBean>>> getPersonalFansList(String token, String page);

    Observable<BaseResponse<List<FollowBean>>> getPersonalFollowList(String token, String page);

    /**
     * Same parameters as getOrderListByType, with a scroll id in place of the page, but returns
     * OrderListParentBean instead of a list, so the two cannot be swapped without changing how the
     * result is read.
     */
    Observable<BaseResponse<OrderListParentBean>> getOrderListByScrollId(String token, String type, String scrollId);

    /**
     * commentId comes last, after the content String.
     */
    Observable<BaseResponse<Object>> commentGoods(String token, String goodsId, String content, String commentId);

    /**
     * star and isAnonymous are Strings, and images is a plain Map, so entry order is not
     * guaranteed as it is with the LinkedHashMap used when publishing.
     */
    Observable<BaseResponse<Object>> appraise(String token, String orderId, String desc, String star, String isAnonymous,
                                              Map<String, String> images);

    Observable<BaseResponse<Object>> confirmOrder(String token, String orderId);

    Observable<BaseResponse<AddressBean>> getAddressDetails(String token, String addressId);


    /**
     * Takes addressId before orderId, as setReturnAddress does; both are Strings, so reversing
     * them compiles.
     */
    Observable<BaseResponse<Object>> updateOrderAddress(String token, String addressId, String orderId);

    /**
     * Returns SupportBankCardBean items, a different type from the BankCardBean items of
     * getBindBandCardList.
     */
    Observable<BaseResponse<List<SupportBankCardBean>>> getSupportBandCardList(String token);

    Observable<BaseResponse<Object>> addBankCard(String token, String bankNumber, String mobile, String bankCode, String bankAddress);

    Observable<BaseResponse<List<BankCardBean>>> getBindBandCardList(String token);

    Observable<BaseResponse<Object>> confirmReturnOrder(String token, String orderId);

    /**
     * Carries two reason fields, reason and refuseReasonOther, while confirmReturnOrder needs only
     * the order id.
     */
    Observable<BaseResponse<Object>> refuseReturnOrder(String token, String orderId, String reason, String refuseReasonOther);

    Observable<BaseResponse<SellerInfoBean>> getSellerDetailInfo(String token);

    Observable<BaseResponse<SellerOrderCountResponse>> getSellerOrderCount(String token);

    Observable<BaseResponse<RequestShopQrBean>> getRequestShopQrInfo(String token);

    Observable<BaseResponse<FindSlideBean>> getFindBanner(String token);

    Observable<BaseResponse<Object>> feedBack(String token, String content, String contact);

    /**
     * Identifies the caller by deviceId instead of a token.
     */
    Observable<BaseResponse<Object>> postContact(String deviceId, String mobile);

    /**
     * images is a LinkedHashMap, so entries keep the order they were put in. That matters when
     * parameter order is shown or sent in sequence. attrs is a plain Map with no order guarantee.
     * Many positional String arguments of the same type sit next to each other, so a reordering
     * still compiles and silently sends the wrong values. Check every call site after any edit.
     */
    Observable<BaseResponse<PublishAuctionResponseData>> publishAuctionGoods(String addressId,
                                                                             String token,
                                                                             String categoryId,
                                                                             String cover, String title,
                                                                             String desc, String returnId,
                                                                             String startPrice,
                                                                             String directPrice,
                                                                             String rangePrice, String guidePrice,
                                                                             String depositPrice,
                                                                             String endTime, String video,
                                                                             LinkedHashMap<String, String> images,
                                                                             Map<String, String> attrs,
                                                                             String hideGuide, String goodsId,
                                                                             String autoInto, String shopClass,
                                                                             String sellPrice, String quality);

    Observable<BaseResponse<SWSMsgBean>> getSWSMsgInfo(String token);

    /**
     * mixId is one String id, paired with a type and a reasonId.
     */
    Observable<BaseResponse<Object>> report(String token, String type, String mixId, String reasonId);

    /**
     * Takes no token; the device is described by five positional Strings.
     */
    Observable<BaseResponse<Object>> registerDevice(String deviceId, String clientId, String systemVersion, String brand,
                                                    String model);

    /**
     * images keeps insertion order because it is a LinkedHashMap, while attrs does not promise any
     * order. goodsId is passed, so the same call may serve an edit as well as a new item.
     */
    Observable<BaseResponse<PublishAuctionResponseData>> publishShopGoods(String token, String categoryId, String cover,
                                                                          String title,
                                                                          String desc, String returnId,
                                                                          String video,
                                                                          LinkedHashMap<String, String> images,
                                                                          Map<String, String> attrs,
                                                                          String goodsId, String shopClass,
                                                                          String sellPrice, String addressId);

    Observable<BaseResponse<List<FreightData>>> getFreightDataList(String token);

    /**
     * Returns the same QiniuToken type as getQiniuVideoTokenFromNet, so image and video upload
     * differ only in which method fetches the token.
     */
    Observable<BaseResponse<QiniuToken>> getQiniuImageTokenFromNet(String token);

    Observable<BaseResponse<Object>> setReturnAddress(String token, String addressId, String orderId);

    /**
     * Coupon choice is tied to one orderId; getCouponsList lists coupons by couponType and page
     * instead.
     */
    Observable<BaseResponse<ChooseCouponBean>> getUserCoupons(String token, String orderId);

    /**
     * Both personal fields and company fields travel in one call of nine positional Strings.
     */
    Observable<BaseResponse<Object>> realName(String token, String cardType, String realName, String idCard,
                                              String companyName, String licenceCard, String cardPhotoPositive,
                                              String cardPhotoReverse, String companyPhotoLicence);

    Observable<BaseResponse<AuthenticateResponse>> getAuthenticateInfo(String token);

    /**
     * Three separate Map arguments (graffiti, companyPhotos, showRooms) sit between long runs of
     * Strings, so each Map must land in its own slot.
     */
    Observable<BaseResponse<Object>> postAuthenticateInfo(String token, String type, String name, String idCard,
                                                          String phone, String wechat, String areaCode,
                                                          String address, String cardPhotoHand, String cardPhotoPositive,
                                                          Map<String, String> graffiti, String companyName,
                                                          String companyPhotoLicence, String peoples, String desc,
                                                          String years, String channel,
                                                          Map<String, String> companyPhotos,
                                                          Map<String, String> showRooms);

    Observable<BaseResponse<List<GlobalClubBean>>> getClubSearchResult(String token, String page, String search, String time, String sellerId);

    Observable<BaseResponse<List<GlobalRowBean>>> getRowSearchResult(String token, String page, String search);

    /**
     * Paired arguments (minPrice and maxPrice, startTime and endTime) come in low-then-high order.
     * Swapping a pair compiles but inverts the filter.
     */
    Observable<BaseResponse<List<AuctionGoodsBean>>> getGlobalGoodsSearchResult(String token, String page, String search,
                                                                                String cateId, String priceSort,
                                                                                String lotSort, String timeSort,
                                                                                String currency, String minPrice,
                                                                                String maxPrice,
                                                                                String startTime, String endTime,
                                                                                String auctionId);

    /**
     * Needs only the token and returns the same GlobalRowBean element type as getRowSearchResult.
     */
    Observable<BaseResponse<List<GlobalRowBean>>> getHotGlobalRowList(String token);

    /**
     * goods_id is an int, in contrast to the String goods ids used by the bidder-record calls
     * below.
     */
    Observable<BaseResponse<AuctionBidderBaseBean>> getGoodsBidderBaseInfoByGoodsId(String token, int goods_id);

    /**
     * Takes goodsId and page as Strings, whereas getGoodsBidderBaseInfoByGoodsId takes an int
     * goods_id for the same goods.
     */
    Observable<BaseResponse<List<MiniBidderBean>>> getBidderRecordList(String token, String goodsId, String page);

    Observable<BaseResponse<Object>> refundPay(String token, String orderId);

    /**
     * Takes an int goodsId, while cancelGlobalBidder and globalBidder take the goods id as a
     * String.
     */
    Observable<BaseResponse<AuctionGoodsBean>> getGlobalAuctionGoodsDetail(String token, int goodsId);

    Observable<BaseResponse<Object>> cancelGlobalBidder(String token, String goodsId);

    /**
     * offerPrice is a String and is submitted as given. Any rounding or validation must happen before
     * this call.
     */
    Observable<BaseResponse<Object>> globalBidder(String token, String goodsId, String offerPrice);

    Observable<BaseResponse<QiniuToken>> getQiniuVideoTokenFromNet(String token);

    Observable<BaseResponse<MarginAccountInfoBean>> getMarginAccountInfo(String token);

    /**
     * Here the page is an int, unlike the String page of getDepositList.
     */
    Observable<BaseResponse<List<MarginAccountListBean>>> getMarginAccountInfoList(String token, int page);

    /**
     * Takes an int sellerId and returns a single GlobalRowBean, the same type as each entry of
     * getGlobalAuctionRows.
     */
    Observable<BaseResponse<GlobalRowBean>> getGlobalAuctionRowDetail(String token, int sellerId);

    Observable<BaseResponse<List<GlobalRowBean>>> getGlobalAuctionRows(String token, String page);

    Observable<BaseResponse<GlobalClubBean>> getGlobalAuctionClubDetail(String token, int clubId);

    /**
     * bidAmount and bidPrice are separate adjacent Strings, so their order matters.
     */
    Observable<BaseResponse<PayResponseData>> payGlobalDeposit(String token, String goodsId, String bidAmount, String bidPrice,
                                                               String payType);

    Observable<BaseResponse<List<CollectGlobalClubBean>>> getCollectClubList(String token, String page);

    /**
     * images here is a plain Map, whereas draftShopGoods and the publish calls take a
     * LinkedHashMap for images.
     */
    Observable<BaseResponse<AuctionGoodsBean>> draftAuctionGoods(String token,
                                                                 String categoryId, String cover,
                                                                 String title, String desc,
                                                                 String video,
                                                                 Map<String, String> images,
                                                                 Map<String, String> attrs);

    /**
     * Uses an int clubId, as getGlobalAuctionClubDetail and deleteCollectionClub do.
     */
    Observable<BaseResponse<Object>> collectionAuctionClub(String tokenId, int clubId);

    Observable<BaseResponse<Object>> deleteCoupons(String tokenId, String couponId);

    Observable<BaseResponse<List<CouponListBean>>> getCouponsList(String token, String couponType, String page);

    Observable<BaseResponse<Object>> exchangeCoupons(String tokenId, String verifyCode);

    Observable<BaseResponse<List<CollectionAuctionGoodsBean>>> getCollectionAuctionList(String tokenId, int type, String page);

    Observable<BaseResponse<Object>> deleteCollectionClub(String tokenId, int clubId);

    /**
     * ids is a boxed Integer array, the only array parameter in this interface; type is an int, as
     * in getCollectionAuctionList.
     */
    Observable<BaseResponse<Object>> deleteCollectionBatch(String tokenId, Integer[] ids, int type);

    /**
     * Same fields as draftAuctionGoods, with goodsId inserted after tokenId.
     */
    Observable<BaseResponse<AuctionGoodsBean>> updatedraftAuctionGoods(String tokenId, String goodsId,
                                                                       String categoryId, String cover,
                                                                       String title, String desc,
                                                                       String video, Map<String, String> images, Map<String, String> attrs);

    Observable<BaseResponse<ShareAppBean>> getShareAppInfo();

    Observable<BaseResponse<Object>> uploadShare(String token, String shareId);

    /**
     * Has the same parameter list as getSellerShopGoodsList, so swapping the two compiles.
     */
    Observable<BaseResponse<List<AuctionGoodsBean>>> getSellerAuctionGoodsList(String tokenId, String type, String page);

    Observable<BaseResponse<Object>> downShopGoods(String tokenId, String goodsId);

    /**
     * Unlike draftAuctionGoods, images is a LinkedHashMap, and shopClass and sellPrice follow
     * attrs.
     */
    Observable<BaseResponse<AuctionGoodsBean>> draftShopGoods(String tokenId, String categoryId, String cover, String title, String desc,
                                                              String video, LinkedHashMap<String, String> images, Map<String, String> attrs, String shopClass,
                                                              String sellPrice);

    /**
     * Same fields as draftShopGoods, with goodsId inserted after tokenId.
     */
    Observable<BaseResponse<AuctionGoodsBean>> updateShopGoodsDraft(String tokenId, String goodsId, String categoryId, String cover, String title, String desc, String video,
                                                                    LinkedHashMap<String, String> images, Map<String, String> attrs, String shopClass, String sellPrice);

    Observable<BaseResponse<Object>> goodsHide(String tokenId, String goodsId);

    Observable<BaseResponse<Object>> cancelReturnOrder(String tokenId, String orderId);

    /**
     * returnAmount is a String, so any number formatting happens before the call.
     */
    Observable<BaseResponse<Object>> returnOrder(String tokenId, String orderId, String returnAmount, String reason, String returnReasonOther);

    Observable<BaseResponse<DepositDetailsBean>> getDepositDetail(String tokenId, String detailId);

    Observable<BaseResponse<Object>> deleteOrder(String tokenId, String orderId);

    /**
     * Has the identical signature (tokenId, orderId, freightCode, deliveryCode) as delivery, so
     * calling the wrong one still compiles.
     */
    Observable<BaseResponse<Object>> returnBackGoods(String tokenId, String orderId, String freightCode, String deliveryCode);

    Observable<BaseResponse<Object>> agreeReturnGoods(String tokenId, String orderId);

    Observable<BaseResponse<Object>> delivery(String tokenId, String orderId, String freightCode, String deliveryCode);

    Observable<BaseResponse<Object>> deleteUserShop(String tokenId, String shopId);

    Observable<BaseResponse<List<OrderBean>>> getSellerOrderList(String tokenId, String type, String page);

    Observable<BaseResponse<Object>> remindSendGoods(String tokenId, String orderId);

    Observable<BaseResponse<OrderBean>> getSellerOrderDetails(String tokenId, String orderId);

    Observable<BaseResponse<List<AuctionGoodsBean>>> getAuctionListByCateID(String tokenId, String id, String page);

    Observable<BaseResponse<Object>> againOpenOrder(String tokenId, String orderId);

    Observable<BaseResponse<List<CurrencyBean>>> getCurrencyList(String tokenId);

    Observable<BaseResponse<Object>> checkSetPayPwCode(String token, String code);

    /**
     * page comes before type here, the reverse of getOrderListByType.
     */
    Observable<BaseResponse<List<HasJoinAuctionResponse>>> getHasJoinAuctionList(String tokenId, String page, String type);

    Observable<BaseResponse<Object>> updateOrderClearance(String tokenId, String clearanceId, String orderId);

    /**
     * isDefault is a String here, but updateClearance takes it as an int.
     */
    Observable<BaseResponse<Object>> addClearance(String tokenId, String name, String idCard, String idCardFront, String idCardBack, String isDefault);

    Observable<BaseResponse<List<ClearanceBean>>> getClearanceList(String tokenId);

    Observable<BaseResponse<ClearanceBean>> getDefaultClearance(String tokenId);

    /**
     * The id is an int here, while updateClearance and deleteClearance take clearanceId as a
     * String.
     */
    Observable<BaseResponse<ClearanceBean>> getClearanceDetail(String tokenId, int id);

    Observable<BaseResponse<Object>> outLogin(String tokenId);

    /**
     * Needs no token and returns a Token.
     */
    Observable<BaseResponse<Token>> login(String mobile, String code, String clientId);

    Observable<BaseResponse<Object>> updateClearance(String tokenId, String clearanceId, String name, String idCard, String idCardFront, String idCardBack, int isDefault);

    Observable<BaseResponse<Object>> deleteClearance(String tokenId, String clearanceId);

    Observable<BaseResponse<List<AllianceMainHot>>> getAllianceMainHot(String tokenId, int page);

    Observable<BaseResponse<List<AllianceMainInfo>>> getAllianceMainInfo(String tokenId);

    Observable<BaseResponse<List<AllianceMainStore>>> getAllianceMainStore(String tokenId);

    /**
     * type is a String and goodsId an int in the same call.
     */
    Observable<BaseResponse<AllianceGodDetails>> getAllianceGoodsDetail(String tokenId, String type, int goodsId);

    Observable<BaseResponse<Object>> addTimeForGood(String tokenId, String orderId);

    Observable<BaseResponse<Object>> deleteShopGoodsDraft(String tokenId, String goodsId);

    Observable<BaseResponse<Object>> updateTransport(String tokenId, String orderId, String transportType, String isPremium);

    /**
     * Pages through results but returns one LiveGoodsBean rather than a list.
     */
    Observable<BaseResponse<LiveGoodsBean>> getLiveGoods(String tokenId, String type, String page);

    /**
     * goodsIds is a HashMap, so its iteration order is not fixed, unlike the LinkedHashMap image
     * maps.
     */
    Observable<BaseResponse<GoodsBean>> postLiveGoods(String tokenId, HashMap<String, String> goodsIds);

    Observable<BaseResponse<PayResponseData>> payFreiht(String tokenId, String orderId, String payType);

    /**
     * All connection details are positional Strings.
     */
    Observable<BaseResponse<SWSPullBean>> getSWSPullInfo(String tokenId, String xNet, String xOs, String xAppVersion, String type, String title, String cover);

    Observable<BaseResponse<SWSTokenBean>> getSWSToken(String tokenId);

    Observable<BaseResponse<SWSPullAllBean>> getSWSPullAllInfo(String tokenId, String liveId, String viewType);

    /**
     * The id is a String and the page an int.
     */
    Observable<BaseResponse<AllianceSessionDetails>> getAllianceSessionDetail(String tokenId, String id, int page);

    Observable<BaseResponse<AllianceStoreBean>> getAllianceStoreData(String tokenId, String userId, String type, int page);

    /**
     * rechargeAmount, payType and rechargeType are three adjacent Strings.
     */
    Observable<BaseResponse<PayResponseData>> getRechargeData(String tokenId, String rechargeAmount, String payType, String rechargeType);

    /**
     * Takes no arguments and needs no token.
     */
    Observable<BaseResponse<List<AuctionNavClassifyData>>> getAuctionClassifyNavList();

    /**
     * bidder and createShopOrder both return BidResponse.
     */
    Observable<BaseResponse<BidResponse>> bidder(String token, String goodsId, String offerMethod, String offerPrice);

    /**
     * gid is a String, while getEditShopGoodByGoodsId takes an int goodsId.
     */
    Observable<BaseResponse<AuctionGoodsBean>> getEditAuctionBaseInfo(String tokenId, String gid);

    /**
     * addressId comes before goodsId; both are Strings.
     */
    Observable<BaseResponse<BidResponse>> createShopOrder(String token, String addressId, String goodsId);

}
