package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.setting.SettingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects SettingActivity, with SettingActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesSettingActivityInjector.SettingActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSettingActivityInjector {
    /**
     * Never instantiated; Dagger reads only the abstract binding below.
     */
    private AbstractAllActivityModule_ContributesSettingActivityInjector() {
    }

    /**
     * A new subcomponent is built for each injection. SettingActivityModule bindings are visible
     * only inside it.
     */
    @Subcomponent(modules = SettingActivityModule.class)
    public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
        /**
         * Bound below as the injector factory. create() seeds the activity, then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SettingActivity> {
        }
    }

    /**
     * Adds SettingActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(SettingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SettingActivitySubcomponent.Builder builder);
}
