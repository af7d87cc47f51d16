/*
 * Declares the auction backend's HTTP endpoints as a Retrofit service interface. Retrofit turns
 * each annotated method into a request whose relative path is resolved against the base URL it was
 * built with, and whose reply body is deserialized into a BaseResponse wrapping the typed payload.
 * Every method returns an RxJava Observable, so no request is sent until a caller subscribes, and
 * each new subscription sends the request again. Most methods take the caller's session string as
 * the Authorization header; Retrofit leaves a null header out rather than sending it empty. POST,
 * PUT and body-carrying DELETE calls send form bodies, while GET calls put ids and paging into the
 * path or query string.
 */
package com.obrolio.cangbao.core.http.api;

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

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit requires each method to carry exactly one HTTP-method annotation. It validates a
 * method's parameter annotations the first time that method is called, so a malformed declaration
 * fails at call time, not at compile time.
 */
public interface RemoteApi {

    /**
     * Retrofit.Builder rejects a base URL whose path does not end in a slash, so these host
     * constants keep the trailing slash that lets the relative paths below resolve.
     */
    String DEBUG_HOST = "https://api.auction-app.example/";
    /**
     * Holds the same value as DEBUG_HOST, so switching between the two constants does not change
     * which server is called.
     */
    String RELEASE_HOST = "https://api.auction-app.example/";
    /**
     * A separate image host; the relative paths in this interface resolve only against the base
     * URL given to the Retrofit builder, never against this constant.
     */
    String QINIU_IMAGE_HOST = "https://images.auction-app.example/";

    @POST("login")
    @FormUrlEncoded
    Observable<BaseResponse<Token>> login(@Field("mobile") String mobile, @Field("code") String code, @Field("client_id") String client_id);
    /**
     * 获取七牛云上传图片的token
     * @return
     */
    @GET("qiniu_images")
    Observable<BaseResponse<QiniuToken>> getQiniuImageTokenFromNet(@Header("Authorization") String token);

    /**
     * 七牛云上传视频的Token
     * @param token
     * @return
     */
    @GET("qiniu_video")
    Observable<BaseResponse<QiniuToken>> getQiniuVideoTokenFromNet(@Header("Authorization") String token);


    /**
     * Loads the profile of the user the token belongs to; updateLoginUserInfo writes to this same
     * path with PUT.
     */
    @GET("user")
    Observable<BaseResponse<LoginUserBaseInfo>> getLoginUserInfo(@Header("Authorization") String token);

    /**
     * Sends the six named profile fields plus every entry of extraMap in one PUT body. extraMap
     * must be non-null and hold no null keys or values, or Retrofit throws
     * IllegalArgumentException while building the request; a null named field is simply omitted.
     */
    @FormUrlEncoded
    @PUT("user")
    Observable<BaseResponse<Object>> updateLoginUserInfo(@Header("Authorization") String token, @Field("nick_name") String nick_name, @Field("user_icon") String user_icon
            , @Field("profile") String profile, @Field("sex") String sex, @Field("birthday") String birthday, @Field("area_code") String area_code, @FieldMap Map<String,String> extraMap);

    /**
     * Seller-specific details for the token's user, returned as a payload separate from
     * getLoginUserInfo.
     */
    @GET("user/seller")
    Observable<BaseResponse<SellerInfoBean>> getSellerDetailInfo(@Header("Authorization") String token);


    /**
     * Asks for an SMS message to be sent to mobile; type is passed through unchanged, and the
     * reply carries no typed payload, so success is read from BaseResponse alone.
     */
    @POST("verify/sms")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> getVerifyMessage(@Header("Authorization") String token, @Field("mobile") String mobile, @Field("type") String type);

    /**
     * Public area lookup with no token. Path values may not be null, so a null area_id makes
     * Retrofit throw before any request is sent; any other value is percent-encoded into one
     * segment.
     */
    @GET("address/area/{area_id}")
    Observable<BaseResponse<List<AreaBean>>> getArea(@Path("area_id") String area_id);

    /**
     * Takes shop goods down with a PUT whose form body carries only goods_id.
     */
    @PUT("shop/down")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> downShopGoods(@Header("Authorization") String token, @Field("goods_id") String goods_id);

    /**
     * Same shape as downShopGoods, but it targets goods/down rather than shop/down.
     */
    @FormUrlEncoded
    @PUT("goods/down")
    Observable<BaseResponse<Object>> goodsDown(@Header("Authorization") String token, @Field("goods_id") String goods_id);

    /**
     * Hides goods with a PUT form body; only the path differs from goodsDown.
     */
    @FormUrlEncoded
    @PUT("goods/hide")
    Observable<BaseResponse<Object>> goodsHide(@Header("Authorization") String token, @Field("goods_id") String goods_id);


    /**
     * Category list for the given type; getTopCategory declares the same GET with a single-object
     * payload.
     */
    @GET("category")
    Observable<BaseResponse<List<Category>>> getCategory(@Query("type") String type);

    /**
     * Same request as getCategory, but the payload is read as one Category. The reply therefore
     * needs an object where getCategory expects an array.
     */
    @GET("category")
    Observable<BaseResponse<Category>> getTopCategory(@Query("type") String type);


    /**
     * Saves a new auction-goods draft. Retrofit applies parameters in declaration order, so the
     * five named fields come first, then params, then paramsExtra. Both maps must be non-null, and
     * a map key equal to a named field is sent twice rather than replacing it.
     */
    @FormUrlEncoded
    @POST("goods/draft")
    Observable<BaseResponse<AuctionGoodsBean>> draftAuctionGoods(@Header("Authorization") String token,
                                                                 @Field("cate_id") String cate_id,
                                                                 @Field("cover") String cover,
                                                                 @Field("title") String title,
                                                                 @Field("desc") String desc,
                                                                 @Field("video") String video,
                                                                 @FieldMap Map<String, String> params,
                                                                 @FieldMap Map<String, String> paramsExtra);


    /**
     * Publishes auction goods in one form body of about twenty fields. The Authorization header
     * sits second in the list, but Retrofit binds by annotation, so position does not matter. The
     * Java name returning maps to the form name return, which is a Java keyword. LinkedHashMap
     * keeps params in insertion order in the body. Any map key that repeats a named field is
     * appended as a second pair, not merged.
     */
    @FormUrlEncoded
    @POST("goods")
    Observable<BaseResponse<PublishAuctionResponseData>> publishAuctionGoods(@Field("address_id") String address_id,
                                                                             @Header("Authorization") String token,
                                                                             @Field("cate_id") String cate_id,
                                                                             @Field("cover") String cover,
                                                                             @Field("title") String title,
                                                                             @Field("desc") String desc,
                                                                             @Field("return") String returning,
                                                                             @Field("start_price") String start_price,
                                                                             @Field("direct_price") String direct_price,
                                                                             @Field("range_price") String range_price,
                                                                             @Field("guide_price") String guide_price,
                                                                             @Field("deposit_price") String deposit_price,
                                                                             @Field("end_time") String end_time,
                                                                             @Field("video") String video,
                                                                             @FieldMap LinkedHashMap<String, String> params,
                                                                             @FieldMap Map<String, String> paramsExtra,
                                                                             @Field("hide_guide") String hide_guide, @Field("goods_id") String goods_id, @Field("auto_into") String auto_into,
                                                                             @Field("shop_class") String shopClass,
                                                                             @Field("sell_price") String shopGoodsRealPrice,
                                                                             @Field("quality") String quality
    );

