/*
 * Maps GlobalRowDetailsActivity to its own subcomponent builder so a dispatching Android injector
 * can inject that activity. The module has to be listed in a parent component for the entry to
 * exist.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.global.GlobalRowDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesGlobalRowDetailsActivityInject.GlobalRowDetailsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesGlobalRowDetailsActivityInject {
    private AbstractAllActivityModule_ContributesGlobalRowDetailsActivityInject() {

    }

    @Subcomponent(modules = GlobalRowDetailsActivityModule.class)
    public interface GlobalRowDetailsActivitySubcomponent extends AndroidInjector<GlobalRowDetailsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GlobalRowDetailsActivity> {
        }
    }

    /**
     * Binds rather than provides: the builder itself is the factory, so Dagger adds it to the map
     * without calling any code written here.
     */
    @Binds
    @IntoMap
    @ActivityKey(GlobalRowDetailsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(GlobalRowDetailsActivitySubcomponent.Builder builder);
}
