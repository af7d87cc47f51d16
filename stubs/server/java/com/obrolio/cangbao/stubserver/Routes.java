/* Stand-in for the app's REST backend (used only by tests and local runs), not the real server:
 * the route table, one line per method of core/http/api/RemoteApi.java (same method + path), written
 * from its @GET/@POST/@PUT/@HTTP annotations. The comment names the RemoteApi method and the type it
 * declares inside BaseResponse. */
package com.obrolio.cangbao.stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Routes {

    /** What a route does with the store. */
    enum Kind {
        /** the list "resource" (seed + stored), filtered by the route's fields (see Route.field); page > 1 gives []. */
        LIST,
        /** {"list": the items as LIST, "scroll_id": ""}; a non-empty scroll_id gives an empty list. */
        SCROLL,
        /** {"count": n, answer: the items as LIST}; "key=list,..." answers such a section per key. */
        COUNTED,
        /** the object "resource". */
        OBJECT,
        /** the item of list "resource" (or of the first of "a,b" that has it) whose fields equal the params (param "=v": the literal v); none: 204, no data; page > 1 empties its lists. */
        FIND,
        /** a new item of the sent (non-empty) fields in list "resource" (each of "a,b"): its id in "field" is the sent "param" (not 0), else new; plus create_time and "join"; answer per "answer". An item held with the sent params in its fields (as FIND; "a,b": the id first) is updated so instead, and put in each list it is missing from. */
        CREATE,
        /** merge the sent fields (and "join") into each item of the lists with item[field] == (path or form) param, or into the object "resource". */
        UPDATE,
        /** remove the items of list "resource" whose item[field] is one of the sent values of form field "param". */
        REMOVE,
        /** store the sent fields in list "resource" (and apply "join"); answer the object named by "answer", or {}. */
        RECORD,
        /** store the sent fields in list "resource"; a bid (offer_method 1) answers type 1, else a new order of the sent goods_id (at offer_price or its price, to address_id or the default address) answers type 2 and its order_id. */
        ORDER,
        /** the unused coupons of list "answer" (status 0), split into "usable" and "disabled" by whether the order of list "resource" (item[field] == param) reaches each coupon's condition; no order: 204. */
        COUPONS,
        /** {key: how many items of list "resource" the tabs of TABS hold, per "key=tab|tab,..." of "answer"}. */
        TALLY,
        /** phone + code login: a new token. */
        LOGIN,
        /** WeChat login: is_bind 1 + token when the openid was bound before (login/bind), else is_bind 0. */
        WECHAT_LOGIN,
        /** WeChat bind: stores openid -> mobile, answers is_bind 1 + token. */
        WECHAT_BIND
    }

    static final class Route {
        final String method;
        final String pattern;
        final String[] segments;
        final Kind kind;
        final String resource;
        /**
         * Fields matched against the params of the same position ("a,b" / "x,y"): equal, one of a sent
         * list ("1,2" or "\"a\",\"b\""; an item's list field holding one), "~a|b" a or b holds the
         * text, "a..b" the day (yyyy-MM-dd) lies within times a to b, "tab" the conditions of TABS,
         * ">a" / "<a" a's number is at least / at most the param ("a|b": a, else b where a is 0); a
         * list skips a param not sent, empty, or an id of 0 (the app's 全部).
         */
        final String field;
        final String param;
        /** "{}", "@item" (the stored item), "@id" ({"id": n, field: n}) or a seed key; null = default. */
        final String answer;
        /**
         * What the backend derives on CREATE, UPDATE and RECORD, and in each record LIST, FIND and
         * OBJECT answer, ";"-separated: "key=source" sets the item's key ("a.b": b of its object a;
         * "*": the source record's fields it lacks; "@object.key": a stored object's key); source
         * "@name.path" a stored value, "lists:field<param>path" the first record of "a|b" whose field
         * equals the sent param (default field; "@name.path": a stored value; ".path": the item's own
         * value; "a,b<p,q": a equals p and b equals q), its value at path, "#a|b" / "#lists:field<param"
         * how many records the lists hold / are found, "now" / "now+s" the time (s seconds later),
         * "+source" the key's number plus the source's (n, a count), else a literal; "source!message":
         * none found refuses the call (the backend's 422 with the message).
         * "key<": the sent fields merged into the item's object key too; "field!": an item holding 1
         * there leaves 0 to the others; "keys": a listing's uploaded keys (cover, video, images[n]) kept
         * as *_key, with their pictures' addresses.
         */
        final String join;

        Route(String method, String pattern, Kind kind, String resource, String field, String param, String answer, String join) {
            this.method = method;
            this.pattern = pattern;
            this.segments = pattern.split("/");
            this.kind = kind;
            this.resource = resource;
            this.field = field;
            this.param = param;
            this.answer = answer;
            this.join = join;
        }

        /** Path parameters when the path matches, else null. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), path[i]);
                } else if (!s.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }

        int literalCount() {
            int n = 0;
            for (String s : segments) if (!s.startsWith("{")) n++;
            return n;
        }
    }

    static final List<Route> TABLE;

    private static final List<Route> building = new ArrayList<>();

    /** The conditions of the tab a list's {type} names ("field=value|value,..."); a tab not here ("all") lists all. */
    static final Map<String, String> TABS = new HashMap<>();

    /**
     * A list's order for the value of the request's price_sort, lot_sort or time_sort (the first one
     * sent leads): "a" ascending, "-a" descending, "a|b" a, else b where a is 0 (the price shown).
     */
    static final Map<String, String> SORTS = new HashMap<>();

    /**
     * The like, follow and collection held of a goods answered (at "": the record itself, "goods.": its
     * goods), as its event and up_count (the seed's likes of others plus this user's) show them.
     */
    private static String event(String at, String seller) {
        String likes = "#goods_likes:goods_id<." + at + "goods_id";
        return at + "event.is_up=" + likes + ";" + at + "up_count=+" + likes
                + ";" + at + "event.is_follow=#follows:follow_id<." + at + seller
                + ";" + at + "event.is_collection=#collected_goods:goods_id,type<." + at + "goods_id,." + at + "type";
    }

    /** What each answer of goods derives (event). */
    private static final String GOODS = event("", "user_id");

    private static void r(String method, String pattern, Kind kind, String resource, String field, String param, String answer) {
        r(method, pattern, kind, resource, field, param, answer, null);
    }

    private static void r(String method, String pattern, Kind kind, String resource, String field, String param, String answer, String join) {
        building.add(new Route(method, pattern, kind, resource, field, param, answer, join));
    }

    static {
        TABS.put("pay", "status=1"); // orders: 待付款
        TABS.put("send", "status=2,distribution_status=0");
        TABS.put("receive", "status=2,distribution_status=1");
        TABS.put("comment", "status=5,comment_status=0");
        TABS.put("return_wait", "return_status=1");
        TABS.put("return_doing", "return_status=2");
        TABS.put("return_complete", "return_status=3|4");
        TABS.put("doing", "status=1|2"); // listings: 竞拍中, 延时拍卖中
        TABS.put("show", "status=1|2");
        TABS.put("end", "status=4");
        TABS.put("fail", "status=5");
        TABS.put("draft", "status=0");
        SORTS.put("pricedesc", "-now_price|start_price");
        SORTS.put("priceasc", "now_price|start_price");
        SORTS.put("playcount", "-play_count"); // 浏览最高
        SORTS.put("soonend", "end_time");
        SORTS.put("starttimedesc", "-start_time");
        SORTS.put("starttimeasc", "start_time");
        SORTS.put("newest", "-start_time"); // 最近上拍
        SORTS.put("lotdesc", "-goods_id");
        SORTS.put("lotasc", "goods_id");
        r("POST", "login", Kind.LOGIN, null, null, null, null); // login -> Token
        r("GET", "qiniu_images", Kind.OBJECT, "qiniu_token", null, null, null); // getQiniuImageTokenFromNet -> QiniuToken
        r("GET", "qiniu_video", Kind.OBJECT, "qiniu_token", null, null, null); // getQiniuVideoTokenFromNet -> QiniuToken
        r("GET", "user", Kind.OBJECT, "user", null, null, null, "follow_count=#follows;seller_follow_count=#fans;bidder_goods_count=#joined;collection_count=#collected_goods|collected_clubs"); // getLoginUserInfo -> LoginUserBaseInfo
        r("PUT", "user", Kind.UPDATE, "user", null, null, "{}"); // updateLoginUserInfo -> Object
        r("GET", "user/seller", Kind.OBJECT, "seller_info", null, null, null); // getSellerDetailInfo -> SellerInfoBean
        r("POST", "verify/sms", Kind.RECORD, "sms_codes", null, null, null); // getVerifyMessage -> Object
        r("GET", "address/area/{area_id}", Kind.LIST, "areas", "parent_id", "area_id", null); // getArea -> List<AreaBean>
        r("PUT", "shop/down", Kind.RECORD, "goods_actions", null, null, null); // downShopGoods -> Object
        r("PUT", "goods/down", Kind.RECORD, "goods_actions", null, null, null); // goodsDown -> Object
        r("PUT", "goods/hide", Kind.RECORD, "goods_actions", null, null, null); // goodsHide -> Object
        r("GET", "category", Kind.LIST, "categories", "type", "type", null); // getCategory -> List<Category>
        r("GET", "category?type=3", Kind.OBJECT, "top_category", null, null, null); // getTopCategory("3") -> Category
        r("POST", "goods/draft", Kind.CREATE, "seller_goods", "goods_id", null, "@item", "user_id=@user.user_id;user=users:user_id<@user.user_id;type=1;status=0;keys"); // draftAuctionGoods -> AuctionGoodsBean
        r("POST", "goods", Kind.CREATE, "goods,seller_goods", "goods_id", "goods_id", "@id", "user_id=@user.user_id;user=users:user_id<@user.user_id;type=1;status=1;keys"); // publishAuctionGoods -> PublishAuctionResponseData
        r("POST", "shop/draft", Kind.CREATE, "seller_shop_goods", "goods_id", null, "@item", "user_id=@user.user_id;user=users:user_id<@user.user_id;type=2;status=0;keys"); // draftShopGoods -> AuctionGoodsBean
        r("POST", "shop", Kind.CREATE, "shop_goods,seller_shop_goods", "goods_id", "goods_id", "@id", "user_id=@user.user_id;user=users:user_id<@user.user_id;type=2;status=1;keys"); // publishShopGoods -> PublishAuctionResponseData
        r("PUT", "shop/draft/{goods_id}", Kind.UPDATE, "seller_shop_goods,shop_goods", "goods_id", "goods_id", "@item", "keys"); // updateShopGoodsDraft -> AuctionGoodsBean
        r("PUT", "goods/draft/{goods_id}", Kind.UPDATE, "seller_goods,goods", "goods_id", "goods_id", "@item", "keys"); // updatedraftAuctionGoods -> AuctionGoodsBean
        r("DELETE", "shop/draft", Kind.REMOVE, "seller_shop_goods,shop_goods", "goods_id", "goods_id", null); // deleteShopGoodsDraft -> Object
        r("DELETE", "goods/draft", Kind.REMOVE, "seller_goods,goods", "goods_id", "goods_id", null); // deleteDraftGoods -> Object
        r("POST", "up", Kind.CREATE, "goods_likes", "goods_id", "goods_id", "{}"); // upGoodsByID -> Object
        r("GET", "goods/column/search/{search}/{page}", Kind.LIST, "goods", "~title|name", "search", null, GOODS); // searchGoods -> List<AuctionGoodsBean>
        r("GET", "collection/column/{type}/{page}", Kind.LIST, "collected_goods", "type", "type", null); // getCollectionAuctionList -> List<CollectionAuctionGoodsBean>
        r("GET", "collection/auction/{page}", Kind.LIST, "collected_clubs", null, null, null); // getCollectClubList -> List<CollectGlobalClubBean>
        r("POST", "collection", Kind.CREATE, "collected_goods", "goods_id,type", "goods_id,type", "{}", "goods=goods|global_goods|seller_goods:goods_id;shop=shop_goods|seller_shop_goods:goods_id"); // collectionGoods -> Object
        r("DELETE", "collection", Kind.REMOVE, "collected_goods", "goods_id", "goods_id", null); // unCollectionGoods -> Object
        r("DELETE", "collection/batch", Kind.REMOVE, "collected_goods", "goods_id", "ids[]", null); // deleteCollectionBatch -> Object
        r("GET", "version", Kind.OBJECT, "version", null, null, null); // getVersionCode -> VersionResponse
        r("GET", "address/column", Kind.LIST, "addresses", null, null, null); // getAddressList -> List<AddressBean>
        r("POST", "address", Kind.CREATE, "addresses", "address_id", null, "@id", "default!"); // createNewAddress -> Object
        r("GET", "address/{address_id}", Kind.FIND, "addresses", "address_id", "address_id", null); // getAddressDetails -> AddressBean
        r("GET", "address/default", Kind.FIND, "addresses", "default", "=1", null); // getDefaultAddress -> AddressBean
        r("PUT", "address", Kind.UPDATE, "addresses", "address_id", "address_id", "{}", "default!"); // updateAddress -> Object
        r("DELETE", "address", Kind.REMOVE, "addresses", "address_id", "address_id", null); // deleteAddress -> Object
        r("GET", "auction/countries_antique/1", Kind.LIST, "alliance_info", null, null, null); // getAllianceMainInfo -> List<AllianceMainInfo>
        r("GET", "auction/countries_antique/2", Kind.LIST, "alliance_stores", null, null, null); // getAllianceMainStore -> List<AllianceMainStore>
        r("GET", "auction/countries_antique_seller_hot/2/{page}", Kind.LIST, "alliance_hot", null, null, null); // getAllianceMainHot -> List<AllianceMainHot>
        r("GET", "auction/seller_cards_list/{user_id}/{type}/{page}", Kind.FIND, "alliance_store_cards", "auctions.user_id,type", "user_id,type", null, "auctions.is_follow=#follows:follow_id<.auctions.user_id"); // getAllianceStoreData -> AllianceStoreBean
        r("GET", "auction/auctions_list/{id}/{page}", Kind.FIND, "alliance_sessions", "auctions.id", "id", null); // getAllianceSessionDetail -> AllianceSessionDetails
        r("GET", "auction/auctions_goods_details/{type}/{goodsId}", Kind.FIND, "alliance_lots", "goods.goods_id", "goodsId", null, event("goods.", "user.user_id")); // getAllianceGoodsDetail -> AllianceGodDetails
        r("GET", "nav", Kind.LIST, "nav", null, null, null); // getAuctionClassifyNavList -> List<AuctionNavClassifyData>
        r("GET", "goods/column/category/{cate_id}/{page}", Kind.LIST, "goods", "cate_id", "cate_id", null, GOODS); // getAuctionListByCateID -> List<AuctionGoodsBean>
        r("GET", "goods/column/{mark}/{page}", Kind.LIST, "goods", "mark", "mark", null, GOODS); // getAuctionGoodsListByMark -> List<AuctionGoodsBean>
        r("GET", "slideshow", Kind.OBJECT, "slideshow", null, null, null); // getFindBanner -> FindSlideBean
        r("GET", "auction/seller/{page}", Kind.LIST, "rows", null, null, null); // getGlobalAuctionRows -> List<GlobalRowBean>
        r("GET", "auction/seller/detail/{seller_id}", Kind.FIND, "rows", "user_id", "seller_id", null); // getGlobalAuctionRowDetail -> GlobalRowBean
        r("GET", "auction/auction/{page}", Kind.LIST, "clubs", "start_time..end_time", "time", null); // getGlobalAuctionClubs -> List<GlobalClubBean>
        r("GET", "auction/seller/auction/{seller_id}/{page}", Kind.LIST, "clubs", "user_id", "seller_id", null); // getGlobalAuctionClubByRowID -> List<GlobalClubBean>
        r("GET", "auction/detail/{auction_id}", Kind.FIND, "clubs", "id", "auction_id", null); // getGlobalAuctionClubDetail -> GlobalClubBean
        r("GET", "auction/column/{page}", Kind.LIST, "global_goods", "cate_id,currency,>now_price|start_price,<now_price|start_price,>start_time,<start_time", "cate_id,currency,min_price,max_price,start_time,end_time", null, GOODS); // getGlobalAuctionGoods -> List<AuctionGoodsBean>
        r("GET", "auction/goodslist/{auction_id}/{page}", Kind.LIST, "global_goods", "auction.id", "auction_id", null, GOODS); // getGlobalAuctionGoodsByAuctionID -> List<AuctionGoodsBean>
        r("GET", "auction/goods/{goods_id}", Kind.FIND, "global_goods,shared_lots", "goods_id", "goods_id", null, GOODS); // getGlobalAuctionGoodsDetail -> AuctionGoodsBean
        r("GET", "auction/headershow", Kind.OBJECT, "header_icons", null, null, null); // getGlobalTopIcon -> GlobalTopIconBean
        r("GET", "goods/{goods_id}", Kind.FIND, "goods,seller_goods", "goods_id", "goods_id", null, GOODS); // getGoodsInfoByGoodsId -> AuctionGoodsBean
        r("GET", "goods/edit/{goods_id}", Kind.FIND, "seller_goods,goods", "goods_id", "goods_id", null, GOODS); // getEditAuctionBaseInfo -> AuctionGoodsBean
        r("GET", "shop/{goods_id}", Kind.FIND, "shop_goods,seller_shop_goods", "goods_id", "goods_id", null, GOODS); // getShopGoodByGoodsId -> AuctionGoodsBean
        r("GET", "shop/edit/{goods_id}", Kind.FIND, "seller_shop_goods,shop_goods", "goods_id", "goods_id", null, GOODS); // getEditShopGoodByGoodsId -> AuctionGoodsBean
        r("GET", "goods/bidder/{goods_id}", Kind.FIND, "bid_info,goods,seller_goods,global_goods", "goods_id", "goods_id", null); // getGoodsBidderBaseInfoByGoodsId -> AuctionBidderBaseBean (else the goods' own prices)
        r("GET", "auction/currency", Kind.LIST, "currencies", null, null, null); // getCurrencyList -> List<CurrencyBean>
        r("GET", "bidder/list/{goods_id}", Kind.LIST, "bidders", "goods_id", "goods_id", null); // getBidPriceListByGoodsID -> List<MiniBidderBean>
        r("GET", "bidder/list/{goods_id}/{page}", Kind.LIST, "bidders", "goods_id", "goods_id", null); // getBidderRecordList -> List<MiniBidderBean>
        r("GET", "bidder/column/{goods_type}/{page}", Kind.LIST, "joined", "type", "goods_type", null); // getHasJoinAuctionList -> List<HasJoinAuctionResponse>
        r("GET", "comment/column/{goods_id}/{type}/{page}", Kind.LIST, "comments", "goods_id", "goods_id", null); // getCommentListByID -> List<MiniComment>
        r("GET", "search/global", Kind.LIST, "global_goods", "~title|name,cate_id,auction.id,currency,>now_price|start_price,<now_price|start_price,>start_time,<start_time", "search,cate_id,auction_id,currency,min_price,max_price,start_time,end_time", null, GOODS); // getGlobalGoodsSearchResult -> List<AuctionGoodsBean>
        r("GET", "search/normal", Kind.LIST, "goods", "~title|name,mark,cate_id", "search,mark,cate_id", null, GOODS); // getNormalGoodsSearchResult -> List<AuctionGoodsBean>
        r("GET", "search/auction_house", Kind.LIST, "rows", "~name", "search", null); // getRowSearchResult -> List<GlobalRowBean>
        r("GET", "hot_auction_house", Kind.LIST, "rows", null, null, null); // getHotGlobalRowList -> List<GlobalRowBean>
        r("GET", "search/auction_hall", Kind.LIST, "clubs", "~name,user_id,start_time..end_time", "search,seller_id,time", null); // getClubSearchResult -> List<GlobalClubBean>
        r("POST", "shop/order", Kind.ORDER, "shop_orders", null, null, null); // createShopOrder -> BidResponse
        r("POST", "bidder", Kind.ORDER, "bids", null, null, null); // bidder -> BidResponse
        r("POST", "login/bind", Kind.WECHAT_BIND, null, null, null, null); // bindwechatLogin -> WechatLoginResponse
        r("POST", "login/wechat", Kind.WECHAT_LOGIN, null, null, null, null); // wechatLogin -> WechatLoginResponse
        r("POST", "device/mobile", Kind.RECORD, "contacts", null, null, null); // postContact -> Object
        r("POST", "pay/deposit", Kind.RECORD, "payments", null, null, "pay_response"); // payDeposit -> PayResponseData
        r("POST", "pay/globalDeposit", Kind.RECORD, "payments", null, null, "pay_response"); // payGlobalDeposit -> PayResponseData
        r("POST", "pay/freight", Kind.RECORD, "payments", null, null, "pay_response"); // payFreiht -> PayResponseData
        r("POST", "pay/order", Kind.RECORD, "payments", null, null, "pay_response"); // getPayData -> PayResponseData
        r("GET", "pay/method/{scene}", Kind.LIST, "pay_modes", null, null, null); // getPayMode -> List<PayMode>
        r("POST", "collection_auction", Kind.CREATE, "collected_clubs", "goods_id", null, "{}", "auction=clubs:id<auction_id"); // collectionAuctionClub -> Object
        r("POST", "appraise", Kind.CREATE, "shop_comments", null, null, "{}", "user=users:user_id<@user.user_id;seller_id=orders:order_id>seller_id"); // appraise -> Object
        r("GET", "appraise/column/{seller_id}/{page}", Kind.LIST, "shop_comments", "seller_id", "seller_id", null); // getShopAppraiseList -> List<ShopComment>
        r("POST", "comment", Kind.CREATE, "comments", "comment_id", null, "{}", "user=users:user_id<@user.user_id;parent_id=comments:comment_id>comment_id;parent=comments:comment_id"); // commentGoods -> Object
        r("POST", "report", Kind.RECORD, "reports", null, null, null); // report -> Object
        r("POST", "feedback", Kind.RECORD, "feedback", null, null, null); // feedBack -> Object
        r("POST", "device", Kind.RECORD, "devices", null, null, null); // registerDevice -> Object
        r("GET", "login_out", Kind.RECORD, "logouts", null, null, null); // outLogin -> Object
        r("DELETE", "collection_auction", Kind.REMOVE, "collected_clubs", "auction.id", "auction_id", null); // deleteCollectionClub -> Object
        r("POST", "bidder/cancel", Kind.UPDATE, "joined", "goods.goods_id", "goods_id", "{}", "bid_status=4"); // cancelGlobalBidder -> Object
        r("POST", "bidder/global", Kind.RECORD, "bids", null, null, null); // globalBidder -> Object
        r("GET", "order/count", Kind.TALLY, "orders", null, null, "pay=pay,send=send,receive=receive,comment=comment,after_sale=return_wait|return_doing"); // getOrderCount -> OrderCount
        r("GET", "order/column/{type}/{page}", Kind.LIST, "orders", "tab", "type", null); // getOrderListByType -> List<OrderBean>
        r("GET", "order/scroll/{type}", Kind.SCROLL, "orders", "tab", "type", null); // getOrderListByScrollId -> OrderListParentBean
        r("GET", "order/{order_id}", Kind.FIND, "orders", "order_id", "order_id", null); // getOrderDetailByOrderId -> OrderBean
        r("DELETE", "order", Kind.REMOVE, "orders,seller_orders", "order_id", "order_id", null); // deleteOrder -> Object
        r("GET", "seller/order/column/{type}/{page}", Kind.LIST, "seller_orders", "tab", "type", null); // getSellerOrderList -> List<OrderBean>
        r("GET", "seller/order/{order_id}", Kind.FIND, "seller_orders", "order_id", "order_id", null); // getSellerOrderDetails -> OrderBean
        r("GET", "deposit/count", Kind.OBJECT, "deposit_freeze", null, null, null); // getDepositInFreezeAmount -> DepositInFreezeBean
        r("GET", "deposit/column/{page}", Kind.LIST, "deposits", null, null, null); // getDepositList -> List<BalanceRecord>
        r("GET", "deposit/{id}", Kind.FIND, "deposits", "id", "id", null); // getDepositDetail -> DepositDetailsBean
        r("GET", "seller/order/count", Kind.TALLY, "seller_orders", null, null, "pay=pay,send=send,receive=receive,after_sale=return_wait|return_doing"); // getSellerOrderCount -> SellerOrderCountResponse
        // an order action moves the buyer's and the seller's copy of the order to its next stage (OrderBean's status fields)
        r("POST", "seller/order/agree_return", Kind.UPDATE, "orders,seller_orders", "order_id", "order_id", "{}", "return_status=2;return_stage=2;return_info.seller_agree_time=now;return_info.end_buyer_send_time=now+604800"); // agreeReturnGoods -> Object
        r("POST", "seller/order/refuse_return", Kind.UPDATE, "orders,seller_orders", "order_id", "order_id", "{}", "return_status=3;return_stage=5;return_info<"); // refuseReturnOrder -> Object
        r("PUT", "seller/order/return_address", Kind.UPDATE, "seller_orders,orders", "order_id", "order_id", "{}", "return_address=addresses:address_id"); // setReturnAddress -> Object
        r("POST", "seller/order/confirm_return", Kind.UPDATE, "orders,seller_orders", "order_id", "order_id", "{}", "return_status=4;return_stage=4;return_info.seller_accept_time=now;return_info.return_completion_time=now"); // confirmReturnOrder -> Object
        r("POST", "delivery", Kind.UPDATE, "orders,seller_orders", "order_id", "order_id", "{}", "distribution_status=1;send_time=now;auto_delivery_time=now+864000"); // delivery -> Object
        r("POST", "seller/card", Kind.RECORD, "shop_card_requests", null, null, null); // requestShopCard -> Object
        r("GET", "seller/card_condition", Kind.OBJECT, "shop_card_condition", null, null, null); // getRequestShopQrInfo -> RequestShopQrBean
        r("GET", "seller/card/{seller_id}", Kind.FIND, "shop_qrs", "seller_id", "seller_id", null); // getShopQrCard -> QRBean
        r("GET", "delivery/company", Kind.LIST, "freight_companies", null, null, null); // getFreightDataList -> List<FreightData>
        r("POST", "order/cancel_return", Kind.UPDATE, "orders,seller_orders", "order_id", "order_id", "{}", "return_status=0;return_stage=6;return_info.cancel_time=now"); // cancelReturnOrder -> Object
        r("POST", "order/confirm", Kind.UPDATE, "orders,seller_orders", "order_id", "order_id", "{}", "status=5;comment_status=0;completion_time=now;end_return_time=now+604800"); // confirmOrder -> Object
        r("POST", "order/apply_reopen", Kind.UPDATE, "orders,seller_orders", "order_id", "order_id", "{}", "apply_reopen=2"); // againOpenOrder -> Object
        r("PUT", "order/extend", Kind.UPDATE, "orders,seller_orders", "order_id", "order_id", "{}", "auto_delivery_time=+1728000"); // addTimeForGood -> Object
        r("POST", "order/refund", Kind.UPDATE, "orders,seller_orders", "order_id", "order_id", "{}", "status=3;completion_time=now;fail_reason=卖家超时未发货，货款已退回"); // refundPay -> Object
        r("POST", "order/return", Kind.UPDATE, "orders,seller_orders", "order_id", "order_id", "{}", "return_status=1;return_stage=1;return_info<;return_info.end_seller_agree_time=now+259200"); // returnOrder -> Object
        r("POST", "order/remind", Kind.UPDATE, "orders,seller_orders", "order_id", "order_id", "{}", "remind_status=1"); // remindSendGoods -> Object
        r("POST", "delivery/return", Kind.UPDATE, "orders,seller_orders", "order_id", "order_id", "{}", "return_status=2;return_stage=3;return_info.delivery_info<;return_info.delivery_info.freight_name=freight_companies:freight_code>freight_name;return_info.buyer_send_time=now;return_info.end_seller_accept_time=now+604800"); // returnBackGoods -> Object
        r("GET", "appshare", Kind.OBJECT, "share_app", null, null, null); // getShareAppInfo -> ShareAppBean
        r("GET", "delivery/{role}/{order_id}", Kind.LIST, "logistics", "order_id", "order_id", null); // getLogisticList -> List<LogisticsBean>
        r("GET", "deposit/account", Kind.OBJECT, "margin_account", null, null, null); // getMarginAccountInfo -> MarginAccountInfoBean
        r("GET", "deposit/ledger/{page}", Kind.LIST, "margin_ledger", null, null, null); // getMarginAccountInfoList -> List<MarginAccountListBean>
        r("GET", "wallet/record/{page}", Kind.LIST, "balance_records", null, null, null); // getBalanceRecordList -> List<BalanceRecord>
        r("GET", "card/bank_real_name", Kind.OBJECT, "bank_account_info", null, null, null); // getBankCardAccountInfo -> BankCardAccountInfo
        r("GET", "card/banks", Kind.LIST, "support_banks", null, null, null); // getSupportBankList -> List<SupportBankCardBean>
        r("POST", "card", Kind.CREATE, "bank_cards", "card_id", null, "@id", "*=support_banks:bank_code"); // addBankCard -> Object
        r("GET", "card", Kind.LIST, "bank_cards", null, null, null); // getBindBankCardList -> List<BankCardBean>
        r("DELETE", "card", Kind.REMOVE, "bank_cards", "card_id", "card_id", null); // deleteBindBankCard -> Object
        r("POST", "wallet/check_password", Kind.RECORD, "wallet_actions", null, null, null); // checkSetPayPwCode -> Object
        r("PUT", "wallet/password", Kind.RECORD, "wallet_actions", null, null, null, "@user.is_pay_password=1"); // setPayPassWord -> Object
        r("POST", "wallet/draw_cash", Kind.RECORD, "wallet_actions", null, null, null); // drawCash -> Object
        r("POST", "wallet/draw_wallet", Kind.RECORD, "wallet_actions", null, null, null); // drawwallet -> Object
        r("PUT", "order/address", Kind.UPDATE, "orders,seller_orders", "order_id", "order_id", "{}", "accept_name=addresses:address_id>accept_name;mobile=addresses:address_id>mobile;pca_text=addresses:address_id>pca_text;address=addresses:address_id>address"); // updateOrderAddress -> Object
        r("PUT", "order/custom_cert", Kind.UPDATE, "orders,seller_orders", "order_id", "order_id", "{}", "order_note.name=clearances:id<cert_id>name;order_note.card=clearances:id<cert_id>card;order_note.positive=clearances:id<cert_id>positive;order_note.back=clearances:id<cert_id>back"); // updateOrderClearance -> Object
        r("PUT", "order/transport", Kind.UPDATE, "orders,seller_orders", "order_id", "order_id", "{}", "order_note<"); // updateTransport -> Object
        r("POST", "pay/recharge", Kind.RECORD, "payments", null, null, "pay_response"); // getRechargeData -> PayResponseData
        r("GET", "search/all/{search}", Kind.COUNTED, "global_goods=global_goods,normal_goods=goods,auction_hall=clubs,auction_house=rows,seller=shops", "~title|name|nick_name", "search", "data"); // getSearchResult -> SearchResultBean
        r("GET", "follow/column/seller/{page}", Kind.LIST, "follows", null, null, null); // getPersonalFollowList -> List<FollowBean>
        r("GET", "follow/column/fans/{page}", Kind.LIST, "fans", null, null, null, "is_follow=#follows:follow_id<.user_id"); // getPersonalFansList -> List<FansBean>
        r("POST", "follow", Kind.CREATE, "follows", "follow_id", "user_id", "{}", "seller=users:user_id"); // followUserShop -> Object
        r("DELETE", "follow", Kind.REMOVE, "follows", "seller.user_id", "user_id", null); // deleteUserShop -> Object
        r("GET", "user/base/{user_id}", Kind.FIND, "users", "user_id", "user_id", null); // getBaseUserInfo -> User
        r("GET", "authenticate", Kind.OBJECT, "authenticate", null, null, null); // getAuthenticateInfo -> AuthenticateResponse
        r("POST", "authenticate", Kind.UPDATE, "authenticate", null, null, "{}"); // postAuthenticateInfo -> Object
        r("GET", "seller/{seller_id}", Kind.FIND, "shops", "user_id", "seller_id", null, "is_follow=#follows:follow_id<.user_id"); // getShopInfo -> ShopUserInfoBean
        r("GET", "search/seller", Kind.LIST, "shops", "~nick_name", "search", null); // getShopSearchResult -> List<ShopUserInfoBean>
        r("GET", "seller/shop_column/{class}/{seller_id}/{page}", Kind.LIST, "shop_goods", "user_id", "seller_id", null, GOODS); // getShopGoodsList -> List<AuctionGoodsBean>
        r("GET", "shop/seller/column/{type}/{page}", Kind.LIST, "seller_shop_goods", "tab", "type", null, GOODS); // getSellerShopGoodsList -> List<AuctionGoodsBean>
        r("GET", "goods/seller/column/{type}/{page}", Kind.LIST, "seller_goods", "tab", "type", null, GOODS); // getSellerAuctionGoodsList -> List<AuctionGoodsBean>
        r("GET", "seller/column/{type}/{seller_id}/{page}", Kind.LIST, "goods", "user_id", "seller_id", null, GOODS); // getShopAuctionGoodsList -> List<AuctionGoodsBean>
        r("GET", "live/info/{live_id}", Kind.FIND, "lives", "live_id", "live_id", null); // getSWSPullAllInfo -> SWSPullAllBean
        r("GET", "live/mylive", Kind.OBJECT, "my_live", null, null, null); // getStatistic -> MyLiveDataBean
        r("POST", "live", Kind.UPDATE, "live_room", null, null, "@item"); // getSWSPullInfo -> SWSPullBean
        r("POST", "live/goods", Kind.CREATE, "live_goods.list", "goods_id", null, "@item"); // postLiveGoods -> GoodsBean
        r("GET", "live/goods/{type}/{page}", Kind.COUNTED, "live_goods.list", "type", "type", "list"); // getLiveGoods -> LiveGoodsBean
        r("GET", "user/interest", Kind.LIST, "interests", null, null, null); // getInterestedData -> List<InterestedData>
        r("GET", "coupon/usable/{order_id}", Kind.COUPONS, "orders", "order_id", "order_id", "coupons"); // getUseCouonList -> ChooseCouponBean
        r("GET", "coupon/column/{type}/{page}", Kind.LIST, "coupons", "status", "type", null); // getCouonList -> List<CouponListBean>
        r("DELETE", "coupon", Kind.REMOVE, "coupons", "id", "id", null); // deleteCoupons -> Object
        r("POST", "coupon/exchange", Kind.CREATE, "coupons", "id", null, "{}", "*=coupon_codes:code!兑换码无效;user_id=@user.user_id"); // exchangeCoupons -> Object (the code's coupon)
        r("GET", "customcert/default", Kind.FIND, "rows", "id", "=301", null); // getDefaultClearance -> GlobalRowBean
        r("GET", "customcert/{id}", Kind.FIND, "clearances", "id", "id", null); // getClearanceDetail -> ClearanceBean
        r("GET", "customcert/column", Kind.LIST, "clearances", null, null, null); // getClearanceList -> List<ClearanceBean>
        r("DELETE", "customcert", Kind.REMOVE, "clearances", "id", "id", null); // deleteClearance -> Object
        r("POST", "customcert", Kind.CREATE, "clearances", "id", null, "@id"); // addClearance -> Object
        r("PUT", "customcert", Kind.UPDATE, "clearances", "id", "id", "{}"); // updateClearance -> Object
        r("POST", "wallet/real_name", Kind.UPDATE, "bank_account_info", null, null, "{}", "@user.is_real_name=1"); // realName -> Object
        TABLE = Collections.unmodifiableList(new ArrayList<>(building));
        building.clear();
    }

    /** A route written "path?name=value" is taken first when the request has that query parameter. */
    static Route find(String method, String path, Map<String, List<String>> query, Map<String, String> paramsOut) {
        for (Map.Entry<String, List<String>> q : query.entrySet()) {
            for (String v : q.getValue()) {
                for (Route r : TABLE) {
                    if (r.method.equals(method) && r.pattern.equals(path + "?" + q.getKey() + "=" + v)) return r;
                }
            }
        }
        return find(method, path, paramsOut);
    }

    /** The matching route with the most literal segments (so "address/default" beats "address/{id}"). */
    static Route find(String method, String path, Map<String, String> paramsOut) {
        String[] parts = path.split("/", -1);
        Route best = null;
        Map<String, String> bestParams = null;
        for (Route r : TABLE) {
            Map<String, String> p = r.match(method, parts);
            if (p != null && (best == null || r.literalCount() > best.literalCount())) {
                best = r;
                bestParams = p;
            }
        }
        if (bestParams != null) paramsOut.putAll(bestParams);
        return best;
    }

    private Routes() {
    }
}
