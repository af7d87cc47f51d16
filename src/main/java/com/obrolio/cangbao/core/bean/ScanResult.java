package com.obrolio.cangbao.core.bean;

/**
 * Content of a scanned express QR code (JSON); k5 is the tracking number.
 */
public class ScanResult {

    private String k5;

    public String getK5() {
        return k5;
    }

    public void setK5(String k5) {
        this.k5 = k5;
    }
}
