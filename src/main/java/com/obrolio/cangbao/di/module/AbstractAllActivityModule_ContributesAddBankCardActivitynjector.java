/*
 * Gives AddBankCardActivity an injector factory whose subcomponent installs
 * AddBankCardActivityModule. The class name copies the name of the method it comes from.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.wallet.AddBankCardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesAddBankCardActivitynjector.AddBankCardActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAddBankCardActivitynjector {
    private AbstractAllActivityModule_ContributesAddBankCardActivitynjector() {}
    @Binds
    @IntoMap
    @ActivityKey(AddBankCardActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddBankCardActivitySubcomponent.Builder builder);

    @Subcomponent(modules = AddBankCardActivityModule.class)
    public interface AddBankCardActivitySubcomponent extends AndroidInjector<AddBankCardActivity>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddBankCardActivity> {}
    }
}
