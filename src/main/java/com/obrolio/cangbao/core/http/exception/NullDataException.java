package com.obrolio.cangbao.core.http.exception;

/**
 * 描述    : data 为 null 异常
 */
public class NullDataException extends Exception {
}
