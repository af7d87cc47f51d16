package com.obrolio.cangbao.core.bean.order;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import com.obrolio.cangbao.core.bean.OrderBean;

/**
 * One page of orders (order/scroll/{type}); scroll_id asks for the next page.
 */
public class OrderListParentBean {

    /**
     * Null when the key is missing, so check before iterating.
     */
    @SerializedName("list")
    private List<OrderBean> list;

    /**
     * Send back the value from the latest page, not from the first one.
     */
    @SerializedName("scroll_id")
    private String scroll_id;

    public List<OrderBean> getList() {
        return list;
    }

    public void setList(List<OrderBean> list) {
        this.list = list;
    }

    public String getScroll_id() {
        return scroll_id;
    }

    public void setScroll_id(String scroll_id) {
        this.scroll_id = scroll_id;
    }
}
