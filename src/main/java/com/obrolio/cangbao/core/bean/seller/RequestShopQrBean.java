/*
 * Gson-mapped holder for origin price, price, a status code and an address, each read from the
 * JSON key named in @SerializedName. It has getters only, and a key absent from the JSON leaves
 * its string or address null and the status at 0.
 */
package com.obrolio.cangbao.core.bean.seller;

import com.google.gson.annotations.SerializedName;
import com.obrolio.cangbao.core.bean.address.AddressBean;

public class RequestShopQrBean {

    @SerializedName("origin_price")
    String origin_price;

    @SerializedName("price")
    String price;

    @SerializedName("status")
    int status;

    @SerializedName("address")
    AddressBean address;

    public String getOrigin_price() {
        return origin_price;
    }

    public String getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public AddressBean getAddress() {
        return address;
    }
}
