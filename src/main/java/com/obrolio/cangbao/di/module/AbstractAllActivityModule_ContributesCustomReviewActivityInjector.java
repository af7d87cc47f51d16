package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.release.CustomReviewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects CustomReviewActivity, with CertificationCustomReviewActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesCustomReviewActivityInjector.CustomReviewActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCustomReviewActivityInjector {
    /**
     * Only abstract binding declarations live here, so no instance is ever needed and none can be
     * made.
     */
    private AbstractAllActivityModule_ContributesCustomReviewActivityInjector() {
    }

    /**
     * A new subcomponent is built per injection; CertificationCustomReviewActivityModule bindings
     * stay local to it, while parent bindings remain reachable.
     */
    @Subcomponent(modules = CertificationCustomReviewActivityModule.class)
    public interface CustomReviewActivitySubcomponent extends AndroidInjector<CustomReviewActivity> {
        /**
         * create() seeds the activity as a binding before build(); because it is a Factory, this
         * builder is what the map stores.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CustomReviewActivity> {
        }
    }

    /**
     * Adds CustomReviewActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(CustomReviewActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CustomReviewActivitySubcomponent.Builder builder);
}
