package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.release.TakeVideoAndPhotoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects TakeVideoAndPhotoActivity, with TakeVideoAndPhotoActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesTakeVideoAndPhotoActivitynjector.TakeVideoAndPhotoActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesTakeVideoAndPhotoActivitynjector {
    /**
     * Never instantiated; Dagger reads only the abstract binding below.
     */
    private AbstractAllActivityModule_ContributesTakeVideoAndPhotoActivitynjector() {
    }

    /**
     * A new subcomponent is built for each injection. TakeVideoAndPhotoActivityModule bindings
     * stay local to it.
     */
    @Subcomponent(modules = TakeVideoAndPhotoActivityModule.class)
    public interface TakeVideoAndPhotoActivitySubcomponent extends AndroidInjector<TakeVideoAndPhotoActivity> {
        /**
         * Bound below as the injector factory. create() seeds the activity instance, then builds
         * the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TakeVideoAndPhotoActivity> {
        }
    }

    /**
     * Adds TakeVideoAndPhotoActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(TakeVideoAndPhotoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(TakeVideoAndPhotoActivitySubcomponent.Builder builder);
}
