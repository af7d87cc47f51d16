/*
 * Qualifier annotation, kept at runtime, that separates bindings marked with it from unqualified
 * bindings of the same type.
 */
package com.obrolio.cangbao.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CangBaoUrl {
}
