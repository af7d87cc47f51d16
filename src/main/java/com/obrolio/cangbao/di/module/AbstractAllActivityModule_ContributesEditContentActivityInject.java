package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.release.EditContentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects EditContentActivity, with EditContentActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesEditContentActivityInject.EditContentActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesEditContentActivityInject {
    /**
     * Only abstract binding declarations live here, so no instance is ever needed and none can be
     * made.
     */
    private AbstractAllActivityModule_ContributesEditContentActivityInject() {
    }

    /**
     * A new subcomponent is built per injection; EditContentActivityModule bindings stay local to
     * it, while parent bindings remain reachable.
     */
    @Subcomponent(modules = EditContentActivityModule.class)
    public interface EditContentActivitySubcomponent extends AndroidInjector<EditContentActivity> {
        /**
         * create() seeds the activity as a binding before build(); as a Factory, this builder is
         * what the map stores.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditContentActivity> {
        }
    }

    /**
     * Adds EditContentActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(EditContentActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(EditContentActivitySubcomponent.Builder builder);
}
