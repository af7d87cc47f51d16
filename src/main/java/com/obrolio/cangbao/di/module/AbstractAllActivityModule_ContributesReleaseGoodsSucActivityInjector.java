package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.release.ReleaseGoodsSucActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ReleaseGoodsSucActivity, with CertificationReleaseGoodsSucActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesReleaseGoodsSucActivityInjector.ReleaseGoodsSucActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesReleaseGoodsSucActivityInjector {
    /**
     * Only abstract binding declarations live here, so no instance is ever needed and none can be
     * made.
     */
    private AbstractAllActivityModule_ContributesReleaseGoodsSucActivityInjector() {
    }

    /**
     * A new subcomponent is built per injection; CertificationReleaseGoodsSucActivityModule
     * bindings stay local to it, while parent bindings remain reachable.
     */
    @Subcomponent(modules = CertificationReleaseGoodsSucActivityModule.class)
    public interface ReleaseGoodsSucActivitySubcomponent extends AndroidInjector<ReleaseGoodsSucActivity> {
        /**
         * create() seeds the activity as a binding before build(); because it is a Factory, this
         * builder is what the map stores.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReleaseGoodsSucActivity> {
        }
    }

    /**
     * Adds ReleaseGoodsSucActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(ReleaseGoodsSucActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ReleaseGoodsSucActivitySubcomponent.Builder builder);
}
