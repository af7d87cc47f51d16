/*
 * Gives HasJoinAucRootActivity its own injector: a subcomponent that injects that class, reachable
 * from the parent's activity factory map through the binding at the end.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.personalList.HasJoinAucRootActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesHasJoinAucRootActivityInject.HasJoinAucRootActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesHasJoinAucRootActivityInject {
    private AbstractAllActivityModule_ContributesHasJoinAucRootActivityInject() {
    }

    /**
     * HasJoinAucRootActivityModule is installed only here, so its bindings exist within each
     * HasJoinAucRootActivity subcomponent.
     */
    @Subcomponent(modules = HasJoinAucRootActivityModule.class)
    public interface HasJoinAucRootActivitySubcomponent extends AndroidInjector<HasJoinAucRootActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HasJoinAucRootActivity> {
        }
    }

    /**
     * Binding the builder as the factory works because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(HasJoinAucRootActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(HasJoinAucRootActivitySubcomponent.Builder builder);
}
