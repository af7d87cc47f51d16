package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.sellercenter.SellerOrderDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects SellerOrderDetailActivity, with SellerOrderDetailModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesSellerOrderDetailActivityInjector.SellerOrderDetailActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSellerOrderDetailActivityInjector {
    /**
     * Never instantiated; Dagger reads only the abstract binding below.
     */
    private AbstractAllActivityModule_ContributesSellerOrderDetailActivityInjector() {
    }

    /**
     * A new subcomponent is built for each injection. SellerOrderDetailModule bindings stay local,
     * and parent bindings stay reachable.
     */
    @Subcomponent(modules = SellerOrderDetailModule.class)
    public interface SellerOrderDetailActivitySubcomponent extends AndroidInjector<SellerOrderDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SellerOrderDetailActivity> {
        }
    }

    /**
     * Adds SellerOrderDetailActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(SellerOrderDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SellerOrderDetailActivitySubcomponent.Builder builder);
}
