/*
 * Supplies the injector for GlobalClubDetailsActivity. The parent component that installs this
 * module creates the declared subcomponent on demand, one per injected activity, through the
 * builder bound into its activity factory map.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.global.GlobalClubDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesGlobalClubDetailsActivityInject.GlobalClubDetailsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesGlobalClubDetailsActivityInject {
    private AbstractAllActivityModule_ContributesGlobalClubDetailsActivityInject() {
    }

    @Subcomponent(modules = GlobalClubDetailsActivityModule.class)
    public interface GlobalClubDetailsActivitySubcomponent extends AndroidInjector<GlobalClubDetailsActivity> {
        /**
         * The inherited builder takes the activity instance as its seed and builds the
         * subcomponent that fills its injected fields.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GlobalClubDetailsActivity> {
        }
    }

    @Binds
    @IntoMap
    @ActivityKey(GlobalClubDetailsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(GlobalClubDetailsActivitySubcomponent.Builder builder);
}
