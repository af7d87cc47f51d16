/*
 * Hooks GuideActivity into Dagger Android. Installing this module in a component adds both the
 * subcomponent below and a map entry that lets the dispatching injector build it for each
 * GuideActivity.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.GuideActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesGuideActivityInject.GuideActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesGuideActivityInject {
    private AbstractAllActivityModule_ContributesGuideActivityInject() {
    }

    @Subcomponent(modules = GuideActivityModule.class)
    public interface GuideActivitySubcomponent extends AndroidInjector<GuideActivity> {
        /**
         * The builder needs the activity seeded before build, which AndroidInjector.Builder does
         * inside its create method.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GuideActivity> {
        }
    }

    @Binds
    @IntoMap
    @ActivityKey(GuideActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(GuideActivitySubcomponent.Builder builder);
}
