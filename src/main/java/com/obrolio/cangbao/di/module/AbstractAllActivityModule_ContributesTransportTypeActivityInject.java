package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.TransportTypeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects TransportTypeActivity, with TransportTypeActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesTransportTypeActivityInject.TransportTypeActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesTransportTypeActivityInject {
    private AbstractAllActivityModule_ContributesTransportTypeActivityInject() {
    }

    @Subcomponent(modules = TransportTypeActivityModule.class)
    public interface TransportTypeActivitySubcomponent extends AndroidInjector<TransportTypeActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TransportTypeActivity> {
        }
    }

    /**
     * Adds TransportTypeActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(TransportTypeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(TransportTypeActivitySubcomponent.Builder builder);
}
