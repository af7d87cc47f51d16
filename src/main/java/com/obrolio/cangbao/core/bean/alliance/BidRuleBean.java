package com.obrolio.cangbao.core.bean.alliance;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One step of the bid ladder: from threshold upwards each bid adds inc.
 */
public class BidRuleBean implements Serializable {

    /**
     * Serializable, so every field type added here must be serializable too.
     */
    @SerializedName("threshold")
    private int threshold;

    @SerializedName("inc")
    private int inc;

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /**
     * From threshold 1000 with inc 50, the bids go 1000, 1050, 1100 and so on.
     */
    public int getInc() {
        return inc;
    }

    public void setInc(int inc) {
        this.inc = inc;
    }
}
