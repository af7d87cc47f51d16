package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.wallet.TopUpDepositAccountActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects TopUpDepositAccountActivity, with TopUpDepositAccountActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesTopUpDepositAccountActivityInject.TopUpDepositAccountActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesTopUpDepositAccountActivityInject {
    private AbstractAllActivityModule_ContributesTopUpDepositAccountActivityInject() {
    }

    @Subcomponent(modules = TopUpDepositAccountActivityModule.class)
    public interface TopUpDepositAccountActivitySubcomponent extends AndroidInjector<TopUpDepositAccountActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TopUpDepositAccountActivity> {
        }
    }

    /**
     * Adds TopUpDepositAccountActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(TopUpDepositAccountActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(TopUpDepositAccountActivitySubcomponent.Builder builder);
}
