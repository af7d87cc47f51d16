package com.obrolio.cangbao.core.bean.wallet;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A bound bank card (GET card). Serializable: it is passed back as the selected card.
 */
public class BankCardBean implements Serializable {

    /**
     * card_id tells cards apart; select and icon_url only feed the display.
     */
    @SerializedName("card_id")
    private String card_id;

    @SerializedName("bank_name")
    private String bank_name;

    @SerializedName("bank_number")
    private String bank_number;

    @SerializedName("icon_url")
    private String icon_url;

    /**
     * Not in the JSON: whether the card is the selected one.
     */
    private boolean select;

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_number() {
        return bank_number;
    }

    public void setBank_number(String bank_number) {
        this.bank_number = bank_number;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    /**
     * select is not transient, so it is serialized along with the card when it is passed back.
     */
    public boolean isSelect() {
        return select;
    }

    /**
     * Nothing here keeps only one card selected; clear the old card's flag when setting a new one.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
