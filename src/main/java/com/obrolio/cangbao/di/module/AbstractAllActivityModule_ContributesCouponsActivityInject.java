package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.coupons.view.CouponsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects CouponsActivity, with CouponsActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesCouponsActivityInject.CouponsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCouponsActivityInject {
    /**
     * Private: Dagger only reads this module's annotations and never instantiates it.
     */
    private AbstractAllActivityModule_ContributesCouponsActivityInject() {
    }

    /**
     * Each injected CouponsActivity gets a fresh subcomponent; CouponsActivityModule's bindings
     * exist only inside it.
     */
    @Subcomponent(modules = CouponsActivityModule.class)
    public interface CouponsActivitySubcomponent extends AndroidInjector<CouponsActivity> {
        /**
         * Dagger generates this builder; the map entry below binds it as the activity's injector
         * factory.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CouponsActivity> {
        }
    }

    /**
     * Adds CouponsActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(CouponsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CouponsActivitySubcomponent.Builder builder);
}
