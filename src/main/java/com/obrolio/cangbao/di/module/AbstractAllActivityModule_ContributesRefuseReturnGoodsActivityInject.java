package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.sellercenter.RefuseReturnGoodsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects RefuseReturnGoodsActivity, with RefuseReturnGoodsActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesRefuseReturnGoodsActivityInject.RefuseReturnGoodsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesRefuseReturnGoodsActivityInject {
    /**
     * Only abstract binding declarations live here, so no instance is ever needed and none can be
     * made.
     */
    private AbstractAllActivityModule_ContributesRefuseReturnGoodsActivityInject() {
    }

    /**
     * A new subcomponent is built per injection; RefuseReturnGoodsActivityModule bindings stay
     * local to it, while parent bindings remain reachable.
     */
    @Subcomponent(modules = RefuseReturnGoodsActivityModule.class)
    public interface RefuseReturnGoodsActivitySubcomponent extends AndroidInjector<RefuseReturnGoodsActivity> {
        /**
         * create() seeds the activity as a binding before build(); because it is a Factory, this
         * builder is what the map stores.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RefuseReturnGoodsActivity> {
        }
    }

    /**
     * Adds RefuseReturnGoodsActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(RefuseReturnGoodsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(RefuseReturnGoodsActivitySubcomponent.Builder builder);
}
