/*
 * Runtime-retained scope annotation; components marked with it keep one instance of each binding
 * scoped by it.
 */
package com.obrolio.cangbao.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