    //店铺商品稿件
    @FormUrlEncoded
    @POST("shop/draft")
    Observable<BaseResponse<AuctionGoodsBean>> draftShopGoods(@Header("Authorization") String token,
                                                              @Field("cate_id") String cate_id,
                                                              @Field("cover") String cover,
                                                              @Field("title") String title,
                                                              @Field("desc") String desc,
                                                              @Field("video") String video,
                                                              @FieldMap LinkedHashMap<String, String> params,
                                                              @FieldMap Map<String, String> paramsExtra,
                                                              @Field("shop_class") String shopClass,
                                                              @Field("sell_price") String shopGoodsRealPrice
    );


    /**
     * Publishes shop goods at a fixed sell_price instead of the start, direct, range, guide and
     * deposit prices that publishAuctionGoods sends. It repeats the draft, shop_class and
     * sell_price fields of draftShopGoods and adds return, goods_id and address_id.
     */
    @FormUrlEncoded
    @POST("shop")
    Observable<BaseResponse<PublishAuctionResponseData>> publishShopGoods(@Header("Authorization") String token,
                                                                          @Field("cate_id") String cate_id,
                                                                          @Field("cover") String cover,
                                                                          @Field("title") String title,
                                                                          @Field("desc") String desc,
                                                                          @Field("return") String returning,
                                                                          @Field("video") String video,
                                                                          @FieldMap LinkedHashMap<String, String> params,
                                                                          @FieldMap Map<String, String> paramsExtra,
                                                                          @Field("goods_id") String goods_id,
                                                                          @Field("shop_class") String shopClass,
                                                                          @Field("sell_price") String shopGoodsRealPrice,
                                                                          @Field("address_id") String address_id


    );


    /**
     * Overwrites the shop draft named in the path. Here goods_id goes into the URL, not into the
     * body as in the create calls, so a null id throws before sending.
     */
    @FormUrlEncoded
    @PUT("shop/draft/{goods_id}")
    Observable<BaseResponse<AuctionGoodsBean>> updateShopGoodsDraft(@Header("Authorization") String token, @Path("goods_id") String goods_id,
                                                                    @Field("cate_id") String cate_id,
                                                                    @Field("cover") String cover,
                                                                    @Field("title") String title,
                                                                    @Field("desc") String desc,
                                                                    @Field("video") String video,
                                                                    @FieldMap LinkedHashMap<String, String> params,
                                                                    @FieldMap Map<String, String> paramsExtra,
                                                                    @Field("shop_class") String shopClass,
                                                                    @Field("sell_price") String shopGoodsRealPrice);

