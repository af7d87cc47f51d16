/*
 * Single amount field, kept as text and read by Gson from the amount key.
 */
package com.obrolio.cangbao.core.bean.wallet;

import com.google.gson.annotations.SerializedName;

public class DepositInFreezeBean {

    @SerializedName("amount")
    private String amount;

    public String getAmount() {
        return amount;
    }
}
