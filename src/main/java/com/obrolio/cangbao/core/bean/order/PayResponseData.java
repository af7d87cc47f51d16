package com.obrolio.cangbao.core.bean.order;

import com.google.gson.annotations.SerializedName;

/**
 * Payment parameters for an order, a recharge, a deposit or a freight: the Alipay order string or
 * the WeChat pay request, depending on the payment chosen.
 */
public class PayResponseData {

    /**
     * Order string for the Alipay SDK.
     */
    @SerializedName("ali_params")
    private String ali_params;

    /**
     * Only the field for the chosen payment is expected to be filled. The other stays null, so
     * read the one that matches the choice.
     */
    @SerializedName("wechat_params")
    private WechatParams wechat_params;

    public String getAli_params() {
        return ali_params;
    }

    public void setAli_params(String ali_params) {
        this.ali_params = ali_params;
    }

    public WechatParams getWechat_params() {
        return wechat_params;
    }

    public void setWechat_params(WechatParams wechat_params) {
        this.wechat_params = wechat_params;
    }

    /**
     * Fields of the WeChat PayReq.
     */
    public static class WechatParams {

        @SerializedName("appid")
        private String appid;

        @SerializedName("partnerid")
        private String partnerid;

        @SerializedName("prepayid")
        private String prepayid;

        @SerializedName("noncestr")
        private String noncestr;

        /**
         * Kept as a String to match the String timestamp of WeChat's PayReq, so it is passed on
         * unconverted.
         */
        @SerializedName("timestamp")
        private String timestamp;

        /**
         * "package" is a Java keyword.
         */
        @SerializedName("package")
        private String packageStr;

        /**
         * The server signs the other fields. Pass every field on unchanged, or the signature no
         * longer matches them.
         */
        @SerializedName("sign")
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getPackageStr() {
            return packageStr;
        }

        public void setPackageStr(String packageStr) {
            this.packageStr = packageStr;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
