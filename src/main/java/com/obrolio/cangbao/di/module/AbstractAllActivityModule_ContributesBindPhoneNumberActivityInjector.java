/*
 * Lets BindPhoneNumberActivity be injected through Dagger. The module declares a subcomponent for
 * it and binds that subcomponent's builder into the factory map keyed by class.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.login.BindPhoneNumberActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesBindPhoneNumberActivityInjector.BindPhoneNumberActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesBindPhoneNumberActivityInjector {

    private AbstractAllActivityModule_ContributesBindPhoneNumberActivityInjector() {
    }

    @Binds
    @IntoMap
    @ActivityKey(BindPhoneNumberActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BindPhoneNumberActivitySubcomponent.Builder builder);


    /**
     * Built anew each time the activity is injected, with BindPhoneNumberActivityModule adding to
     * the parent component's bindings.
     */
    @Subcomponent(modules = BindPhoneNumberActivityModule.class)
    public interface BindPhoneNumberActivitySubcomponent extends AndroidInjector<BindPhoneNumberActivity> {

        /**
         * Needs no members, because AndroidInjector.Builder already provides seeding and create().
         */
        @Subcomponent.Builder

        abstract class Builder extends AndroidInjector.Builder<BindPhoneNumberActivity> {
        }
    }
}
