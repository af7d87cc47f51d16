/*
 * Empty Dagger module: it supplies no bindings to any component that includes it.
 */
package com.obrolio.cangbao.di.module;

import dagger.Module;

@Module
class SearchActivityModule {
}
