package com.obrolio.cangbao.core.bean.address;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Tracking of one parcel from delivery/{role}/{order_id}. The capitalised keys are those of the
 * courier-tracking data the server passes on.
 */
public class LogisticsBean {

    /**
     * Courier name, under the server's own lowercase key, unlike the capitalised tracking keys.
     */
    @SerializedName("freight_name")
    private String freight_name;

    /**
     * Tracking number.
     */
    @SerializedName("LogisticCode")
    private String LogisticCode;

    /**
     * Why no tracking is available, when Traces is empty.
     */
    @SerializedName("reason")
    private String reason;

    /**
     * May be null or empty.
     */
    @SerializedName("Traces")
    private List<Trace> Traces;

    public String getFreight_name() {
        return freight_name;
    }

    public void setFreight_name(String freight_name) {
        this.freight_name = freight_name;
    }

    public String getLogisticCode() {
        return LogisticCode;
    }

    /**
     * Parameter and field differ only in case, so the bare assignment writes the field.
     */
    public void setLogisticCode(String logisticCode) {
        LogisticCode = logisticCode;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<Trace> getTraces() {
        return Traces;
    }

    public void setTraces(List<Trace> traces) {
        Traces = traces;
    }

    /**
     * One tracking step.
     */
    public static class Trace {

        /**
         * The station text of the step; Trace keeps the capitalised keys of the tracking data.
         */
        @SerializedName("AcceptStation")
        private String AcceptStation;

        /**
         * "yyyy-MM-dd HH:mm:ss".
         */
        @SerializedName("AcceptTime")
        private String AcceptTime;

        public String getAcceptStation() {
            return AcceptStation;
        }

        public void setAcceptStation(String acceptStation) {
            AcceptStation = acceptStation;
        }

        /**
         * Fixed-width and zero-padded, so comparing the strings orders the steps by time.
         */
        public String getAcceptTime() {
            return AcceptTime;
        }

        public void setAcceptTime(String acceptTime) {
            AcceptTime = acceptTime;
        }
    }
}
