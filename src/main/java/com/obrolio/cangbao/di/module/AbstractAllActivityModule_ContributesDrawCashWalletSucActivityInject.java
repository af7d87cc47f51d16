package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.wallet.DrawCashWalletSucActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects DrawCashWalletSucActivity, with DrawCashWalletSucActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesDrawCashWalletSucActivityInject.DrawCashWalletSucActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesDrawCashWalletSucActivityInject {
    /**
     * Only abstract binding declarations live here, so no instance is ever needed and none can be
     * made.
     */
    private AbstractAllActivityModule_ContributesDrawCashWalletSucActivityInject() {
    }

    /**
     * A new subcomponent is built per injection; DrawCashWalletSucActivityModule bindings stay
     * local to it, while parent bindings remain reachable.
     */
    @Subcomponent(modules = DrawCashWalletSucActivityModule.class)
    public interface DrawCashWalletSucActivitySubcomponent extends AndroidInjector<DrawCashWalletSucActivity> {
        /**
         * create() seeds the activity as a binding before build(); because it is a Factory, this
         * builder is what the map stores.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DrawCashWalletSucActivity> {
        }
    }

    /**
     * Adds DrawCashWalletSucActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(DrawCashWalletSucActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(DrawCashWalletSucActivitySubcomponent.Builder builder);
}
