package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.wallet.SetPayPassWordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects SetPayPassWordActivity, with SetPayPassWordActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesSetPayPassWordActivityInjector.SetPayPassWordActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSetPayPassWordActivityInjector {
    /**
     * Never instantiated; Dagger reads only the abstract binding below.
     */
    private AbstractAllActivityModule_ContributesSetPayPassWordActivityInjector() {
    }

    /**
     * A new subcomponent is built for each injection. SetPayPassWordActivityModule bindings stay
     * local to this activity's graph.
     */
    @Subcomponent(modules = SetPayPassWordActivityModule.class)
    public interface SetPayPassWordActivitySubcomponent extends AndroidInjector<SetPayPassWordActivity> {
        /**
         * Bound below as the factory. create() seeds the activity instance, then builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SetPayPassWordActivity> {
        }
    }

    /**
     * Adds SetPayPassWordActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(SetPayPassWordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SetPayPassWordActivitySubcomponent.Builder builder);
}
