/*
 * Holds one auction lot as parsed from JSON by Gson: each annotated field takes the value under
 * its key, and fields with no annotation are matched by their own name. Nested types carry the
 * auction the lot sits in, the viewer's flags, the lot notes, image sizes, likers and a flatter
 * list of recommended lots. The bean is also a list entry whose getItemType chooses between the
 * with-video and no-video layouts. It and every nested type declared here implement Serializable.
 * Its equals, hashCode and toString all cover one fixed set of 41 fields and leave every other
 * field out.
 */
package com.obrolio.cangbao.core.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.obrolio.cangbao.core.bean.alliance.BidRuleBean;
import com.obrolio.cangbao.core.bean.publish.Attrs;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Implementing MultiItemEntity lets a multi-type list adapter ask each entry for its view type
 * through getItemType. Serializable lets a whole bean, with its nested objects, be written out in
 * one piece.
 */
public class AuctionGoodsBean implements MultiItemEntity, Serializable {
    /**
     * 有视频
     */
    public static final int AUCTION_ITEM_TYPE_WITH_VIDEO = 1;
    /**
     * 无视频
     */
    public static final int AUCTION_ITEM_TYPE_NO_VIDEO = 2;

    /**
     * TOP and LIST reuse the values 1 and 2 that the two item-type constants also hold, so a bare
     * int cannot show which set it came from. Compare it only against the set the caller means.
     */
    public static final int TOP = 1;

    public static final int LIST = 2;

    /**
     * Lets the code that builds the list tag a bean after parsing; for example,
     * setItemType(AUCTION_ITEM_TYPE_WITH_VIDEO) makes getItemType return 1. Nothing checks the
     * value, so any int is stored as given.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Starts at 2, the no-video type, because Gson builds the bean through its implicit no-arg
     * constructor and the initializer runs. With no SerializedName it is filled only from a key
     * literally named itemType. It is outside equals and hashCode, so two beans that differ only
     * here are equal.
     */
    private int itemType = AUCTION_ITEM_TYPE_NO_VIDEO;

    /**
     * Event does not override equals, so this field passes the equals check only when both beans
     * hold the very same Event instance or both hold null.
     */
    @SerializedName("event")
    private Event event;

    /**
     * The auction object the lot belongs to. It is not part of equals, hashCode or toString, so
     * two beans from different auctions can still compare equal.
     */
    @SerializedName("auction")
    private InnerAuction auction;

    @SerializedName("goods_note")
    private GoodsNote goods_note;

    /**
     * Returns the stored list itself, not a copy, so the caller's changes show up in this bean. It
     * is null when the response had no recommend_list key.
     */
    public List<RecommendListBean> getRecommend_list() {
        return recommend_list;
    }

    /**
     * Public as well as reachable through its getter and setter, so code may assign it directly.
     * It is excluded from equals and hashCode.
     */
    @SerializedName("recommend_list")
    public List<RecommendListBean> recommend_list;

    public void setRecommend_list(List<RecommendListBean> recommend_list) {
        this.recommend_list = recommend_list;
    }

    //收藏
    private boolean isCollect = false;

    /**
     * Stored as an int, while paid_deposit is a double, so any arithmetic that mixes the two
     * widens to double.
     */
    @SerializedName("deposit_account")
    private int deposit_account;

    public int getDeposit_account() {
        return deposit_account;
    }

    public void setDeposit_account(int deposit_account) {
        this.deposit_account = deposit_account;
    }

    @SerializedName("images")
    private List<String> images;

    /**
     * images and images_key are separate lists, and nothing here keeps them the same length. Any
     * code that pairs them by index must check both sizes.
     */
    @SerializedName("images_key")
    private List<String> images_key;

    /**
     * Returns null when the response carried no goods_images object, so callers reading widths or
     * heights must check for that first.
     */
    public GoodsImagesBean getGoods_images() {
        return goods_images;
    }

    public void setGoods_images(GoodsImagesBean goods_images) {
        this.goods_images = goods_images;
    }

    /**
     * Holds the cover and image sizes. It is not compared by equals, so two beans with different
     * size data can still be equal.
     */
    @SerializedName("goods_images")
    private GoodsImagesBean goods_images;

