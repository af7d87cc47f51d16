package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.order.ReturnGoodsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ReturnGoodsActivity, with ReturnGoodsActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesReturnGoodsActivityInject.ReturnGoodsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesReturnGoodsActivityInject {
    /**
     * Never instantiated; only the abstract binding below is read by Dagger.
     */
    private AbstractAllActivityModule_ContributesReturnGoodsActivityInject() {
    }

    /**
     * A new subcomponent is built for each injection. ReturnGoodsActivityModule bindings are
     * visible only inside it.
     */
    @Subcomponent(modules = ReturnGoodsActivityModule.class)
    public interface ReturnGoodsActivitySubcomponent extends AndroidInjector<ReturnGoodsActivity> {
        /**
         * Bound below as the factory. create() seeds the activity instance, then builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReturnGoodsActivity> {
        }
    }

    /**
     * Adds ReturnGoodsActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(ReturnGoodsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ReturnGoodsActivitySubcomponent.Builder builder);
}
