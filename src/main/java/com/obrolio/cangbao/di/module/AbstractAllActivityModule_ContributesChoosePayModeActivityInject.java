package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.wallet.ChoosePayModeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ChoosePayModeActivity, with ChoosePayModeActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesChoosePayModeActivityInject.ChoosePayModeActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesChoosePayModeActivityInject {
    /**
     * Private: Dagger only reads this module's annotations and never instantiates it.
     */
    private AbstractAllActivityModule_ContributesChoosePayModeActivityInject() {
    }

    /**
     * Each injected ChoosePayModeActivity gets a fresh subcomponent; ChoosePayModeActivityModule's
     * bindings exist only inside it.
     */
    @Subcomponent(modules = ChoosePayModeActivityModule.class)
    public interface ChoosePayModeActivitySubcomponent extends AndroidInjector<ChoosePayModeActivity> {
        /**
         * Dagger generates this builder; the map entry below binds it as the activity's injector
         * factory.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChoosePayModeActivity> {
        }
    }

    /**
     * Adds ChoosePayModeActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(ChoosePayModeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ChoosePayModeActivitySubcomponent.Builder builder);
}
