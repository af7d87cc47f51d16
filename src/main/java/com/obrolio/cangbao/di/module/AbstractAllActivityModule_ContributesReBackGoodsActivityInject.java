package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.order.ReBackGoodsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ReBackGoodsActivity, with ReBackGoodsActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesReBackGoodsActivityInject.ReBackGoodsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesReBackGoodsActivityInject {
    /**
     * Only abstract binding declarations live here, so no instance is ever needed and none can be
     * made.
     */
    private AbstractAllActivityModule_ContributesReBackGoodsActivityInject() {
    }

    /**
     * A new subcomponent is built per injection; ReBackGoodsActivityModule bindings stay local to
     * it, while parent bindings remain reachable.
     */
    @Subcomponent(modules = ReBackGoodsActivityModule.class)
    public interface ReBackGoodsActivitySubcomponent extends AndroidInjector<ReBackGoodsActivity> {
        /**
         * create() seeds the activity as a binding before build(); as a Factory, this builder is
         * what the map stores.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReBackGoodsActivity> {
        }
    }

    /**
     * Adds ReBackGoodsActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(ReBackGoodsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ReBackGoodsActivitySubcomponent.Builder builder);
}
