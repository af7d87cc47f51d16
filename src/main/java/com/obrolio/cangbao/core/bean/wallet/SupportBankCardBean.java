package com.obrolio.cangbao.core.bean.wallet;

import com.google.gson.annotations.SerializedName;

/**
 * A bank that cards can be bound from (card/banks).
 */
public class SupportBankCardBean {

    /**
     * bank_code identifies the bank; bank_name is its label.
     */
    @SerializedName("bank_code")
    private String bank_code;

    @SerializedName("bank_name")
    private String bank_name;

    public String getBank_code() {
        return bank_code;
    }

    public void setBank_code(String bank_code) {
        this.bank_code = bank_code;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }
}
