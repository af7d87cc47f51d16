/*
 * Supplies Dagger with an injector factory for CheckPhoneNumActivity, keyed by its class in the
 * activity map. The factory builds a subcomponent that includes CheckPhoneNumActivityModule and
 * injects the activity.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.wallet.CheckPhoneNumActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesCheckPhoneNumActivityInjector.CheckPhoneNumActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCheckPhoneNumActivityInjector {

    private AbstractAllActivityModule_ContributesCheckPhoneNumActivityInjector() {
    }

    /**
     * The entry exists only when this module is included in a component, and the dispatching
     * injector can inject only activities whose class appears in the map.
     */
    @Binds
    @IntoMap
    @ActivityKey(CheckPhoneNumActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CheckPhoneNumActivitySubcomponent.Builder builder);


    @Subcomponent(modules = CheckPhoneNumActivityModule.class)
    public interface CheckPhoneNumActivitySubcomponent extends AndroidInjector<CheckPhoneNumActivity> {

        @Subcomponent.Builder

        abstract class Builder extends AndroidInjector.Builder<CheckPhoneNumActivity> {
        }
    }
}
