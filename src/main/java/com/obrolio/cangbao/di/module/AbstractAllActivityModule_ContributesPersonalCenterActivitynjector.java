package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.PersonalCenterActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects PersonalCenterActivity, with PersonalCenterActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesPersonalCenterActivitynjector.PersonalCenterActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesPersonalCenterActivitynjector {
    /**
     * Only abstract binding declarations live here, so no instance is ever needed and none can be
     * made.
     */
    private AbstractAllActivityModule_ContributesPersonalCenterActivitynjector() {
    }

    /**
     * A new subcomponent is built per injection; PersonalCenterActivityModule bindings stay local
     * to it, while parent bindings remain reachable.
     */
    @Subcomponent(modules = PersonalCenterActivityModule.class)
    public interface PersonalCenterActivitySubcomponent extends AndroidInjector<PersonalCenterActivity> {
        /**
         * create() seeds the activity as a binding before build(); because it is a Factory, this
         * builder is what the map stores.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PersonalCenterActivity> {
        }
    }

    /**
     * Adds PersonalCenterActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(PersonalCenterActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(PersonalCenterActivitySubcomponent.Builder builder);
}
