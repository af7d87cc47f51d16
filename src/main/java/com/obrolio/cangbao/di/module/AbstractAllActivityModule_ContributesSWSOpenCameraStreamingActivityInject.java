package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.qiniu.SWSOpenCameraStreamingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects SWSOpenCameraStreamingActivity, with SWSOpenCameraStreamingActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesSWSOpenCameraStreamingActivityInject.SWSOpenCameraStreamingActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSWSOpenCameraStreamingActivityInject {
    /**
     * Never instantiated; Dagger reads only the abstract binding below, so no instance is needed.
     */
    private AbstractAllActivityModule_ContributesSWSOpenCameraStreamingActivityInject() {
    }

    /**
     * A new subcomponent is built for each injection. SWSOpenCameraStreamingActivityModule
     * bindings are visible only to this activity's graph.
     */
    @Subcomponent(modules = SWSOpenCameraStreamingActivityModule.class)
    public interface SWSOpenCameraStreamingActivitySubcomponent extends AndroidInjector<SWSOpenCameraStreamingActivity> {
        /**
         * Bound below as the factory. create() seeds the activity instance, then builds.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SWSOpenCameraStreamingActivity> {
        }
    }

    /**
     * Adds SWSOpenCameraStreamingActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(SWSOpenCameraStreamingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SWSOpenCameraStreamingActivitySubcomponent.Builder builder);
}
