package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.DepositRecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects DepositRecordActivity, with DepositRecordActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesDepositRecordActivitynjector.DepositRecordActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesDepositRecordActivitynjector {
    /**
     * Only abstract binding declarations live here, so no instance is ever needed and none can be
     * made.
     */
    private AbstractAllActivityModule_ContributesDepositRecordActivitynjector() {
    }

    /**
     * A new subcomponent is built per injection; DepositRecordActivityModule bindings stay local
     * to it, while parent bindings remain reachable.
     */
    @Subcomponent(modules = DepositRecordActivityModule.class)
    public interface DepositRecordActivitySubcomponent extends AndroidInjector<DepositRecordActivity> {
        /**
         * create() seeds the activity as a binding before build(); because it is a Factory, this
         * builder is what the map stores.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DepositRecordActivity> {
        }
    }

    /**
     * Adds DepositRecordActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(DepositRecordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(DepositRecordActivitySubcomponent.Builder builder);
}
