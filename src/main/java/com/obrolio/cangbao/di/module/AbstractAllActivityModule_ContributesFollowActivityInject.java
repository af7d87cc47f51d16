package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.personalList.FollowActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects FollowActivity, with FollowActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesFollowActivityInject.FollowActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesFollowActivityInject {
    /**
     * Only abstract binding declarations live here, so no instance is ever needed.
     */
    private AbstractAllActivityModule_ContributesFollowActivityInject() {
    }

    /**
     * A new subcomponent is built per injection; FollowActivityModule bindings stay local to it,
     * while parent bindings remain reachable.
     */
    @Subcomponent(modules = FollowActivityModule.class)
    public interface FollowActivitySubcomponent extends AndroidInjector<FollowActivity> {
        /**
         * create() seeds the activity as a binding before build(); as a Factory, this builder is
         * what the map stores.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FollowActivity> {
        }
    }

    /**
     * Adds FollowActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(FollowActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(FollowActivitySubcomponent.Builder builder);
}
