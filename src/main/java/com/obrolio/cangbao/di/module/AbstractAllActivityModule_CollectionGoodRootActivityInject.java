/*
 * Binds a dagger.android injector factory for CollectionRootActivity to a subcomponent that
 * installs CollectionGoodRootActivityModule.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.personalList.CollectionRootActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_CollectionGoodRootActivityInject.CollectionRootActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_CollectionGoodRootActivityInject {
    private AbstractAllActivityModule_CollectionGoodRootActivityInject() {}
    @Binds
    @IntoMap
    @ActivityKey(CollectionRootActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CollectionRootActivitySubcomponent.Builder builder);

    @Subcomponent(modules = CollectionGoodRootActivityModule.class)
    public interface CollectionRootActivitySubcomponent extends AndroidInjector<CollectionRootActivity>{
        /**
         * AndroidInjector.Builder's create method seeds the activity instance and then builds, so
         * the activity is available for injection within the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CollectionRootActivity> {}
    }
}
