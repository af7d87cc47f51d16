package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.wallet.DrawCashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects DrawCashActivity, with DrawCashActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesDrawCashActivitynjector.DrawCashActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesDrawCashActivitynjector {
    /**
     * Only abstract binding declarations live here, so no instance is ever needed.
     */
    private AbstractAllActivityModule_ContributesDrawCashActivitynjector() {
    }

    /**
     * A new subcomponent is built per injection; DrawCashActivityModule bindings stay local to it,
     * while parent bindings remain reachable.
     */
    @Subcomponent(modules = DrawCashActivityModule.class)
    public interface DrawCashActivitySubcomponent extends AndroidInjector<DrawCashActivity> {
        /**
         * create() seeds the activity as a binding before build(); as a Factory, this builder is
         * what the map stores.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DrawCashActivity> {
        }
    }

    /**
     * Adds DrawCashActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(DrawCashActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(DrawCashActivitySubcomponent.Builder builder);
}
