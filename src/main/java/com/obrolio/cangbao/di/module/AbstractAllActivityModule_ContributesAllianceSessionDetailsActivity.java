/*
 * Hooks AllianceSessionDetailsActivity into Dagger's Android injection. The @Binds method
 * contributes a factory to a map keyed by activity class. That factory builds the nested
 * subcomponent, which draws its bindings from AllianceSessionDetailsActivityModule and the parent
 * component.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.alliance.AllianceSessionDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesAllianceSessionDetailsActivity.AllianceSessionDetailsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAllianceSessionDetailsActivity {

    private AbstractAllActivityModule_ContributesAllianceSessionDetailsActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(AllianceSessionDetailsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AbstractAllActivityModule_ContributesAllianceSessionDetailsActivity.AllianceSessionDetailsActivitySubcomponent.Builder builder);


    @Subcomponent(modules = AllianceSessionDetailsActivityModule.class)
    public interface AllianceSessionDetailsActivitySubcomponent extends AndroidInjector<AllianceSessionDetailsActivity> {

        /**
         * Extending AndroidInjector.Builder gives create(), which seeds the activity and then
         * calls build(), so each injection yields a new subcomponent.
         */
        @Subcomponent.Builder

        abstract class Builder extends AndroidInjector.Builder<AllianceSessionDetailsActivity> {
        }
    }
}
