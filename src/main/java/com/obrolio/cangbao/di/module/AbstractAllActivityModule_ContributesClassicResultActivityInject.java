package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.search.ClassicResultActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ClassicResultActivity, with ClassicResultActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesClassicResultActivityInject.ClassicResultActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesClassicResultActivityInject {
    /**
     * Private: Dagger only reads this module's annotations and never instantiates it.
     */
    private AbstractAllActivityModule_ContributesClassicResultActivityInject() {
    }

    /**
     * Each injected ClassicResultActivity gets a fresh subcomponent; ClassicResultActivityModule's
     * bindings exist only inside it.
     */
    @Subcomponent(modules = ClassicResultActivityModule.class)
    public interface ClassicResultActivitySubcomponent extends AndroidInjector<ClassicResultActivity> {
        /**
         * Dagger generates this builder; the map entry below binds it as the activity's injector
         * factory.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ClassicResultActivity> {
        }
    }

    /**
     * Adds ClassicResultActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(ClassicResultActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ClassicResultActivitySubcomponent.Builder builder);
}
