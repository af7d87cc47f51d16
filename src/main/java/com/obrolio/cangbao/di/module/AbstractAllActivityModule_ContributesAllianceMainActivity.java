/*
 * Maps AllianceMainActivity to an injector factory in Dagger's activity multibinding. When the
 * activity asks for injection, the factory is found by its class, Builder creates the
 * subcomponent, and members are injected using AllianceMainActivityModule.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.alliance.AllianceMainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesAllianceMainActivity.AllianceMainActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAllianceMainActivity {

    private AbstractAllActivityModule_ContributesAllianceMainActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(AllianceMainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AbstractAllActivityModule_ContributesAllianceMainActivity.AllianceMainActivitySubcomponent.Builder builder);

    @Subcomponent(modules = AllianceMainActivityModule.class)
    public interface AllianceMainActivitySubcomponent extends AndroidInjector<AllianceMainActivity> {

        @Subcomponent.Builder

        abstract class Builder extends AndroidInjector.Builder<AllianceMainActivity> {
        }
    }
}
