/*
 * Checked exception holding one error string, which can be read or replaced later; getMessage
 * stays null.
 */
package com.obrolio.cangbao.core.http.exception;

public class ExceptionFor422 extends Exception {
    private String errorss;

    public ExceptionFor422(String string) {
        errorss = string;
    }

    public String getErrorss() {
        return errorss;
    }

    public void setErrorss(String errorss) {
        this.errorss = errorss;
    }
}