    /**
     * Has a getter but sits outside equals, hashCode and toString, like the other preview and
     * display-only fields.
     */
    @SerializedName("preview_images")
    private List<String> preview_images;

    public List<String> getPreview_images() {
        return preview_images;
    }

    @SerializedName("hide")
    private int hide;

    public int getHide() {
        return hide;
    }

    public int getExamine() {
        return examine;
    }

    @SerializedName("examine")
    private int examine;

    /**
     * Parsed from the mini_bidder key. Element equality depends on MiniBidderBean's own equals,
     * which the outer equals calls through List.equals.
     */
    @SerializedName("mini_bidder")
    private List<MiniBidderBean> mini_bidder;

    /**
     * The JSON key is attr, singular, while the field and its accessors say attrs. The field may
     * be renamed freely, but the annotation value must stay attr or parsing stops filling it.
     */
    @SerializedName("attr")
    private Attrs attrs;

    /**
     * scene, like type, is read here but is not part of equals or hashCode.
     */
    @SerializedName("scene")
    private int scene;

    public Attrs getAttrs() {
        return attrs;
    }

    @SerializedName("desc")
    private String desc;
    /**
     * up_count is a separate number from the size of the up list, and nothing here keeps the two
     * in step.
     */
    @SerializedName("up_count")
    private int up_count;
    @SerializedName("auction_name")
    private String auction_name;
    @SerializedName("comment_count")
    private int comment_count;
    @SerializedName("mini_comment")
    private List<MiniComment> mini_comment;
    @SerializedName("bid_count")
    private int bid_count;
    /**
     * end_time, start_time and create_time are longs here, while RecommendListBean keeps its times
     * as ints. Copying one into the other needs a narrowing cast, which wraps any value above
     * Integer.MAX_VALUE.
     */
    @SerializedName("end_time")
    private long end_time;
    @SerializedName("start_time")
    private long start_time;
    @SerializedName("goods_id")
    private int goods_id;
    @SerializedName("create_time")
    private long create_time;

    public String getAuction_name() {
        return auction_name;
    }

    /**
     * Reports the local favourite flag. It starts false and changes only through setCollect or an
     * isCollect key in the JSON. It is separate from Event's is_collection and is not part of
     * equals.
     */
    public boolean isCollect() {
        return isCollect;
    }

    public String getTranslate_title() {
        return translate_title;
    }

    public void setTranslate_title(String translate_title) {
        this.translate_title = translate_title;
    }

    /**
     * Changing this flag leaves hashCode unchanged, so a bean can be toggled while it sits in a
     * hashed collection.
     */
    public void setCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    @SerializedName("fail_reason")
    private String fail_reason;
    @SerializedName("user_id")
    private int user_id;
    @SerializedName("cover")
    private String cover;
    @SerializedName("cover_key")
    private String cover_key;
    /**
     * class is a reserved word in Java, so the field is named classId and the annotation maps the
     * JSON class key onto it. returnId below does the same for return.
     */
    @SerializedName("class")
    private int classId;
    @SerializedName("title")
    private String title;
    @SerializedName("translate_title")
    private String translate_title;
    @SerializedName("play_count")
    private int play_count;
    /**
     * All price fields are ints. currency, currency_symbol and currency_rate travel with them but
     * are left out of equals, so beans that differ only in currency compare equal.
     */
    @SerializedName("now_price")
    private int now_price;
    @SerializedName("start_price")
    private int start_price;
    @SerializedName("deal_price")
    private int deal_price;
    @SerializedName("direct_price")
    private int direct_price;
    @SerializedName("range_price")
    private int range_price;
    @SerializedName("guide_price")
    private int guide_price;
    /**
     * Only guide_price is part of equals and hashCode. Two beans whose guide_price_max alone
     * differs are equal.
     */
    @SerializedName("guide_price_max")
    private int guide_price_max;
    @SerializedName("deposit_price")
    private int deposit_price;
    @SerializedName("video")
    private String video;
    @SerializedName("video_key")
    private String video_key;
    /**
     * The only double among the money fields. equals compares it with == rather than
     * Double.compare.
     */
    @SerializedName("paid_deposit")
    private double paid_deposit;
    @SerializedName("shop_class")
    private int shop_class;
    @SerializedName("sell_price")
    private int sell_price;
    @SerializedName("is_deposit")
    private int is_deposit;
    @SerializedName("hide_guide")
    private int hide_guide;
    @SerializedName("cate_id")
    private int cate_id;
    @SerializedName("status")
    private int status;
    @SerializedName("currency")
    private int currency;
    @SerializedName("currency_symbol")
    private String currency_symbol;
    /**
     * Kept as a String, so callers must parse it themselves before doing any arithmetic with the
     * int prices.
     */
    @SerializedName("currency_rate")
    private String currency_rate;
    @SerializedName("return")
    private int returnId;
    @SerializedName("is_self")
    private int is_self;
    @SerializedName("deposit_status")
    private int deposit_status;
    @SerializedName("user")
    private User user;
    /**
     * Each Up element keeps a hidden reference to its enclosing bean because Up is an inner class.
     */
    @SerializedName("up")
    private List<Up> up;

