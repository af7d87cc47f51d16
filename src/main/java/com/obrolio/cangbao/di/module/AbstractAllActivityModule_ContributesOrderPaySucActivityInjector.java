package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.order.OrderPaySucActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects OrderPaySucActivity, with OrderPaySucActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesOrderPaySucActivityInjector.OrderPaySucActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesOrderPaySucActivityInjector {
    /**
     * Only abstract binding declarations live here, so no instance is ever needed and none can be
     * made.
     */
    private AbstractAllActivityModule_ContributesOrderPaySucActivityInjector() {
    }

    /**
     * A new subcomponent is built per injection; OrderPaySucActivityModule bindings stay local to
     * it, while parent bindings remain reachable.
     */
    @Subcomponent(modules = OrderPaySucActivityModule.class)
    public interface OrderPaySucActivitySubcomponent extends AndroidInjector<OrderPaySucActivity> {
        /**
         * create() seeds the activity as a binding before build(); as a Factory, this builder is
         * what the map stores.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OrderPaySucActivity> {
        }
    }

    /**
     * Adds OrderPaySucActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(OrderPaySucActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(OrderPaySucActivitySubcomponent.Builder builder);
}
