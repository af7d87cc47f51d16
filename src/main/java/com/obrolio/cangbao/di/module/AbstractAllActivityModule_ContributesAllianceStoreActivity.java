/*
 * Lets AllianceStoreActivity receive injected members. The module registers a subcomponent for it
 * and puts that subcomponent's builder into the factory map, keyed by activity class, that
 * Dagger's dispatching injector reads.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.alliance.AllianceStoreActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesAllianceStoreActivity.AllianceStoreActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAllianceStoreActivity {

    private AbstractAllActivityModule_ContributesAllianceStoreActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(AllianceStoreActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AbstractAllActivityModule_ContributesAllianceStoreActivity.AllianceStoreActivitySubcomponent.Builder builder);


    /**
     * A new instance is built for each injected activity; its bindings come from
     * AllianceStoreActivityModule plus those the enclosing component exposes.
     */
    @Subcomponent(modules = AllianceStoreActivityModule.class)
    public interface AllianceStoreActivitySubcomponent extends AndroidInjector<AllianceStoreActivity> {

        @Subcomponent.Builder

        abstract class Builder extends AndroidInjector.Builder<AllianceStoreActivity> {
        }
    }
}
