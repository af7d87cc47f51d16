package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.wallet.DrawCashSucActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects DrawCashSucActivity, with DrawCashSucActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesDrawCashSucActivitynjector.DrawCashSucActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesDrawCashSucActivitynjector {
    /**
     * Only abstract binding declarations live here, so no instance is ever needed and none can be
     * made.
     */
    private AbstractAllActivityModule_ContributesDrawCashSucActivitynjector() {
    }

    /**
     * A new subcomponent is built per injection; DrawCashSucActivityModule bindings stay local to
     * it, while parent bindings remain reachable.
     */
    @Subcomponent(modules = DrawCashSucActivityModule.class)
    public interface DrawCashSucActivitySubcomponent extends AndroidInjector<DrawCashSucActivity> {
        /**
         * create() seeds the activity as a binding before build(); as a Factory, this builder is
         * what the map stores.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DrawCashSucActivity> {
        }
    }

    /**
     * Adds DrawCashSucActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(DrawCashSucActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(DrawCashSucActivitySubcomponent.Builder builder);
}
