package com.obrolio.cangbao.core.http.exception;

/**
 * 描述    : token 失效异常
 */
public class TokenExpiredException extends Exception{

}
