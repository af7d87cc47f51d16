package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.release.EditPublishActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects EditPublishActivity, with EditPublishActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesEditPublishActivityInjector.EditPublishActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesEditPublishActivityInjector {
    /**
     * Only abstract binding declarations live here, so no instance is ever needed and none can be
     * made.
     */
    private AbstractAllActivityModule_ContributesEditPublishActivityInjector() {
    }

    /**
     * A new subcomponent is built per injection; EditPublishActivityModule bindings stay local to
     * it, while parent bindings remain reachable.
     */
    @Subcomponent(modules = EditPublishActivityModule.class)
    public interface EditPublishActivitySubcomponent extends AndroidInjector<EditPublishActivity> {
        /**
         * create() seeds the activity as a binding before build(); as a Factory, this builder is
         * what the map stores.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditPublishActivity> {
        }
    }

    /**
     * Adds EditPublishActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(EditPublishActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(EditPublishActivitySubcomponent.Builder builder);
}
