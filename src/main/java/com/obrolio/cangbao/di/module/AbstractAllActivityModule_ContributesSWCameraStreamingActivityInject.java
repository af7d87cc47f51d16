package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.qiniu.SWCameraStreamingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects SWCameraStreamingActivity, with SWCameraStreamingActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesSWCameraStreamingActivityInject.SWCameraStreamingActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSWCameraStreamingActivityInject {
    /**
     * Never instantiated; Dagger reads only the abstract binding below.
     */
    private AbstractAllActivityModule_ContributesSWCameraStreamingActivityInject() {
    }

    /**
     * A new subcomponent is built for each injection. SWCameraStreamingActivityModule bindings
     * stay local, and parent bindings stay reachable.
     */
    @Subcomponent(modules = SWCameraStreamingActivityModule.class)
    public interface SWCameraStreamingActivitySubcomponent extends AndroidInjector<SWCameraStreamingActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SWCameraStreamingActivity> {
        }
    }

    /**
     * Adds SWCameraStreamingActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(SWCameraStreamingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SWCameraStreamingActivitySubcomponent.Builder builder);
}
