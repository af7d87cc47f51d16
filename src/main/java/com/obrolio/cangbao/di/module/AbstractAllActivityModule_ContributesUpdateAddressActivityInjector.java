package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.address.UpdateAddressActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects UpdateAddressActivity, with UpdateAddressActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesUpdateAddressActivityInjector.UpdateAddressActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesUpdateAddressActivityInjector {
    private AbstractAllActivityModule_ContributesUpdateAddressActivityInjector() {
    }

    @Subcomponent(modules = UpdateAddressActivityModule.class)
    public interface UpdateAddressActivitySubcomponent extends AndroidInjector<UpdateAddressActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UpdateAddressActivity> {
        }
    }

    /**
     * Adds UpdateAddressActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(UpdateAddressActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(UpdateAddressActivitySubcomponent.Builder builder);
}
