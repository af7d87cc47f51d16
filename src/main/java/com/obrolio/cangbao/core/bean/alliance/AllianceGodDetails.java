package com.obrolio.cangbao.core.bean.alliance;

import com.google.gson.annotations.SerializedName;
import com.obrolio.cangbao.core.bean.AuctionGoodsBean;
import com.obrolio.cangbao.core.bean.User;

import java.util.List;

/**
 * Details of an alliance goods (auction/auctions_goods_details/{type}/{goodsId}). The goods
 * part has the keys of AuctionGoodsBean, whose nested types it reuses, so the screen can turn it
 * into an AuctionGoodsBean through Gson.
 */
public class AllianceGodDetails {

    /**
     * Null when the key is missing; check goods and auctions before use.
     */
    @SerializedName("goods")
    private GoodsBean goods;

    @SerializedName("auctions")
    private AuctionsBean auctions;

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public AuctionsBean getAuctions() {
        return auctions;
    }

    public void setAuctions(AuctionsBean auctions) {
        this.auctions = auctions;
    }

    /**
     * Keys must stay the same as those of AuctionGoodsBean. In the Gson conversion, a renamed or
     * missing key leaves that field at its default without any error.
     */
    public static class GoodsBean {

        @SerializedName("goods_id")
        private int goods_id;

        /**
         * Same values as the type of AllianceListBean: 2 is a shop goods, the others are auction
         * goods.
         */
        @SerializedName("type")
        private int type;

        @SerializedName("cover")
        private String cover;

        @SerializedName("title")
        private String title;

        @SerializedName("desc")
        private String desc;

        @SerializedName("currency_symbol")
        private String currency_symbol;

        /** Rate of the lot's currency to RMB, as a decimal string. */
        @SerializedName("currency_rate")
        private String currency_rate;

        /**
         * Comma separated tags of the shop; may be empty.
         */
        @SerializedName("seller_tag")
        private String seller_tag;

        /**
         * Prices are whole ints; a fractional value in the JSON makes Gson fail on the whole
         * response.
         */
        @SerializedName("now_price")
        private int now_price;

        @SerializedName("start_price")
        private int start_price;

        @SerializedName("guide_price")
        private int guide_price;

        @SerializedName("guide_price_max")
        private int guide_price_max;

        /**
         * Seconds.
         */
        @SerializedName("end_time")
        private long end_time;

        /**
         * images and preview_images are separate lists; the sizes in goods_images follow images,
         * not preview_images.
         */
        @SerializedName("images")
        private List<String> images;

        @SerializedName("preview_images")
        private List<String> preview_images;

        /**
         * Sizes of the images, in the order of images.
         */
        @SerializedName("goods_images")
        private GoodsImagesBean goods_images;

        /**
         * Entries are AllianceListBean, so each carries its own type, session name and shop name.
         */
        @SerializedName("recommend_list")
        private List<AllianceListBean> recommend_list;

        /**
         * The alliance shop.
         */
        @SerializedName("user")
        private User user;

        /**
         * event, goods_note and auction use the AuctionGoodsBean types, so they carry over
         * unchanged when the goods is converted.
         */
        @SerializedName("event")
        private AuctionGoodsBean.Event event;

        @SerializedName("goods_note")
        private AuctionGoodsBean.GoodsNote goods_note;

        /**
         * The session the goods belongs to.
         */
        @SerializedName("auction")
        private AuctionGoodsBean.InnerAuction auction;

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

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCurrency_symbol() {
            return currency_symbol;
        }

        public void setCurrency_symbol(String currency_symbol) {
            this.currency_symbol = currency_symbol;
        }

        /**
         * Parse with new BigDecimal(rate) to keep it exact: "6.8" is exactly 6.8 there, while the
         * double 6.8 is not.
         */
        public String getCurrency_rate() {
            return currency_rate;
        }

        public void setCurrency_rate(String currency_rate) {
            this.currency_rate = currency_rate;
        }

        /**
         * "".split(",") yields one empty tag, not none, so test for empty before splitting; "a,b"
         * gives two.
         */
        public String getSeller_tag() {
            return seller_tag;
        }

        public void setSeller_tag(String seller_tag) {
            this.seller_tag = seller_tag;
        }

        public int getNow_price() {
            return now_price;
        }

        public void setNow_price(int now_price) {
            this.now_price = now_price;
        }

        public int getStart_price() {
            return start_price;
        }

        public void setStart_price(int start_price) {
            this.start_price = start_price;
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

        /**
         * Seconds in a long; end_time * 1000 gives milliseconds without overflow.
         */
        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<String> getPreview_images() {
            return preview_images;
        }

        public void setPreview_images(List<String> preview_images) {
            this.preview_images = preview_images;
        }

        /**
         * Entry i of images_attr describes images[i]; a shorter list leaves the later images
         * without a size.
         */
        public GoodsImagesBean getGoods_images() {
            return goods_images;
        }

        public void setGoods_images(GoodsImagesBean goods_images) {
            this.goods_images = goods_images;
        }

        public List<AllianceListBean> getRecommend_list() {
            return recommend_list;
        }

        public void setRecommend_list(List<AllianceListBean> recommend_list) {
            this.recommend_list = recommend_list;
        }

        public User getUser() {
            return user;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public AuctionGoodsBean.Event getEvent() {
            return event;
        }

        public void setEvent(AuctionGoodsBean.Event event) {
            this.event = event;
        }

        public AuctionGoodsBean.GoodsNote getGoods_note() {
            return goods_note;
        }

        public void setGoods_note(AuctionGoodsBean.GoodsNote goods_note) {
            this.goods_note = goods_note;
        }

        public AuctionGoodsBean.InnerAuction getAuction() {
            return auction;
        }

        public void setAuction(AuctionGoodsBean.InnerAuction auction) {
            this.auction = auction;
        }

        /**
         * The images_attr list of AuctionGoodsBean (GoodsBean.GoodsImagesBean.ImagesAttrBean is
         * AuctionGoodsBean.GoodsImagesBean.ImagesAttrBean).
         */
        public static class GoodsImagesBean extends AuctionGoodsBean.GoodsImagesBean {
        }
    }

    /**
     * The session.
     */
    public static class AuctionsBean {

        /**
         * Session id; 0 when the key is missing.
         */
        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
