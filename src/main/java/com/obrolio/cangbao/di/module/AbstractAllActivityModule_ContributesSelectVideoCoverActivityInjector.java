package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.release.SelectVideoCoverActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects SelectVideoCoverActivity, with CertificationSelectVideoCoverActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesSelectVideoCoverActivityInjector.SelectVideoCoverActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSelectVideoCoverActivityInjector {
    /**
     * Never instantiated; Dagger reads only the abstract binding below.
     */
    private AbstractAllActivityModule_ContributesSelectVideoCoverActivityInjector() {
    }

    /**
     * A new subcomponent is built for each injection. CertificationSelectVideoCoverActivityModule
     * bindings are visible only inside it.
     */
    @Subcomponent(modules = CertificationSelectVideoCoverActivityModule.class)
    public interface SelectVideoCoverActivitySubcomponent extends AndroidInjector<SelectVideoCoverActivity> {
        /**
         * Bound below as the factory. create() seeds the activity instance, then builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SelectVideoCoverActivity> {
        }
    }

    /**
     * Adds SelectVideoCoverActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(SelectVideoCoverActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SelectVideoCoverActivitySubcomponent.Builder builder);
}
