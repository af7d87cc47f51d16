package com.obrolio.cangbao.core.bean.alliance;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * An alliance session and one page of its goods (auction/auctions_list/{id}/{page}).
 */
public class AllianceSessionDetails {

    @SerializedName("auctions")
    private AuctionsBean auctions;

    @SerializedName("goods")
    private List<AllianceListBean> goods;

    public AuctionsBean getAuctions() {
        return auctions;
    }

    public void setAuctions(AuctionsBean auctions) {
        this.auctions = auctions;
    }

    public List<AllianceListBean> getGoods() {
        return goods;
    }

    public void setGoods(List<AllianceListBean> goods) {
        this.goods = goods;
    }

    /**
     * The session.
     */
    public static class AuctionsBean {

        /**
         * This shares its name with AllianceStoreBean.AuctionsBean but is a separate type. Qualify
         * it by the outer class when both are in use.
         */
        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        @SerializedName("cover")
        private String cover;

        /**
         * Seconds.
         */
        @SerializedName("start_time")
        private long start_time;

        /**
         * Seconds.
         */
        @SerializedName("end_time")
        private long end_time;

        /**
         * 1 when the session is collected.
         */
        @SerializedName("is_collection")
        private int is_collection;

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

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        /**
         * Seconds, as sent. Multiply by 1000 before comparing with millisecond clocks: 90 s is
         * 90000 ms.
         */
        public long getStart_time() {
            return start_time;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        /**
         * The JSON sends a number here, not a boolean. Compare it with 1.
         */
        public int getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }
    }
}
