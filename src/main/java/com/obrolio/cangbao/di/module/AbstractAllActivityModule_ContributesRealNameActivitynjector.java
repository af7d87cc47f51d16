package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.wallet.RealNameActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects RealNameActivity, with RealNameActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesRealNameActivitynjector.RealNameActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesRealNameActivitynjector {
    /**
     * Only abstract binding declarations live here, so no instance is ever needed.
     */
    private AbstractAllActivityModule_ContributesRealNameActivitynjector() {
    }

    /**
     * A new subcomponent is built per injection; RealNameActivityModule bindings stay local to it,
     * while parent bindings remain reachable.
     */
    @Subcomponent(modules = RealNameActivityModule.class)
    public interface RealNameActivitySubcomponent extends AndroidInjector<RealNameActivity> {
        /**
         * create() seeds the activity as a binding before build(); as a Factory, this builder is
         * what the map stores.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RealNameActivity> {
        }
    }

    /**
     * Adds RealNameActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(RealNameActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(RealNameActivitySubcomponent.Builder builder);
}
