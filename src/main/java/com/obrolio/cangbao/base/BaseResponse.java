package com.obrolio.cangbao.base;

/**
 *
 * 泛型定义公共响应类
 */
public class BaseResponse<T> {

    /**
     * Status values compared with status_code; note that 400 is named a success here.
     */
    public static final int REQUEST_COMMON_SUCCESS = 200;
    public static final int REQUEST_RESOURCES_SUCCESS = 400;
    public static final int REQUEST_NO_PERMMISTION = 403;
    public static final int REQUEST_METHOD_WRONG = 405;
    public static final int REQUEST_SUCCESS_WITH_NULL = 204;
    public static final int REQUEST_RESOURCE_REPEAT = 201;
    public static final int REQUEST_UPDATE_SUCCESS = 202;
    public static final int REQUEST_FAIL = 422;
    public static final int IDENTIFY_FAIL = 401;


    /**
     * Named status_code so JSON field names map to it; the accessors use different names.
     */
    private int status_code;
    private String message;
    private T data;

    public int getResponseCode() {
        return status_code;
    }


    public void setResponseCode(int status) {
        status_code = status;
    }

    public String getResponseMessage() {
        return message;
    }


    public void setResponseMessage(String message) {
        this.message = message;
    }

    public T getResponseData() {
        return data;
    }

    public void setResponseData(T data) {
        this.data = data;
    }
}
