package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.login.EditUserBaseInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects EditUserBaseInfoActivity, with EditUserBaseInfoActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesEditUserBaseInfoActivityInjector.EditUserBaseInfoActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesEditUserBaseInfoActivityInjector {
    /**
     * Only abstract binding declarations live here, so no instance is ever needed and none can be
     * made.
     */
    private AbstractAllActivityModule_ContributesEditUserBaseInfoActivityInjector() {
    }

    /**
     * A new subcomponent is built per injection; EditUserBaseInfoActivityModule bindings stay
     * local to it, while parent bindings remain reachable.
     */
    @Subcomponent(modules = EditUserBaseInfoActivityModule.class)
    public interface EditUserBaseInfoActivitySubcomponent extends AndroidInjector<EditUserBaseInfoActivity> {
        /**
         * create() seeds the activity as a binding before build(); because it is a Factory, this
         * builder is what the map stores.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EditUserBaseInfoActivity> {
        }
    }

    /**
     * Adds EditUserBaseInfoActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(EditUserBaseInfoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(EditUserBaseInfoActivitySubcomponent.Builder builder);
}
