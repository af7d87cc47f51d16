/*
 * Registers AddressManagerActivity with Dagger's Android injection. Including this module in a
 * component adds a map entry from that activity class to a factory. The factory builds a child
 * subcomponent, wired with AddressManagerActivityModule, that injects the activity.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.address.AddressManagerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesAddressManagerActivityInjector.AddressManagerActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAddressManagerActivityInjector {

    private AbstractAllActivityModule_ContributesAddressManagerActivityInjector() {
    }

    /**
     * The builder is bound as the factory. A second binding under the same activity key would fail
     * Dagger's map validation at compile time.
     */
    @Binds
    @IntoMap
    @ActivityKey(AddressManagerActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AbstractAllActivityModule_ContributesAddressManagerActivityInjector.AddressManagerActivitySubcomponent.Builder builder);


    @Subcomponent(modules = AddressManagerActivityModule.class)
    public interface AddressManagerActivitySubcomponent extends AndroidInjector<AddressManagerActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddressManagerActivity> {
        }
    }
}
