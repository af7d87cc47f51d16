package com.obrolio.cangbao.core.bean.order;

import com.google.gson.annotations.SerializedName;

/**
 * Numbers of the buyer's orders per state (order/count), for the badges of the personal page.
 */
public class OrderCount {

    /**
     * Waiting for payment.
     */
    @SerializedName("pay")
    private int pay;

    /**
     * Waiting to be sent.
     */
    @SerializedName("send")
    private int send;

    /**
     * Waiting to be received.
     */
    @SerializedName("receive")
    private int receive;

    /**
     * Waiting for a comment.
     */
    @SerializedName("comment")
    private int comment;

    @SerializedName("after_sale")
    private int after_sale;

    /**
     * A missing key leaves a count at 0, which cannot be told apart from no orders in that state.
     */
    public int getPay() {
        return pay;
    }

    public void setPay(int pay) {
        this.pay = pay;
    }

    public int getSend() {
        return send;
    }

    public void setSend(int send) {
        this.send = send;
    }

    public int getReceive() {
        return receive;
    }

    public void setReceive(int receive) {
        this.receive = receive;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public int getAfter_sale() {
        return after_sale;
    }

    public void setAfter_sale(int after_sale) {
        this.after_sale = after_sale;
    }
}