    /**
     * Has no SerializedName, yet under default naming Gson still matches it to a completion_time
     * key, because the field name already equals the key.
     */
    private long completion_time;

    @SerializedName("type")
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getScene() {
        return scene;
    }

    public int getCurrency() {
        return currency;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public String getCurrency_rate() {
        return currency_rate;
    }

    public InnerAuction getAuction() {
        return auction;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getCover() {
        return cover;
    }

    public String getCover_key() {
        return cover_key;
    }

    public int getClassId() {
        return classId;
    }

    public String getTitle() {
        return title;
    }

    public int getPlay_count() {
        return play_count;
    }

    public int getNow_price() {
        return now_price;
    }

    public int getStart_price() {
        return start_price;
    }

    public int getDeal_price() {
        return deal_price;
    }

    public String getVideo() {
        return video;
    }

    public String getVideo_key() {
        return video_key;
    }

    public int getUp_count() {
        return up_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getDirect_price() {
        return direct_price;
    }

    public int getRange_price() {
        return range_price;
    }

    public int getGuide_price() {
        return guide_price;
    }

    public int getHide_guide() {
        return hide_guide;
    }

    public int getDeposit_price() {
        return deposit_price;
    }

    public int getIs_deposit() {
        return is_deposit;
    }

    public List<MiniComment> getMini_comment() {
        return mini_comment;
    }

    public int getBid_count() {
        return bid_count;
    }

    public String getDesc() {
        return desc;
    }

    public List<Up> getUp() {
        return up;
    }

    public Event getEvent() {
        return event;
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getImages_key() {
        return images_key;
    }

    public List<MiniBidderBean> getMini_bidder() {
        return mini_bidder;
    }

    public long getEnd_time() {
        return end_time;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getCompletion_time() {
        return completion_time;
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public int getCate_id() {
        return cate_id;
    }

    public int getStatus() {
        return status;
    }

    public int getReturnId() {
        return returnId;
    }

    public int getIs_self() {
        return is_self;
    }

    public int getDeposit_status() {
        return deposit_status;
    }

    public double getPaid_deposit() {
        return paid_deposit;
    }

    public User getUser() {
        return user;
    }

    /**
     * Compares exactly the 41 fields that hashCode hashes, which keeps equal beans at equal hash
     * codes. Item type, the favourite flag, auction, note, recommendations, currency, scene and
     * type are ignored.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once, which skips every field check.
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // AuctionGoodsBean, and the relation stays symmetric.
        if (o == null || getClass() != o.getClass()) return false;
        AuctionGoodsBean bean = (AuctionGoodsBean) o;
        // Primitive fields are checked with ==, then object fields with Objects.equals, which
        // treats two nulls as equal and otherwise calls equals on the first. Lists compare element
        // by element, in order.
        return user_id == bean.user_id &&
                goods_id == bean.goods_id &&
                classId == bean.classId &&
                play_count == bean.play_count &&
                now_price == bean.now_price &&
                start_price == bean.start_price &&
                deal_price == bean.deal_price &&
                up_count == bean.up_count &&
                comment_count == bean.comment_count &&
                direct_price == bean.direct_price &&
                range_price == bean.range_price &&
                guide_price == bean.guide_price &&
                hide_guide == bean.hide_guide &&
                deposit_price == bean.deposit_price &&
                is_deposit == bean.is_deposit &&
                bid_count == bean.bid_count &&
                end_time == bean.end_time &&
                start_time == bean.start_time &&
                completion_time == bean.completion_time &&
                create_time == bean.create_time &&
                cate_id == bean.cate_id &&
                status == bean.status &&
                returnId == bean.returnId &&
                is_self == bean.is_self &&
                deposit_status == bean.deposit_status &&
                paid_deposit == bean.paid_deposit &&
                Objects.equals(cover, bean.cover) &&
                Objects.equals(cover_key, bean.cover_key) &&
                Objects.equals(title, bean.title) &&
                Objects.equals(video, bean.video) &&
                Objects.equals(video_key, bean.video_key) &&
                Objects.equals(mini_comment, bean.mini_comment) &&
                Objects.equals(desc, bean.desc) &&
                Objects.equals(up, bean.up) &&
                Objects.equals(event, bean.event) &&
                Objects.equals(images, bean.images) &&
                Objects.equals(images_key, bean.images_key) &&
                Objects.equals(mini_bidder, bean.mini_bidder) &&
                Objects.equals(attrs, bean.attrs) &&
                Objects.equals(fail_reason, bean.fail_reason) &&
                Objects.equals(user, bean.user);
    }

    /**
     * This setter and the others below change fields that equals and hashCode read. Remove a bean
     * kept in a HashSet or used as a HashMap key before calling them, then put it back, or later
     * lookups miss it.
     */
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCover_key(String cover_key) {
        this.cover_key = cover_key;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPlay_count(int play_count) {
        this.play_count = play_count;
    }

    public void setNow_price(int now_price) {
        this.now_price = now_price;
    }

    public void setStart_price(int start_price) {
        this.start_price = start_price;
    }

    public void setDeal_price(int deal_price) {
        this.deal_price = deal_price;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideo_key(String video_key) {
        this.video_key = video_key;
    }

    public void setUp_count(int up_count) {
        this.up_count = up_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setDirect_price(int direct_price) {
        this.direct_price = direct_price;
    }

    public void setRange_price(int range_price) {
        this.range_price = range_price;
    }

    public void setGuide_price(int guide_price) {
        this.guide_price = guide_price;
    }

    public void setHide_guide(int hide_guide) {
        this.hide_guide = hide_guide;
    }

    public void setDeposit_price(int deposit_price) {
        this.deposit_price = deposit_price;
    }

    public void setIs_deposit(int is_deposit) {
        this.is_deposit = is_deposit;
    }

    public void setMini_comment(List<MiniComment> mini_comment) {
        this.mini_comment = mini_comment;
    }

    /**
     * Stores the double as given. Because paid_deposit takes part in equals, this setter can make
     * a bean unequal to a copy it matched before.
     */
    public void setPaid_deposit(double paid_deposit) {
        this.paid_deposit = paid_deposit;
    }

    /**
     * shop_class and sell_price are readable but have no setters, so they keep whatever parsing or
     * Java deserialization put there.
     */
    public int getShop_class() {
        return shop_class;
    }


    public int getSell_price() {
        return sell_price;
    }

    public void setBid_count(int bid_count) {
        this.bid_count = bid_count;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setUp(List<Up> up) {
        this.up = up;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setImages_key(List<String> images_key) {
        this.images_key = images_key;
    }

    public void setMini_bidder(List<MiniBidderBean> mini_bidder) {
        this.mini_bidder = mini_bidder;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setAttrs(Attrs attrs) {
        this.attrs = attrs;
    }

    public void setCompletion_time(long completion_time) {
        this.completion_time = completion_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setReturnId(int returnId) {
        this.returnId = returnId;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public void setDeposit_status(int deposit_status) {
        this.deposit_status = deposit_status;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * examine and hide are not part of equals, so setting them leaves hashCode unchanged.
     */
    public void setExamine(int examine) {
        this.examine = examine;
    }

    public void setHide(int hide) {
        this.hide = hide;
    }


    public int getGuide_price_max() {
        return guide_price_max;
    }

    /**
     * Returns null when the response had no goods_note object.
     */
    public GoodsNote getGoods_note() {
        return goods_note;
    }

    public void setGoods_note(GoodsNote goods_note) {
        this.goods_note = goods_note;
    }

    /**
     * Objects.hash boxes every primitive into a fresh varargs array, so each call allocates. The
     * set of fields must stay the same as in equals, or equal beans could hash differently.
     */
    @Override
    public int hashCode() {
        return Objects.hash(user_id, goods_id, cover, cover_key, classId, title, play_count, now_price, start_price, deal_price, video, video_key, up_count, comment_count, direct_price, range_price, guide_price, hide_guide, deposit_price, is_deposit, mini_comment, bid_count, desc, up, event, images, images_key, mini_bidder, end_time, start_time, attrs, completion_time, create_time, fail_reason, cate_id, status, returnId, is_self, deposit_status, user, paid_deposit);
    }

    /**
     * Prints the same 41 fields as equals. Strings are wrapped in single quotes, so a null title
     * prints as title='null'. Nested Up and Event entries fall back to Object.toString, since
     * neither overrides it.
     */
    @Override
    public String toString() {
        return "AuctionGoodsBean{" +
                "user_id=" + user_id +
                ", goods_id=" + goods_id +
                ", cover='" + cover + '\'' +
                ", cover_key='" + cover_key + '\'' +
                ", classId=" + classId +
                ", title='" + title + '\'' +
                ", play_count=" + play_count +
                ", now_price=" + now_price +
                ", start_price=" + start_price +
                ", deal_price=" + deal_price +
                ", video='" + video + '\'' +
                ", video_key='" + video_key + '\'' +
                ", up_count=" + up_count +
                ", comment_count=" + comment_count +
                ", direct_price=" + direct_price +
                ", range_price=" + range_price +
                ", guide_price=" + guide_price +
                ", hide_guide=" + hide_guide +
                ", deposit_price=" + deposit_price +
                ", is_deposit=" + is_deposit +
                ", paid_deposit=" + paid_deposit +
                ", mini_comment=" + mini_comment +
                ", bid_count=" + bid_count +
                ", desc='" + desc + '\'' +
                ", up=" + up +
                ", event=" + event +
                ", images=" + images +
                ", images_key=" + images_key +
                ", mini_bidder=" + mini_bidder +
                ", end_time=" + end_time +
                ", start_time=" + start_time +
                ", attrs=" + attrs +
                ", completion_time=" + completion_time +
                ", create_time=" + create_time +
                ", fail_reason='" + fail_reason + '\'' +
                ", cate_id=" + cate_id +
                ", status=" + status +
                ", returnId=" + returnId +
                ", is_self=" + is_self +
                ", deposit_status=" + deposit_status +
                ", user=" + user +
                '}';
    }

    /**
     * Returns 2, the no-video type, unless setItemType or an itemType key in the JSON changed it.
     * The adapter reads this to pick a layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * An inner class rather than a static one, so every instance keeps a hidden reference to the
     * enclosing AuctionGoodsBean, and Java serialization writes that bean out with it. Creating
     * one in code needs an outer instance, for example bean.new Up().
     */
    public class Up implements Serializable {
        @SerializedName("user_id")
        private int user_id;
        @SerializedName("create_time")
        private long create_time;
        @SerializedName("user")
        private User user;

        public int getUser_id() {
            return user_id;
        }

        public long getCreate_time() {
            return create_time;
        }

        /**
         * Returns the single User parsed from the user key of this entry.
         */
        public User getUsers() {
            return user;
        }


    }

    //拍品须知
    public static class GoodsNote implements Serializable {

        /**
         * title and desc are Strings. A missing key leaves them null, so callers that show them
         * must check for null.
         */
        @SerializedName("title")
        private String title;

        @SerializedName("desc")
        private String desc;

        /**
         * commission and service are ints, and a missing key leaves them at 0, which cannot be
         * told apart from a zero that was sent.
         */
        @SerializedName("commission")
        private int commission;
        @SerializedName("service")
        private int service;

        /**
         * The only setter in GoodsNote, so title is the one note field callers may replace after
         * parsing.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public int getCommission() {
            return commission;
        }

        public int getService() {
            return service;
        }


    }

    /**
     * Also an inner class, so it carries a hidden reference to the bean that holds it. Its
     * start_time is the auction object's own and is read independently of the outer bean's
     * start_time.
     */
    public class InnerAuction implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
        @SerializedName("cover")
        private String cover;
        @SerializedName("address")
        private String address;
        @SerializedName("translate_address")
        private String translate_address;
        @SerializedName("start_time")
        private long start_time;
        /**
         * deposit_rate is an int with a setter, so it can be replaced locally after parsing. It is
         * 0 when the key is absent.
         */
        @SerializedName("deposit_rate")
        private int deposit_rate;
        @SerializedName("bid_rule")
        private List<BidRuleBean> bid_rule;

        /**
         * Returns the stored list itself, so the caller's edits show here. setBid_rule replaces
         * the list whole.
         */
        public List<BidRuleBean> getBid_rule() {
            return bid_rule;
        }

        public int getDeposit_rate() {
            return deposit_rate;
        }

        public void setDeposit_rate(int deposit_rate) {
            this.deposit_rate = deposit_rate;
        }

        public void setBid_rule(List<BidRuleBean> bid_rule) {
            this.bid_rule = bid_rule;
        }

        /**
         * translate_address is a separate key from address. Either may be null on its own.
         */
        public String getTranslate_address() {
            return translate_address;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public String getAddress() {
            return address;
        }

        public long getStart_time() {
            return start_time;
        }
    }

    /**
     * Static nested, so it can be built without an outer bean. None of its fields carries
     * SerializedName, so JSON keys must match the field names exactly, such as cover_width and
     * images_attr.
     */
    public static class GoodsImagesBean implements Serializable {

        private int id;
        private int goods_id;
        private int cover_width;
        private int cover_height;
        private int status;
        /**
         * Each ImagesAttrBean holds only a width and a height. Nothing here ties an entry to a
         * particular image URL.
         */
        private List<ImagesAttrBean> images_attr;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getCover_width() {
            return cover_width;
        }

        public void setCover_width(int cover_width) {
            this.cover_width = cover_width;
        }

        public int getCover_height() {
            return cover_height;
        }

        public void setCover_height(int cover_height) {
            this.cover_height = cover_height;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<ImagesAttrBean> getImages_attr() {
            return images_attr;
        }

        public void setImages_attr(List<ImagesAttrBean> images_attr) {
            this.images_attr = images_attr;
        }

        /**
         * Both sizes default to 0 when their keys are missing, so any ratio taken from them must
         * guard against a zero divisor; an int division by 0 throws ArithmeticException.
         */
        public static class ImagesAttrBean implements Serializable {

            private int width;
            private int height;

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }
    }

    /**
     * Flags arrive as ints from is_up, is_follow and is_collection, and the setters change them in
     * place after parsing. Event does not override equals or hashCode, so separately parsed Events
     * never match in the outer equals.
     */
    public static class Event implements Serializable {
        @SerializedName("is_up")
        private int is_up;
        @SerializedName("is_follow")
        private int is_follow;
        @SerializedName("is_collection")
        private int is_collection;

        public int getIs_up() {
            return is_up;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public int getIs_collection() {
            return is_collection;
        }


        /**
         * These setters write the int as given. Nothing limits them to 0 or 1.
         */
        public void setIs_up(int is_up) {
            this.is_up = is_up;
        }

        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }


    }

    /**
     * A flatter set of lot fields for the recommend_list entries. It is static, so it stands alone
     * without an outer bean. Only classX, returnX and completion_time carry SerializedName; every
     * other key must match its field name exactly.
     */
    public static class RecommendListBean implements Serializable {

        private int user_id;
        private int goods_id;
        private int type;
        private int scene;
        private String cover;
        /**
         * Named classX because class is a reserved word. The annotation keeps the JSON key class.
         */
        @SerializedName("class")
        private int classX;
        private int status;
        private String title;
        private int play_count;
        private int now_price;
        private String desc;
        /**
         * Typed as Object, so Gson picks the runtime type from the JSON value itself. Callers must
         * check with instanceof before casting, whereas the outer bean parses the attr key into
         * Attrs.
         */
        private Object attr;
        @SerializedName("return")
        private int returnX;
        private int up_count;
        private int comment_count;
        private int bid_count;
        private int start_price;
        private int direct_price;
        private int guide_price;
        private int guide_price_max;
        private int hide_guide;
        private int range_price;
        private int deposit_price;
        /**
         * end_time, start_time and completion_time are ints here, unlike the longs in the outer
         * bean. A value above Integer.MAX_VALUE cannot be held in them.
         */
        private int end_time;
        private int start_time;
        @SerializedName("completion_time")
        private int completion_time;
        private int currency;
        private String currency_symbol;
        /**
         * A String, like the outer currency_rate, so it must be parsed before use in arithmetic.
         */
        private String currency_rate;
        private List<String> images;
        private List<String> preview_images;

        /**
         * An int here, while the outer bean keeps a boolean under the same name. With no
         * annotation it reads an isCollect key and stays 0 when that key is absent.
         */
        private int isCollect;

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getScene() {
            return scene;
        }

        public void setScene(int scene) {
            this.scene = scene;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public int getClassX() {
            return classX;
        }

        public void setClassX(int classX) {
            this.classX = classX;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getPlay_count() {
            return play_count;
        }

        public void setPlay_count(int play_count) {
            this.play_count = play_count;
        }

        public int getNow_price() {
            return now_price;
        }

        public void setNow_price(int now_price) {
            this.now_price = now_price;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * Returns whatever Gson built for attr, or null when the key was absent.
         */
        public Object getAttr() {
            return attr;
        }

        public void setAttr(Object attr) {
            this.attr = attr;
        }

        public int getReturnX() {
            return returnX;
        }

        public void setReturnX(int returnX) {
            this.returnX = returnX;
        }

        public int getUp_count() {
            return up_count;
        }

        public void setUp_count(int up_count) {
            this.up_count = up_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public int getBid_count() {
            return bid_count;
        }

        public void setBid_count(int bid_count) {
            this.bid_count = bid_count;
        }

        public int getStart_price() {
            return start_price;
        }

        public void setStart_price(int start_price) {
            this.start_price = start_price;
        }

        public int getDirect_price() {
            return direct_price;
        }

        public void setDirect_price(int direct_price) {
            this.direct_price = direct_price;
        }

        public int getGuide_price() {
            return guide_price;
        }

        public void setGuide_price(int guide_price) {
            this.guide_price = guide_price;
        }

        public int getGuide_price_max() {
            return guide_price_max;
        }

        public void setGuide_price_max(int guide_price_max) {
            this.guide_price_max = guide_price_max;
        }

        public int getHide_guide() {
            return hide_guide;
        }

        public void setHide_guide(int hide_guide) {
            this.hide_guide = hide_guide;
        }

        public int getRange_price() {
            return range_price;
        }

        public void setRange_price(int range_price) {
            this.range_price = range_price;
        }

        public int getDeposit_price() {
            return deposit_price;
        }

        public void setDeposit_price(int deposit_price) {
            this.deposit_price = deposit_price;
        }

        public int getEnd_time() {
            return end_time;
        }

        /**
         * Takes an int, so a long time from the outer bean must be cast down before it is passed
         * in.
         */
        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public int getStart_time() {
            return start_time;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public int getCompletion_time() {
            return completion_time;
        }

        public void setCompletion_time(int completion_time) {
            this.completion_time = completion_time;
        }

        public int getCurrency() {
            return currency;
        }

        public void setCurrency(int currency) {
            this.currency = currency;
        }

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
        }

        public String getCurrency_rate() {
            return currency_rate;
        }

        public void setCurrency_rate(String currency_rate) {
            this.currency_rate = currency_rate;
        }

        /**
         * Returns the stored list itself, not a copy, so edits by the caller change this entry.
         */
        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<String> getPreview_images() {
            return preview_images;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to that list show
         * through here.
         */
        public void setPreview_images(List<String> preview_images) {
            this.preview_images = preview_images;
        }
    }
}
