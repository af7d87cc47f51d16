/*
 * Package-private Dagger module with no provider methods, so it adds no bindings.
 */
package com.obrolio.cangbao.di.module;

import dagger.Module;

@Module
class CertificationSelectVideoCoverActivityModule {
}
