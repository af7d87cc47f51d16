/*
 * Public, empty Dagger module; installing it adds no bindings.
 */
package com.obrolio.cangbao.di.module;

import dagger.Module;

@Module
public class AuctionRecommendModule {
}
