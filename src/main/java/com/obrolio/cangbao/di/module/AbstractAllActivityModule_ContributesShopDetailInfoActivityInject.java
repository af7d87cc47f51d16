package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.ShopDetailInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ShopDetailInfoActivity, with ShopDetailInfoActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesShopDetailInfoActivityInject.ShopDetailInfoActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesShopDetailInfoActivityInject {
    /**
     * Never instantiated; Dagger reads only the abstract binding below.
     */
    private AbstractAllActivityModule_ContributesShopDetailInfoActivityInject() {
    }

    /**
     * A new subcomponent is built for each injection. ShopDetailInfoActivityModule bindings are
     * visible only to this activity's graph.
     */
    @Subcomponent(modules = ShopDetailInfoActivityModule.class)
    public interface ShopDetailInfoActivitySubcomponent extends AndroidInjector<ShopDetailInfoActivity> {
        /**
         * Bound below as the injector factory. create() seeds the activity, then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ShopDetailInfoActivity> {
        }
    }

    /**
     * Adds ShopDetailInfoActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(ShopDetailInfoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ShopDetailInfoActivitySubcomponent.Builder builder);
}
