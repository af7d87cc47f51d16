package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.sellercenter.ScanActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ScanActivity, with ScanActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesScanActivityInject.ScanActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesScanActivityInject {
    /**
     * Never instantiated; only the abstract binding below is used.
     */
    private AbstractAllActivityModule_ContributesScanActivityInject() {
    }

    /**
     * A new subcomponent is built for each injection. ScanActivityModule bindings stay inside it.
     */
    @Subcomponent(modules = ScanActivityModule.class)
    public interface ScanActivitySubcomponent extends AndroidInjector<ScanActivity> {
        /**
         * Bound below as the factory. create() seeds the activity, then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScanActivity> {
        }
    }

    /**
     * Adds ScanActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(ScanActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ScanActivitySubcomponent.Builder builder);
}
