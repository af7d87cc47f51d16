package com.obrolio.cangbao.core.http.exception;

/**
 * 描述    : 其他问题异常
 */
public class OtherException extends Exception {
}
