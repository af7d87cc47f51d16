package com.obrolio.cangbao.core.bean.publish;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a failed request: {status_code, message}.
 */
public class BaseMessageResponse {

    /**
     * Parsed from the error body. It stays 0 when the body has no status_code.
     */
    @SerializedName("status_code")
    private int status_code;

    /**
     * Null when the body has no message, so fall back to other text before showing it.
     */
    @SerializedName("message")
    private String message;

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
