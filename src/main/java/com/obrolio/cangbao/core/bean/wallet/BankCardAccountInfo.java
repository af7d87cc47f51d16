package com.obrolio.cangbao.core.bean.wallet;

import com.google.gson.annotations.SerializedName;

/**
 * Name the bank card must be opened in (card/bank_real_name).
 */
public class BankCardAccountInfo {

    @SerializedName("real_name")
    private String real_name;

    /**
     * "1" is a personal account, anything else a company account.
     */
    @SerializedName("classId")
    private String classId;

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    /**
     * Kept as a String: compare it with "1" by equals, not ==; null falls under company.
     */
    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
