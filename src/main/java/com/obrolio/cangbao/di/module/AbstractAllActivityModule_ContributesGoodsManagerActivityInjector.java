/*
 * Provides member injection for GoodsManagerActivity through a child subcomponent whose builder is
 * exposed to the parent component's activity injector map.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.GoodsManagerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesGoodsManagerActivityInjector.GoodsManagerActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesGoodsManagerActivityInjector {
    /**
     * The constructor is private because the class serves only as a Dagger declaration and is
     * never instantiated.
     */
    private AbstractAllActivityModule_ContributesGoodsManagerActivityInjector() {
    }

    /**
     * The modules list names GoodsManagerActivityModule, the only extra bindings installed for
     * this activity.
     */
    @Subcomponent(modules = GoodsManagerActivityModule.class)
    public interface GoodsManagerActivitySubcomponent extends AndroidInjector<GoodsManagerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GoodsManagerActivity> {
        }
    }

    @Binds
    @IntoMap
    @ActivityKey(GoodsManagerActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(GoodsManagerActivitySubcomponent.Builder builder);
}
