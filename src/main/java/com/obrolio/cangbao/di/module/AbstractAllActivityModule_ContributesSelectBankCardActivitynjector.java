package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.wallet.SelectBankCardActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects SelectBankCardActivity, with SelectBankCardActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesSelectBankCardActivitynjector.SelectBankCardActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSelectBankCardActivitynjector {
    /**
     * Never instantiated; Dagger reads only the abstract binding below.
     */
    private AbstractAllActivityModule_ContributesSelectBankCardActivitynjector() {
    }

    /**
     * A new subcomponent is built for each injection. SelectBankCardActivityModule bindings are
     * visible only to this activity's graph.
     */
    @Subcomponent(modules = SelectBankCardActivityModule.class)
    public interface SelectBankCardActivitySubcomponent extends AndroidInjector<SelectBankCardActivity> {
        /**
         * Bound below as the injector factory. create() seeds the activity, then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SelectBankCardActivity> {
        }
    }

    /**
     * Adds SelectBankCardActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(SelectBankCardActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SelectBankCardActivitySubcomponent.Builder builder);
}
