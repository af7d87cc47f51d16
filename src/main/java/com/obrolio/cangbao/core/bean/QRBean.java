package com.obrolio.cangbao.core.bean;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

public class QRBean {
    @SerializedName("qr_url")
    String qr_url;
    /**
     * Transient, so Gson skips it (it can't build an adapter for a Bitmap): the caller sets it.
     */
    transient Bitmap qrBitmap;

    public Bitmap getQrBitmap() {
        return qrBitmap;
    }

    public void setQrBitmap(Bitmap qrBitmap) {
        this.qrBitmap = qrBitmap;
    }

    public QRBean(String qr_url, Bitmap qrBitmap) {
        this.qr_url = qr_url;
        this.qrBitmap = qrBitmap;
    }

    public String getQr_url() {
        return qr_url;
    }

    public void setQr_url(String qr_url) {
        this.qr_url = qr_url;
    }
}
