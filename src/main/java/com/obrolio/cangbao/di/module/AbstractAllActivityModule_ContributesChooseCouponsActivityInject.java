package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.coupons.view.ChooseCouponsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ChooseCouponsActivity, with ChooseCouponsActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesChooseCouponsActivityInject.ChooseCouponsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesChooseCouponsActivityInject {
    /**
     * Private: Dagger only reads this module's annotations and never instantiates it.
     */
    private AbstractAllActivityModule_ContributesChooseCouponsActivityInject() {
    }

    /**
     * Each injected ChooseCouponsActivity gets a fresh subcomponent; ChooseCouponsActivityModule's
     * bindings exist only inside it.
     */
    @Subcomponent(modules = ChooseCouponsActivityModule.class)
    public interface ChooseCouponsActivitySubcomponent extends AndroidInjector<ChooseCouponsActivity> {
        /**
         * Dagger generates this builder; the map entry below binds it as the activity's injector
         * factory.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChooseCouponsActivity> {
        }
    }

    /**
     * Adds ChooseCouponsActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(ChooseCouponsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ChooseCouponsActivitySubcomponent.Builder builder);
}
