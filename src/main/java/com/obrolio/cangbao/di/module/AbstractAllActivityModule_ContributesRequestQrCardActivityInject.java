package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.sellercenter.RequestQrCardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects RequestQrCardActivity, with RequestQrCardActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesRequestQrCardActivityInject.RequestQrCardActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesRequestQrCardActivityInject {
    /**
     * Only abstract binding declarations live here, so no instance is ever needed and none can be
     * made.
     */
    private AbstractAllActivityModule_ContributesRequestQrCardActivityInject() {
    }

    /**
     * A new subcomponent is built per injection; RequestQrCardActivityModule bindings stay local
     * to it, while parent bindings remain reachable.
     */
    @Subcomponent(modules = RequestQrCardActivityModule.class)
    public interface RequestQrCardActivitySubcomponent extends AndroidInjector<RequestQrCardActivity> {
        /**
         * create() seeds the activity as a binding before build(); because it is a Factory, this
         * builder is what the map stores.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RequestQrCardActivity> {
        }
    }

    /**
     * Adds RequestQrCardActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(RequestQrCardActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(RequestQrCardActivitySubcomponent.Builder builder);
}
