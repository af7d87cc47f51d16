/*
 * Wires AboutUsActivity into the activity injector map through a subcomponent built from
 * AboutUsActivityModule.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.setting.AboutUsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesAboutUsActivityInject.AboutUsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAboutUsActivityInject {
    /**
     * The module is only read by Dagger, and the private constructor stops any other file from
     * subclassing it.
     */
    private AbstractAllActivityModule_ContributesAboutUsActivityInject() {}
    @Binds
    @IntoMap
    @ActivityKey(AboutUsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AboutUsActivitySubcomponent.Builder builder);

    @Subcomponent(modules = AboutUsActivityModule.class)
    public interface AboutUsActivitySubcomponent extends AndroidInjector<AboutUsActivity>{
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AboutUsActivity> {}
    }
}
