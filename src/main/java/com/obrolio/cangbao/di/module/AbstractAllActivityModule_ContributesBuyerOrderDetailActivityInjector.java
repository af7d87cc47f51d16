/*
 * Registers BuyerOrderDetailActivity with Dagger's Android injection by putting its subcomponent
 * builder into the activity factory map under the activity's class.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.order.BuyerOrderDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesBuyerOrderDetailActivityInjector.BuyerOrderDetailActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesBuyerOrderDetailActivityInjector {

    private AbstractAllActivityModule_ContributesBuyerOrderDetailActivityInjector() {
    }

    /**
     * At runtime the dispatching injector looks up this entry by the activity's class, calls
     * create with the activity, and injects it through the resulting subcomponent.
     */
    @Binds
    @IntoMap
    @ActivityKey(BuyerOrderDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BuyerOrderDetailActivitySubcomponent.Builder builder);


    /**
     * 详细参考:{@link BuyerOrderDetailActivity}
     */
    @Subcomponent(modules = BuyerOrderDetailActivityModule.class)
    public interface BuyerOrderDetailActivitySubcomponent extends AndroidInjector<BuyerOrderDetailActivity> {

        /**
         * Inherits create(), which seeds the order detail activity before build().
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BuyerOrderDetailActivity> {
        }
    }
}
