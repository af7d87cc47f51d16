package com.obrolio.cangbao.di.module;

import dagger.Module;

/**
 * Empty Dagger module; the about screen receives no bindings from it.
 */
@Module
class AboutUsActivityModule {
}
