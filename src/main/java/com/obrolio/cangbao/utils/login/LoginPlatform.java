/*
 * Holds integer login platform ids, here only WX = 3, plus a source-retained Platform annotation
 * for parameters. The annotation declares no members, so it does not check that a value is one of
 * these ids.
 */
package com.obrolio.cangbao.utils.login;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class LoginPlatform {
    /** 微信 */
    public static final int WX = 3;


    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER})
    public @interface Platform {
    }
}