    /**
     * Auction-draft counterpart of updateShopGoodsDraft, without shop_class and sell_price. Both
     * maps must be non-null, and either may be empty.
     */
    @FormUrlEncoded
    @PUT("goods/draft/{goods_id}")
    Observable<BaseResponse<AuctionGoodsBean>> updatedraftAuctionGoods(@Header("Authorization") String token, @Path("goods_id") String goods_id
            , @Field("cate_id") String cate_id
            , @Field("cover") String cover
            , @Field("title") String title
            , @Field("desc") String desc
            , @Field("video") String video
            , @FieldMap Map<String, String> params
            , @FieldMap Map<String, String> paramsExtra

    );

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "shop/draft",hasBody = true)
    Observable<BaseResponse<Object>> deleteShopGoodsDraft(@Header("Authorization") String token, @Field("goods_id") String goods_id);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "goods/draft",hasBody = true)
    Observable<BaseResponse<Object>> deleteDraftGoods(@Header("Authorization") String token, @Field("goods_id") String goods_id);

    /**
     * goods_id is an int and is written as its decimal string, so 42 becomes goods_id=42 in the
     * body.
     */
    @FormUrlEncoded
    @POST("up")
    Observable<BaseResponse<Object>> upGoodsByID(@Header("Authorization") String token, @Field("goods_id") int goods_id);


    /**
     * Keyword search with both keyword and page in the path. Retrofit percent-encodes the keyword,
     * so spaces or a slash stay inside one segment instead of adding segments, and a null keyword
     * throws.
     */
    @GET("goods/column/search/{search}/{page}")
    Observable<BaseResponse<List<AuctionGoodsBean>>> searchGoods(@Header("Authorization") String token, @Path("search") String keyWord, @Path("page") String pageID);

    /**
     * type is an int formatted as decimal text in the path. page is a String, so callers pass an
     * already formatted page number.
     */
    @GET("collection/column/{type}/{page}")
    Observable<BaseResponse<List<CollectionAuctionGoodsBean>>> getCollectionAuctionList(@Header("Authorization") String token, @Path("type") int type, @Path("page") String page);

    /**
     * Paged list of collected clubs; unlike getCollectionAuctionList it has no type segment.
     */
    @GET("collection/auction/{page}")
    Observable<BaseResponse<List<CollectGlobalClubBean>>> getCollectClubList(@Header("Authorization") String token, @Path("page") String page);

    /**
     * Adds an item to the collection; unCollectionGoods removes it with the same type and goods_id
     * pair.
     */
    @FormUrlEncoded
    @POST("collection")
    Observable<BaseResponse<Object>> collectionGoods(@Header("Authorization") String token, @Field("type") String type, @Field("goods_id") String goods_id);

    /**
     * A body-carrying DELETE that mirrors collectionGoods field for field.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "collection",hasBody = true)
    Observable<BaseResponse<Object>> unCollectionGoods(@Header("Authorization") String token,@Field("type") String type, @Field("goods_id") String goods_id);

    /**
     * Retrofit expands the array into one repeated field per element, with the brackets
     * percent-encoded, so ids {3, 7} are sent as two ids[] pairs. Null elements are skipped, an
     * empty array sends only type, and a null array omits the field altogether.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "collection/batch",hasBody = true)
    Observable<BaseResponse<Object>> deleteCollectionBatch(@Header("Authorization") String token, @Field("ids[]") Integer[] ids, @Field("type") int type);


    /**
     * Public version check with no token and no parameters.
     */
    @GET("version")
    Observable<BaseResponse<VersionResponse>> getVersionCode();

    /**
     * Returns all saved addresses of the token's user in one list, without paging.
     */
    @GET("address/column")
    Observable<BaseResponse<List<AddressBean>>> getAddressList(@Header("Authorization") String token);


    /**
     * Creates an address; the Java name is_default maps to the form name default, which is a Java
     * keyword.
     */
    @FormUrlEncoded
    @POST("address")
    Observable<BaseResponse<Object>> createNewAddress(@Header("Authorization") String token, @Field("accept_name") String accept_name, @Field("mobile") String mobile,
                                                      @Field("area_code") String area_code, @Field("address") String address, @Field("default") String is_default);

    /**
     * address_id goes in the path, so a null id makes Retrofit throw before any request is sent.
     */
    @GET("address/{address_id}")
    Observable<BaseResponse<AddressBean>> getAddressDetails(@Header("Authorization") String token, @Path("address_id") String address_id);

    /**
     * Reads the address flagged through the default field that createNewAddress and updateAddress
     * send.
     */
    @GET("address/default")
    Observable<BaseResponse<AddressBean>> getDefaultAddress(@Header("Authorization") String token);

    /**
     * Same fields as createNewAddress plus address_id in the body, sent with PUT to the same
     * address path.
     */
    @FormUrlEncoded
    @PUT("address")
    Observable<BaseResponse<Object>> updateAddress(@Header("Authorization") String token, @Field("address_id") String address_id, @Field("accept_name") String accept_name, @Field("mobile") String mobile,
                                                   @Field("area_code") String area_code, @Field("address") String address, @Field("default") String is_default);

    /**
     * Deletes one address through a body-carrying DELETE on that same address path, keyed by
     * address_id.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "address",hasBody = true)
    Observable<BaseResponse<Object>> deleteAddress(@Header("Authorization") String token, @Field("address_id") String address_id);

    /**
     * The trailing 1 is fixed in the annotation, so this call and getAllianceMainStore differ only
     * by that segment and by payload type.
     */
    @GET("auction/countries_antique/1")
    Observable<BaseResponse<List<AllianceMainInfo>>> getAllianceMainInfo(@Header("Authorization") String token);

    /**
     * Fixed segment 2 of the same path as getAllianceMainInfo, with the reply parsed as store
     * entries.
     */
    @GET("auction/countries_antique/2")
    Observable<BaseResponse<List<AllianceMainStore>>> getAllianceMainStore(@Header("Authorization") String token);

    /**
     * The fixed segment 2 comes before the int page, so page 3 requests
     * auction/countries_antique_seller_hot/2/3.
     */
    @GET("auction/countries_antique_seller_hot/2/{page}")
    Observable<BaseResponse<List<AllianceMainHot>>> getAllianceMainHot(@Header("Authorization") String token, @Path("page") int page);

    /**
     * Substitutes three path values by name: user_id, type and an int page.
     */
    @GET("auction/seller_cards_list/{user_id}/{type}/{page}")
    Observable<BaseResponse<AllianceStoreBean>> getAllianceStoreData(@Header("Authorization") String token, @Path("user_id") String user_id, @Path("type") String type, @Path("page") int page);

    /**
     * Session details, with an int page appended after the session id.
     */
    @GET("auction/auctions_list/{id}/{page}")
    Observable<BaseResponse<AllianceSessionDetails>> getAllianceSessionDetail(@Header("Authorization") String token, @Path("id") String id, @Path("page") int page);

    @GET("auction/auctions_goods_details/{type}/{goodsId}")
    Observable<BaseResponse<AllianceGodDetails>> getAllianceGoodsDetail(@Header("Authorization") String token, @Path("type") String type, @Path("goodsId") int goodsId);

    /**
     * Public list of navigation categories, fetched without a token.
     */
    @GET("nav")
    Observable<BaseResponse<List<AuctionNavClassifyData>>> getAuctionClassifyNavList();

    /**
     * Goods of one category, paged; cate_id and page are both Strings placed in the path.
     */
    @GET("goods/column/category/{cate_id}/{page}")
    Observable<BaseResponse<List<AuctionGoodsBean>>> getAuctionListByCateID(@Header("Authorization") String token, @Path("cate_id") String cate_id, @Path("page") String pageId);

    /**
     * mark is a single path segment, so a value containing a slash is percent-encoded rather than
     * adding a segment.
     */
    @GET("goods/column/{mark}/{page}")
    Observable<BaseResponse<List<AuctionGoodsBean>>> getAuctionGoodsListByMark(@Header("Authorization") String token, @Path("mark") String mark, @Path("page") String pageId);

    /**
     * Slideshow payload, returned as one object rather than a list.
     */
    @GET("slideshow")
    Observable<BaseResponse<FindSlideBean>> getFindBanner(@Header("Authorization") String token);

    /**
     * Paged list of auction houses, each a GlobalRowBean, with the page passed as a String.
     */
    @GET("auction/seller/{page}")
    Observable<BaseResponse<List<GlobalRowBean>>> getGlobalAuctionRows(@Header("Authorization") String token, @Path("page") String pageId);

    /**
     * Loads a single house by int seller_id, as the same bean type as one entry of
     * getGlobalAuctionRows.
     */
    @GET("auction/seller/detail/{seller_id}")
    Observable<BaseResponse<GlobalRowBean>> getGlobalAuctionRowDetail(@Header("Authorization") String token, @Path("seller_id") int seller_id);

    /**
     * time is a query parameter, so a null time is left out of the URL and only the paged path is
     * requested.
     */
    @GET("auction/auction/{page}")
    Observable<BaseResponse<List<GlobalClubBean>>> getGlobalAuctionClubs(@Header("Authorization") String token, @Path("page") String pageID, @Query("time") String time);

    /**
     * The parameters run (page, seller_id), the reverse of the URL order. Retrofit binds each by
     * placeholder name, so swapping the arguments at a call site would swap the ids without any
     * error.
     */
    @GET("auction/seller/auction/{seller_id}/{page}")
    Observable<BaseResponse<List<GlobalClubBean>>> getGlobalAuctionClubByRowID(@Header("Authorization") String token, @Path("page") String pageID, @Path("seller_id") String seller_id);

    /**
     * Detail of one club by int auction_id.
     */
    @GET("auction/detail/{auction_id}")
    Observable<BaseResponse<GlobalClubBean>> getGlobalAuctionClubDetail(@Header("Authorization") String token, @Path("auction_id") int auction_id);

    /**
     * Filtered, sorted goods listing in which all eight filters are optional query parameters. Any
     * filter passed as null is dropped, so passing null for all eight requests just
     * auction/column/{page}.
     */
    @GET("auction/column/{page}")
    Observable<BaseResponse<List<AuctionGoodsBean>>> getGlobalAuctionGoods(@Header("Authorization") String token, @Path("page") String page,
                                                                           @Query("cate_id") String cate_id,
                                                                           @Query("price_sort") String price_sort,
                                                                           @Query("time_sort") String time_sort,
                                                                           @Query("currency") String currency,
                                                                           @Query("min_price") String min_price,
                                                                           @Query("max_price") String max_price,
                                                                           @Query("start_time") String start_time,
                                                                           @Query("end_time") String end_time);

    /**
     * page comes before auction_id in the parameters but after it in the URL; Retrofit binds each
     * by name.
     */
    @GET("auction/goodslist/{auction_id}/{page}")
    Observable<BaseResponse<List<AuctionGoodsBean>>> getGlobalAuctionGoodsByAuctionID(@Header("Authorization") String token, @Path("page") String page, @Path("auction_id") String auction_id);

    /**
     * Goods detail by int goods_id under the auction prefix, a different path from
     * getGoodsInfoByGoodsId.
     */
    @GET("auction/goods/{goods_id}")
    Observable<BaseResponse<AuctionGoodsBean>> getGlobalAuctionGoodsDetail(@Header("Authorization") String token, @Path("goods_id") int goods_id);

    /**
     * Header icon data, returned as one object.
     */
    @GET("auction/headershow")
    Observable<BaseResponse<GlobalTopIconBean>> getGlobalTopIcon(@Header("Authorization") String token);


    /**
     * Goods detail by int id under the goods prefix.
     */
    @GET("goods/{goods_id}")
    Observable<BaseResponse<AuctionGoodsBean>> getGoodsInfoByGoodsId(@Header("Authorization") String token, @Path("goods_id") int goods_id);
    /**
     * Edit view of goods. Here goods_id is a String, while the read view takes an int.
     */
    @GET("goods/edit/{goods_id}")
    Observable<BaseResponse<AuctionGoodsBean>> getEditAuctionBaseInfo(@Header("Authorization") String token, @Path("goods_id") String goods_id);

    /**
     * Shop goods detail by int goods_id.
     */
    @GET("shop/{goods_id}")
    Observable<BaseResponse<AuctionGoodsBean>> getShopGoodByGoodsId(@Header("Authorization") String token, @Path("goods_id") int goods_id);

    /**
     * Edit view of shop goods; unlike getEditAuctionBaseInfo, the id is an int.
     */
    @GET("shop/edit/{goods_id}")
    Observable<BaseResponse<AuctionGoodsBean>> getEditShopGoodByGoodsId(@Header("Authorization") String token, @Path("goods_id") int goods_id);

    /**
     * Bidder summary for one goods item, keyed by int goods_id.
     */
    @GET("goods/bidder/{goods_id}")
    Observable<BaseResponse<AuctionBidderBaseBean>> getGoodsBidderBaseInfoByGoodsId(@Header("Authorization") String token, @Path("goods_id") int goods_id);

    /**
     * Currency options for auctions, as a list without paging.
     */
    @GET("auction/currency")
    Observable<BaseResponse<List<CurrencyBean>>> getCurrencyList(@Header("Authorization") String token);

    /**
     * Public bid list with neither token nor page; getBidderRecordList is the paged variant that
     * carries a token and uses the same prefix.
     */
    @GET("bidder/list/{goods_id}")
    Observable<BaseResponse<List<MiniBidderBean>>> getBidPriceListByGoodsID(@Path("goods_id") String goods_id);

    /**
     * Adds a page segment after goods_id, so page 2 of goods 10 requests bidder/list/10/2.
     */
    @GET("bidder/list/{goods_id}/{page}")
    Observable<BaseResponse<List<MiniBidderBean>>> getBidderRecordList(@Header("Authorization") String token, @Path("goods_id") String goods_id, @Path("page") String page);

    /**
     * goods_type comes before page in the URL but after it in the parameters; binding is by name.
     */
    @GET("bidder/column/{goods_type}/{page}")
    Observable<BaseResponse<List<HasJoinAuctionResponse>>> getHasJoinAuctionList(@Header("Authorization") String token, @Path("page") String page, @Path("goods_type") String goods_type);


    /**
     * Public comment list; type and page are ints, formatted as decimal text in the path.
     */
    @GET("comment/column/{goods_id}/{type}/{page}")
    Observable<BaseResponse<List<MiniComment>>> getCommentListByID(@Path("goods_id") String goods_id, @Path("type") int type, @Path("page") int page);

    /**
     * Every argument after the token is a query parameter, twelve in all including page. Nulls
     * drop out of the URL while the path search/global stays fixed.
     */
    @GET("search/global")
    Observable<BaseResponse<List<AuctionGoodsBean>>> getGlobalGoodsSearchResult(@Header("Authorization") String token, @Query("page") String page,
                                                                                @Query("search") String search, @Query("cate_id") String cate_id,
                                                                                @Query("price_sort") String price_sort,
                                                                                @Query("lot_sort") String lot_sort,
                                                                                @Query("time_sort") String time_sort,
                                                                                @Query("currency") String currency,
                                                                                @Query("min_price") String min_price,
                                                                                @Query("max_price") String max_price,
                                                                                @Query("start_time") String start_time,
                                                                                @Query("end_time") String end_time,
                                                                                @Query("auction_id") String auction_id
    );

    /**
     * Normal search takes mark instead of the lot sort, currency, price-range, date and auction
     * filters of the global search. All six of its arguments are optional query parameters.
     */
    @GET("search/normal")
    Observable<BaseResponse<List<AuctionGoodsBean>>> getNormalGoodsSearchResult(@Header("Authorization") String token, @Query("page") String page,
                                                                                @Query("search") String search, @Query("mark") String mark,
                                                                                @Query("price_sort") String price_sort,
                                                                                @Query("time_sort") String time_sort,
                                                                                @Query("cate_id") String cate_id);


    /**
     * Searches houses by text, with page and search as query parameters.
     */
    @GET("search/auction_house")
    Observable<BaseResponse<List<GlobalRowBean>>> getRowSearchResult(@Header("Authorization") String token, @Query("page") String page,
                                                                     @Query("search") String search);
    /**
     * List of hot houses, without paging.
     */
    @GET("hot_auction_house")
    Observable<BaseResponse<List<GlobalRowBean>>> getHotGlobalRowList(@Header("Authorization") String token);
    /**
     * 提交查询竞拍会所的参数
     * @param token
     * @param page
     * @param search
     * @param time
     * @param seller_id
     * @return
     */
    @GET("search/auction_hall")
    Observable<BaseResponse<List<GlobalClubBean>>> getClubSearchResult(@Header("Authorization") String token, @Query("page") String page,
                                                                       @Query("search") String search,
                                                                       @Query("time") String time,
                                                                       @Query("seller_id") String seller_id
                                                                       );
    /**
     * Creates a shop order from goods_id and address_id; the reply reuses BidResponse, the same
     * payload type that bidder returns.
     */
    @FormUrlEncoded
    @POST("shop/order")
    Observable<BaseResponse<BidResponse>> createShopOrder(@Header("Authorization") String token, @Field("address_id") String address_id, @Field("goods_id") String goods_id);

    /**
     * Places a bid; offer_method and offer_price are sent as text, so the caller formats the price
     * before the call.
     */
    @FormUrlEncoded
    @POST("bidder")
    Observable<BaseResponse<BidResponse>> bidder(@Header("Authorization") String token, @Field("goods_id") String goods_id, @Field("offer_method") String offer_method, @Field("offer_price") String offer_price);

    /**
     * Adds mobile and code to the three fields of wechatLogin and sends no Authorization header.
     */
    @FormUrlEncoded
    @POST("login/bind")
    Observable<BaseResponse<WechatLoginResponse>> bindwechatLogin(@Field("client_id") String client_id, @Field("access_token") String access_token, @Field("openid") String openid, @Field("mobile") String mobile, @Field("code") String code);

    /**
     * Third-party login that sends access_token and openid with no session header; bindwechatLogin
     * is the variant that also sends a mobile number.
     */
    @FormUrlEncoded
    @POST("login/wechat")
    Observable<BaseResponse<WechatLoginResponse>> wechatLogin(@Field("client_id") String client_id, @Field("access_token") String access_token, @Field("openid") String openid);

    /**
     * Links a mobile number to a device_id without a session token.
     */
    @FormUrlEncoded
    @POST("device/mobile")
    Observable<BaseResponse<Object>> postContact(@Field("device_id") String device_id, @Field("mobile") String mobile);

    /**
     * Deposit payment for goods; role and pay_type are passed through as given.
     */
    @FormUrlEncoded
    @POST("pay/deposit")
    Observable<BaseResponse<PayResponseData>> payDeposit(@Header("Authorization") String token, @Field("goods_id") String goods_id, @Field("role") String role, @Field("pay_type") String pay_type);

    /**
     * Deposit for global goods, which sends bid_amount and bid_price; payDeposit sends role
     * instead.
     */
    @FormUrlEncoded
    @POST("pay/globalDeposit")
    Observable<BaseResponse<PayResponseData>> payGlobalDeposit(@Header("Authorization") String token, @Field("goods_id") String goods_id,
                                                               @Field("bid_amount") String bid_amount, @Field("bid_price") String bid_price,
                                                               @Field("pay_type") String pay_type);


    /**
     * Pays freight for an existing order_id using the chosen pay_type.
     */
    @FormUrlEncoded
    @POST("pay/freight")
    Observable<BaseResponse<PayResponseData>> payFreiht(@Header("Authorization") String token, @Field("order_id") String order_id, @Field("pay_type") String pay_type);

    /**
     * Order payment. A null coupon_id is omitted from the body, so a call without a coupon sends
     * only order_id and pay_type.
     */
    @FormUrlEncoded
    @POST("pay/order")
    Observable<BaseResponse<PayResponseData>> getPayData(@Header("Authorization") String token, @Field("order_id") String order_id, @Field("pay_type") String pay_type, @Field("coupon_id") String coupon_id);

    /**
     * Payment methods for a scene; the scene goes in the path and may not be null.
     */
    @GET("pay/method/{scene}")
    Observable<BaseResponse<List<PayMode>>> getPayMode(@Header("Authorization") String token, @Path("scene") String scene);

    /**
     * Collects a club by int auction_id; deleteCollectionClub removes it using the same field.
     */
    @FormUrlEncoded
    @POST("collection_auction")
    Observable<BaseResponse<Object>> collectionAuctionClub(@Header("Authorization") String token, @Field("auction_id") int auction_id);


    /**
     * Posts a rating. imageMap adds extra fields beside the four named ones and must be non-null,
     * so pass an empty map when there are no images.
     */
    @FormUrlEncoded
    @POST("appraise")
    Observable<BaseResponse<Object>> appraise(@Header("Authorization") String token
            , @Field("order_id") String order_id, @Field("desc") String desc, @Field("star") String star,
                                              @Field("anonymous") String anonymous, @FieldMap Map<String, String> imageMap);

    /**
     * Appraisals of one seller, paged; pageid is a String in the path.
     */
    @GET("appraise/column/{seller_id}/{page}")
    Observable<BaseResponse<List<ShopComment>>> getShopAppraiseList(@Header("Authorization") String token
            , @Path("seller_id") String seller_id, @Path("page") String pageid);


    /**
     * Posts a comment; if comment_id is null the field is omitted from the body.
     */
    @FormUrlEncoded
    @POST("comment")
    Observable<BaseResponse<Object>> commentGoods(@Header("Authorization") String token
            , @Field("goods_id") String goods_id, @Field("comment") String comment, @Field("comment_id") String comment_id);

    /**
     * Report whose type, mix_id and reason_id are passed through as text.
     */
    @FormUrlEncoded
    @POST("report")
    Observable<BaseResponse<Object>> report(@Header("Authorization") String token, @Field("type") String type,
                                            @Field("mix_id") String mix_id, @Field("reason_id") String reason_id
    );


    /**
     * Feedback text plus a call field; either one is omitted if null.
     */
    @FormUrlEncoded
    @POST("feedback")
    Observable<BaseResponse<Object>> feedBack(@Header("Authorization") String token, @Field("desc") String desc,
                                              @Field("call") String call
    );

    /**
     * Registers the device without a token; each of the five fields is a string supplied by the
     * caller.
     */
    @FormUrlEncoded
    @POST("device")
    Observable<BaseResponse<Object>> registerDevice(
            @Field("device_id") String device_id,
            @Field("client_id") String client_id,
            @Field("system_version") String system_version,
            @Field("brand") String brand,
            @Field("model") String model
    );
    /**
     * 退出登录
     * @param token
     * @return
     */
    @GET("login_out")
    Observable<BaseResponse<Object>> outLogin(@Header("Authorization") String token);
    /**
     * 删除收藏的会所
     * @param token
     * @param auction_id
     * @return
     */
    @HTTP(method = "DELETE",hasBody = true,path = "collection_auction")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> deleteCollectionClub(
            @Header("Authorization") String token,
            @Field("auction_id") int auction_id
    );

    /**
     * 取消竞拍
     * @param token
     * @param good_id
     * @return
     */
    @POST("bidder/cancel") @FormUrlEncoded
    Observable<BaseResponse<Object>> cancelGlobalBidder(
            @Header("Authorization") String token,
            @Field("goods_id") String good_id
    );

    /**
     * Global bid with goods_id and offer_price; cancelGlobalBidder withdraws it using the same
     * goods_id.
     */
    @POST("bidder/global") @FormUrlEncoded
    Observable<BaseResponse<Object>> globalBidder(
            @Header("Authorization") String token,
            @Field("goods_id") String good_id,
            @Field("offer_price") String offer_price
    );
    /**
     * 获取订单数量统计
     * @param token
     * @return
     */
    @GET("order/count") 
    Observable<BaseResponse<OrderCount>> getOrderCount(
            @Header("Authorization") String token
    );

    /**
     * 获取某一类型的订单列表
     * @param token
     * @param type
     * @param pageId
     * @return
     */
    @GET("order/column/{type}/{page}")
    Observable<BaseResponse<List<OrderBean>>> getOrderListByType(@Header("Authorization") String token, @Path("type") String type, @Path("page") String pageId);

    /**
     * 获取某一类型的订单列表
     * @param token
     * @param type
     * @param scroll_id
     * @return
     */
    @GET("order/scroll/{type}")
    Observable<BaseResponse<OrderListParentBean>> getOrderListByScrollId(@Header("Authorization") String token, @Path("type") String type, @Query("scroll_id") String scroll_id);

    /**
     * 通过订单ID获取订单详情
     * @param token
     * @param order_id
     * @return
     */
    @GET("order/{order_id}") 
    Observable<BaseResponse<OrderBean>> getOrderDetailByOrderId(@Header("Authorization") String token, @Path("order_id") String order_id);

    /**
     * Deletes an order through a body-carrying DELETE with order_id in the form body.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "order",hasBody = true)
    Observable<BaseResponse<Object>> deleteOrder(@Header("Authorization") String token, @Field("order_id") String order_id);

    /**
     * 获取代卖家收货列表
     * @param token
     * @param type
     * @param pageId
     * @return
     */
    @GET("seller/order/column/{type}/{page}")
    Observable<BaseResponse<List<OrderBean>>> getSellerOrderList(@Header("Authorization") String token, @Path("type") String type, @Path("page") String pageId);

    /**
     * 代卖家 获取与本人相关的订单信息
     * @param token
     * @param order_id
     * @return
     */
    @GET("seller/order/{order_id}")
    Observable<BaseResponse<OrderBean>> getSellerOrderDetails(@Header("Authorization") String token, @Path("order_id") String order_id);

    /**
     * 代卖家 获取代切订单中 保证金在冻结期的总额
     * @param token
     * @return
     */
    @GET("deposit/count")
    Observable<BaseResponse<DepositInFreezeBean>> getDepositInFreezeAmount(
            @Header("Authorization") String token
    );

    /**
     * 代卖家 获取代切订单中 保证金在冻结期的 列表
     * @param token
     * @param page
     * @return
     */
    @GET("deposit/column/{page}")
    Observable<BaseResponse<List<BalanceRecord>>> getDepositList(@Header("Authorization") String token, @Path("page") String page);

    /**
     * 代卖家 通过订单id来获取保证金详情
     * @param token
     * @param id
     * @return
     */
    @GET("deposit/{id}") 
    Observable<BaseResponse<DepositDetailsBean>> getDepositDetail(@Header("Authorization") String token, @Path("id") String id);
    /**
     * 代卖家统计订单状态
     * @param token
     * @return
     */
    @GET("seller/order/count") 
    Observable<BaseResponse<SellerOrderCountResponse>> getSellerOrderCount(@Header("Authorization") String token);

    /**
     * 代卖家同意退货
     * @param token
     * @param order_id
     * @return
     */
    @FormUrlEncoded
    @POST("seller/order/agree_return")
    Observable<BaseResponse<Object>> agreeReturnGoods(@Header("Authorization") String token, @Field("order_id") String order_id);

    /**
     * 代卖家拒绝退货
     * @param token
     * @param order_id
     * @param refuse_reason
     * @param refuse_reason_other
     * @return
     */
    @FormUrlEncoded
    @POST("seller/order/refuse_return")
    Observable<BaseResponse<Object>> refuseReturnOrder(@Header("Authorization") String token, @Field("order_id") String order_id, @Field("refuse_reason") String refuse_reason, @Field("refuse_reason_other") String refuse_reason_other);

    /**
     * 代卖家设置退货地址
     * @param token
     * @param address_id
     * @param order_id
     * @return
     */
    @FormUrlEncoded
    @PUT("seller/order/return_address")
    Observable<BaseResponse<Object>> setReturnAddress(@Header("Authorization") String token, @Field("address_id") String address_id, @Field("order_id") String order_id);


    /**
     * 设置完返回地址之后的确认信息
     * @param token
     * @param order_id
     * @return
     */
    @FormUrlEncoded
    @POST("seller/order/confirm_return")
    Observable<BaseResponse<Object>> confirmReturnOrder(@Header("Authorization") String token, @Field("order_id") String order_id);


    /**
     * 代卖家发货
     * @param token
     * @param order_id
     * @param freight_code
     * @param delivery_code
     * @return
     */
    @FormUrlEncoded
    @POST("delivery")
    Observable<BaseResponse<Object>> delivery(@Header("Authorization") String token, @Field("order_id") String order_id, @Field("freight_code") String freight_code, @Field("delivery_code") String delivery_code);

    /**
     * 代卖家申请 商品免佣
     * @param token
     * @param address_id 地址id
     * @param mobile 手机号
     * @return
     */
    @FormUrlEncoded
    @POST("seller/card")
    Observable<BaseResponse<Object>> requestShopCard(@Header("Authorization") String token, @Field("address_id") String address_id, @Field("mobile") String mobile);


    /**
     * 代卖家申请 商品免佣 情况
     * @param token
     * @return
     */
    @GET("seller/card_condition")
    Observable<BaseResponse<RequestShopQrBean>> getRequestShopQrInfo(@Header("Authorization") String token);

    /**
     * 通过卖家id获取卖家电子卡
     * @param token
     * @return
     */
    @GET("seller/card/{seller_id}")
    Observable<BaseResponse<QRBean>> getShopQrCard(@Header("Authorization") String token, @Path("seller_id") String sellerId);

    /**
     * List of delivery companies, without paging.
     */
    @GET("delivery/company")
    Observable<BaseResponse<List<FreightData>>> getFreightDataList(@Header("Authorization") String token);


    /**
     * 取消退货
     * @param token
     * @param order_id
     * @return
     */
    @FormUrlEncoded
    @POST("order/cancel_return")
    Observable<BaseResponse<Object>> cancelReturnOrder(@Header("Authorization") String token, @Field("order_id") String order_id);

    /**
     * 确认收货
     * @param token
     * @param order_id
     * @return
     */
    @FormUrlEncoded
    @POST("order/confirm") 
    Observable<BaseResponse<Object>> confirmOrder(@Header("Authorization") String token, @Field("order_id") String order_id);

    /**
     * Posts the same single order_id form body as confirmOrder, but to order/apply_reopen.
     */
    @FormUrlEncoded
    @POST("order/apply_reopen") 
    Observable<BaseResponse<Object>> againOpenOrder(@Header("Authorization") String token, @Field("order_id") String order_id);

    /**
     * 添加物流时间
     * @param token
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @PUT("order/extend")
    Observable<BaseResponse<Object>> addTimeForGood(@Header("Authorization") String token, @Field("order_id") String orderId);

    /**
     * 退款
     * @param token
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("order/refund") /*返商品款*/
    Observable<BaseResponse<Object>> refundPay(@Header("Authorization") String token, @Field("order_id") String orderId);


    /**
     * 申请退货/退款
     * @param token
     * @param orderId
     * @param amount
     * @param returnReason
     * @param returnReasonOther
     * @return
     */
    @FormUrlEncoded
    @POST("order/return") /*申请退货/退款*/
    Observable<BaseResponse<Object>> returnOrder(@Header("Authorization") String token, @Field("order_id") String orderId, @Field("return_amount") String amount, @Field("return_reason") String returnReason, @Field("return_reason_other") String returnReasonOther);


    /**
     * Sends a single order_id field; the reply carries no typed payload.
     */
    @FormUrlEncoded
    @POST("order/remind") /*催卖家发货*/
    Observable<BaseResponse<Object>> remindSendGoods(@Header("Authorization") String token, @Field("order_id") String orderId);

    /**
     * 买家返回物流信息
     * @param token
     * @param orderId
     * @param freightCode
     * @param deliveryCode
     * @return
     */
    @FormUrlEncoded
    @POST("delivery/return") /*买家退货发货*/
    Observable<BaseResponse<Object>> returnBackGoods(@Header("Authorization") String token, @Field("order_id") String orderId, @Field("freight_code") String freightCode, @Field("delivery_code") String deliveryCode);


    /**
     * Share info, fetched without a token.
     */
    @GET("appshare")
    Observable<BaseResponse<ShareAppBean>> getShareAppInfo();

    /**
     * 上报一次分享，share_id 与分享链接里的 share_id 相同
     */
    @FormUrlEncoded
    @POST("share")
    Observable<BaseResponse<Object>> uploadShare(@Header("Authorization") String token, @Field("share_id") String shareId);
    /**
     * 获取订单物流信息
     * @param token
     * @param orderId
     * @return
     */
    @GET("delivery/{role}/{order_id}") 
    Observable<BaseResponse<List<LogisticsBean>>> getLogisticList(@Header("Authorization") String token, @Path("order_id") String orderId, @Path("role")String role, @Query("type") String type);


    /**
     * Margin account summary, returned as one object.
     */
    @GET("deposit/account")
    Observable<BaseResponse<MarginAccountInfoBean>> getMarginAccountInfo(@Header("Authorization") String token);

    /**
     * Margin ledger paged by an int page, unlike the String page of most list calls.
     */
    @GET("deposit/ledger/{page}")
    Observable<BaseResponse<List<MarginAccountListBean>>> getMarginAccountInfoList(@Header("Authorization") String token, @Path("page") int page);

    /**
     * Wallet records paged by a String page, returned as the same BalanceRecord type as
     * getDepositList.
     */
    @GET("wallet/record/{page}")
    Observable<BaseResponse<List<BalanceRecord>>> getBalanceRecordList(@Header("Authorization") String token, @Path("page") String page);

    /**
     * Reads account-holder info for bank cards as one object.
     */
    @GET("card/bank_real_name")
    Observable<BaseResponse<BankCardAccountInfo>> getBankCardAccountInfo(@Header("Authorization") String token);

    /**
     * Banks supported for card binding, as a list.
     */
    @GET("card/banks")
    Observable<BaseResponse<List<SupportBankCardBean>>> getSupportBankList(@Header("Authorization") String token);

    /**
     * Binds a bank card using four text fields; any field that is null is omitted from the body.
     */
    @FormUrlEncoded
    @POST("card")
    Observable<BaseResponse<Object>> addBankCard(@Header("Authorization") String token, @Field("bank_number") String bank_number, @Field("mobile") String mobile, @Field("bank_code") String bank_code, @Field("bank_address") String bank_address);

    /**
     * Cards bound to the token's user, returned in one list.
     */
    @GET("card")
    Observable<BaseResponse<List<BankCardBean>>> getBindBankCardList(@Header("Authorization") String token);

    /**
     * Unbinds a card through a body-carrying DELETE keyed by card_id.
     */
    @HTTP(method = "DELETE", path = "card",hasBody = true)
    @FormUrlEncoded
    Observable<BaseResponse<Object>> deleteBindBankCard(@Header("Authorization") String token, @Field("card_id") String card_id);

    /**
     * Sends only code; the reply carries no typed payload, so the outcome is read from
     * BaseResponse itself.
     */
    @POST("wallet/check_password") @FormUrlEncoded
    Observable<BaseResponse<Object>> checkSetPayPwCode(@Header("Authorization") String token, @Field("code") String code);

    /**
     * Sets pay_password together with code in one PUT form body.
     */
    @PUT("wallet/password") @FormUrlEncoded
    Observable<BaseResponse<Object>> setPayPassWord(@Header("Authorization") String token, @Field("code") String code, @Field("pay_password")String pay_password );

    /**
     * Withdrawal that sends account_type, draw_amount, card_id and pay_password. All are text, so
     * the caller must format the amount.
     */
    @POST("wallet/draw_cash") @FormUrlEncoded
    Observable<BaseResponse<Object>> drawCash(@Header("Authorization") String token, @Field("account_type") String account_type, @Field("draw_amount")String draw_amount, @Field("card_id")String card_id, @Field("pay_password")String pay_password);

    /**
     * Wallet withdrawal that sends only draw_amount, with no card or password fields.
     */
    @POST("wallet/draw_wallet") @FormUrlEncoded
    Observable<BaseResponse<Object>> drawwallet(@Header("Authorization") String token, @Field("draw_amount")String draw_amount);

    /**
     * Changes an order's address with PUT; address_id and order_id both go in the body.
     */
    @PUT("order/address") @FormUrlEncoded /*修改收货地址*/
    Observable<BaseResponse<Object>> updateOrderAddress(@Header("Authorization") String token, @Field("address_id") String address_id
            , @Field("order_id") String order_id);

    /**
     * Changes the clearance info of an order by cert_id, with order_id also in the PUT body.
     */
    @PUT("order/custom_cert") @FormUrlEncoded /*修改清关信息*/
    Observable<BaseResponse<Object>> updateOrderClearance(@Header("Authorization") String token, @Field("cert_id") String cert_id
            , @Field("order_id") String order_id);

    /**
     * Changes transport_type and is_premium for an order in one PUT.
     */
    @PUT("order/transport") @FormUrlEncoded /*修改运费方式*/
    Observable<BaseResponse<Object>> updateTransport(@Header("Authorization") String token, @Field("order_id") String order_id
            , @Field("transport_type") String transport_type
            , @Field("is_premium") String is_premium
    );

    /**
     * Recharge request whose reply is the same PayResponseData type that the pay calls return.
     */
    @POST("pay/recharge") @FormUrlEncoded
    Observable<BaseResponse<PayResponseData>> getRechargeData(@Header("Authorization") String token, @Field("recharge_amount") String recharge_amount, @Field("pay_type")String pay_type, @Field("recharge_type") String recharge_type);

    /**
     * Combined search with the term in the path, so the term is percent-encoded and must not be
     * null.
     */
    @GET("search/all/{search}")
    Observable<BaseResponse<SearchResultBean>> getSearchResult(@Header("Authorization") String token, @Path("search") String search);

    /**
     * Followed sellers, paged by a String page in the path.
     */
    @GET("follow/column/seller/{page}")
    Observable<BaseResponse<List<FollowBean>>> getPersonalFollowList(@Header("Authorization") String token, @Path("page") String page);

    /**
     * Fans list, paged the same way as the follow list.
     */
    @GET("follow/column/fans/{page}")
    Observable<BaseResponse<List<FansBean>>> getPersonalFansList(@Header("Authorization") String token, @Path("page")  String page);

    /**
     * Follow and unfollow take the same user_id.
     */
    @FormUrlEncoded
    @POST("follow")
    Observable<BaseResponse<Object>> followUserShop(@Header("Authorization") String token,@Field("user_id")  String user_id);

    /**
     * Unfollows through a body-carrying DELETE that sends the same user_id field followUserShop
     * posts.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "follow",hasBody = true)
    Observable<BaseResponse<Object>> deleteUserShop(@Header("Authorization") String token,@Field("user_id")  String user_id);

    /**
     * User info by user_id, still sent with the caller's token.
     */
    @GET("user/base/{user_id}")
    Observable<BaseResponse<User>> getBaseUserInfo(@Header("Authorization") String token, @Path("user_id") String user_id);

    /**
     * Reads the authentication record of the token's user.
     */
    @GET("authenticate")
    Observable<BaseResponse<AuthenticateResponse>> getAuthenticateInfo(@Header("Authorization") String token);

    /**
     * Submits authentication in one form. The named fields are followed by the three maps
     * graffiti, companyPhotos and showRooms, which expand into extra fields. All three maps must
     * be non-null even for a personal submission, while unused company fields may be null and are
     * then omitted. The Java parameter Class maps to the form name class, a Java keyword.
     */
    @POST("authenticate") @FormUrlEncoded
    Observable<BaseResponse<Object>> postAuthenticateInfo(@Header("Authorization") String token, @Field("class") String Class,
                                                          @Field("name") String name,
                                                          @Field("card") String card,
                                                          @Field("mobile") String mobile,
                                                          @Field("wechat") String wechat,
                                                          @Field("area_code") String areaCode,
                                                          @Field("address") String address,
                                                          @Field("card_photo_hand") String cardPhotoHand,
                                                          @Field("card_photo_positive") String cardPhotoPositive,
                                                          @FieldMap Map<String,String> graffiti,
                                                          // 个人的到此为止 间隔为公司的
                                                          @Field("company_name") String companyName,
                                                          @Field("company_photo_licence") String photoLicence,
                                                          @Field("peoples") String peoples,
                                                          @Field("desc") String desc,
                                                          @Field("years") String years,
                                                          @Field("channel") String channel,
                                                          @FieldMap Map<String,String> companyPhotos,
                                                          @FieldMap Map<String,String> showRooms

    );

    /**
     * Shop info by seller id, which goes in the path.
     */
    @GET("seller/{seller_id}")
    Observable<BaseResponse<ShopUserInfoBean>> getShopInfo(@Header("Authorization") String token, @Path("seller_id")  String sellerId);

    /**
     * Shop search with page and search as query parameters.
     */
    @GET("search/seller")
    Observable<BaseResponse<List<ShopUserInfoBean>>> getShopSearchResult(@Header("Authorization") String token, @Query("page") String page
            , @Query("search") String search);

    /**
     * The path order is class, seller_id, page.
     */
    @GET("seller/shop_column/{class}/{seller_id}/{page}")
    Observable<BaseResponse<List<AuctionGoodsBean>>> getShopGoodsList(@Header("Authorization") String token, @Path("seller_id") String seller_id
            , @Path("class") String class_, @Path("page") String page);


    /**
     * The seller's own shop goods by type, paged.
     */
    @GET("shop/seller/column/{type}/{page}")
    Observable<BaseResponse<List<AuctionGoodsBean>>> getSellerShopGoodsList(@Header("Authorization") String token, @Path("type") String type, @Path("page") String page);

    /**
     * The seller's own auction goods; only the leading path segment differs from
     * getSellerShopGoodsList.
     */
    @GET("goods/seller/column/{type}/{page}")
    Observable<BaseResponse<List<AuctionGoodsBean>>> getSellerAuctionGoodsList(@Header("Authorization") String token, @Path("type") String type, @Path("page") String page);

    /**
     * Another seller's auction goods, with seller_id placed between type and page.
     */
    @GET("seller/column/{type}/{seller_id}/{page}")
    Observable<BaseResponse<List<AuctionGoodsBean>>> getShopAuctionGoodsList(@Header("Authorization") String token, @Path("type") String type, @Path("seller_id") String seller_id, @Path("page") String page);

    /**
     * Live info by live_id; view_type is a query parameter and is dropped when null.
     */
    @GET("live/info/{live_id}")
    Observable<BaseResponse<SWSPullAllBean>> getSWSPullAllInfo(@Header("Authorization") String token, @Path("live_id") String liveId, @Query("view_type") String viewType);


    /**
     * Reads live/mylive as MyLiveDataBean. getSWSMsgInfo sends the same GET but parses the reply
     * as SWSMsgBean, so one reply has to fit both types.
     */
    @GET("live/mylive")
    Observable<BaseResponse<MyLiveDataBean>> getStatistic(@Header("Authorization") String token);


    /**
     * Besides the token, three headers carry network, OS and app version, and Retrofit leaves out
     * any that are null. type, title and cover go in the form body.
     */
    @FormUrlEncoded
    @POST("live")
    Observable<BaseResponse<SWSPullBean>> getSWSPullInfo(@Header("Authorization") String token, @Header("x-net") String xNet, @Header("x-os") String xOs, @Header("x-app-version") String XAppVersion, @Field("type") String type, @Field("title") String title, @Field("cover") String cover);


    /**
     * Adds live goods from an arbitrary field map. A HashMap gives no iteration order, so the
     * field order in the body is unspecified, and a null key or value throws.
     */
    @FormUrlEncoded
    @POST("live/goods")
    Observable<BaseResponse<GoodsBean>> postLiveGoods(@Header("Authorization") String token, @FieldMap HashMap<String, String> fields);

    /**
     * Live goods by type and page; the payload is one LiveGoodsBean rather than a list.
     */
    @GET("live/goods/{type}/{page}")
    Observable<BaseResponse<LiveGoodsBean>> getLiveGoods(@Header("Authorization") String token, @Path("type") String type, @Path("page") String page);


    /**
     * Same GET as getStatistic, with the reply parsed into a different payload type.
     */
    @GET("live/mylive")
    Observable<BaseResponse<SWSMsgBean>> getSWSMsgInfo(@Header("Authorization") String token);

    /**
     * Same qiniu_images GET as getQiniuImageTokenFromNet, with the reply parsed as SWSTokenBean
     * instead of QiniuToken.
     */
    @GET("qiniu_images")
    Observable<BaseResponse<SWSTokenBean>> getSWSToken(@Header("Authorization") String token);

    /**
     * Public list of interest options, fetched without a token.
     */
    @GET("user/interest")
    Observable<BaseResponse<List<InterestedData>>> getInterestedData();

    /**
     * The usable coupons are looked up by order.
     */
    @GET("coupon/usable/{order_id}")
    Observable<BaseResponse<ChooseCouponBean>> getUseCouonList(@Header("Authorization") String token, @Path("order_id") String order_id);

    /**
     * Coupon list by type and String page.
     */
    @GET("coupon/column/{type}/{page}")
    Observable<BaseResponse<List<CouponListBean>>> getCouonList(@Header("Authorization") String token, @Path("type") String type, @Path("page") String pageId);

    /**
     * Deletes a coupon through a body-carrying DELETE with id in the form body.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "coupon",hasBody = true)
    Observable<BaseResponse<Object>> deleteCoupons(@Header("Authorization") String token, @Field("id") String id);

    /**
     * Redeems a coupon code; the reply carries no typed payload.
     */
    @FormUrlEncoded
    @POST("coupon/exchange")
    Observable<BaseResponse<Object>> exchangeCoupons(@Header("Authorization") String token, @Field("code") String code);

    /**
     * Default clearance record, returned as one object.
     */
    @GET("customcert/default")
    Observable<BaseResponse<ClearanceBean>> getDefaultClearance(@Header("Authorization") String token);

    /**
     * Clearance detail by int id, whereas deleteClearance and updateClearance take the id as a
     * String.
     */
    @GET("customcert/{id}")
    Observable<BaseResponse<ClearanceBean>> getClearanceDetail(@Header("Authorization") String token, @Path("id") int id);

    /**
     * All clearance records in one list, without paging.
     */
    @GET("customcert/column")
    Observable<BaseResponse<List<ClearanceBean>>> getClearanceList(@Header("Authorization") String token);

    /**
     * Deletes a clearance record through a body-carrying DELETE with id in the body.
     */
    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "customcert",hasBody = true)
    Observable<BaseResponse<Object>> deleteClearance(@Header("Authorization") String token, @Field("id") String id);


    /**
     * Creates a clearance record; default_ is a String here and maps to the form name default, a
     * Java keyword.
     */
    @FormUrlEncoded
    @POST("customcert")
    Observable<BaseResponse<Object>> addClearance(@Header("Authorization") String token, @Field("name") String name, @Field("card") String card,
                                                  @Field("positive") String positive, @Field("back") String back, @Field("default") String default_);

    /**
     * Updates a record. id is a String, but default_ is an int written as decimal text, so 1 is
     * sent as default=1; the create call takes default_ as a String.
     */
    @FormUrlEncoded
    @PUT("customcert")
    Observable<BaseResponse<Object>> updateClearance(@Header("Authorization") String token, @Field("id") String id, @Field("name") String name, @Field("card") String card,
                                                     @Field("positive") String positive, @Field("back") String back, @Field("default") int default_);

    /**
     * Wallet real-name submission in which personal and company fields share one form; any field
     * passed as null is left out of the body.
     */
    @POST("wallet/real_name") @FormUrlEncoded
    Observable<BaseResponse<Object>> realName(@Header("Authorization") String token, @Field("card_type") String card_type, @Field("real_name") String real_name,
                                              @Field("card") String card, @Field("company_name") String company_name, @Field("licence_card") String licence_card,
                                              @Field("card_photo_positive") String card_photo_positive, @Field("card_photo_reverse") String card_photo_reverse,
                                              @Field("company_photo_licence") String company_photo_licence
    );
}
