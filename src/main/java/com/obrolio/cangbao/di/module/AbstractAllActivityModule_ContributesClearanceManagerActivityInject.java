package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.setting.ClearanceManagerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ClearanceManagerActivity, with ClearanceManagerActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesClearanceManagerActivityInject.ClearanceManagerActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesClearanceManagerActivityInject {
    /**
     * Private: Dagger only reads this module's annotations and never instantiates it.
     */
    private AbstractAllActivityModule_ContributesClearanceManagerActivityInject() {
    }

    /**
     * Each injected ClearanceManagerActivity gets a fresh subcomponent;
     * ClearanceManagerActivityModule's bindings exist only inside it.
     */
    @Subcomponent(modules = ClearanceManagerActivityModule.class)
    public interface ClearanceManagerActivitySubcomponent extends AndroidInjector<ClearanceManagerActivity> {
        /**
         * Dagger generates this builder; the map entry below binds it as the activity's injector
         * factory.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ClearanceManagerActivity> {
        }
    }

    /**
     * Adds ClearanceManagerActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(ClearanceManagerActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ClearanceManagerActivitySubcomponent.Builder builder);
}
