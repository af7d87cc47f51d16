package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.WebDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects WebDetailActivity, with ProtocolDetailActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesProtocolDetailActivityInject.WebDetailActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesProtocolDetailActivityInject {
    /**
     * Only abstract binding declarations live here, so no instance is ever needed.
     */
    private AbstractAllActivityModule_ContributesProtocolDetailActivityInject() {
    }

    /**
     * A new subcomponent is built per injection of WebDetailActivity; ProtocolDetailActivityModule
     * bindings stay local to it, parent bindings remain reachable.
     */
    @Subcomponent(modules = ProtocolDetailActivityModule.class)
    public interface WebDetailActivitySubcomponent extends AndroidInjector<WebDetailActivity> {
        /**
         * create() seeds the activity as a binding before build(); as a Factory, this builder is
         * what the map stores.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebDetailActivity> {
        }
    }

    /**
     * Adds WebDetailActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(WebDetailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(WebDetailActivitySubcomponent.Builder builder);
}
