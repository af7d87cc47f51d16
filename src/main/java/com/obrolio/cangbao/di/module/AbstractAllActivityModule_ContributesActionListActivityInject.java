/*
 * Connects ActionListActivity to its own injector subcomponent, built from
 * ActionListActivityModule, the module that several live-broadcast screens also list.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.qiniu.ActionListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesActionListActivityInject.ActionListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesActionListActivityInject {
    private AbstractAllActivityModule_ContributesActionListActivityInject() {}
    /**
     * Two bindings for the ActionListActivity.class key anywhere in the graph would clash as a
     * duplicate map key at compile time, so this must be its only entry.
     */
    @Binds
    @IntoMap
    @ActivityKey(ActionListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ActionListActivitySubcomponent.Builder builder);

    @Subcomponent(modules = ActionListActivityModule.class)
    public interface ActionListActivitySubcomponent extends AndroidInjector<ActionListActivity>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ActionListActivity> {}
    }
}
