/*
 * Provides injection for OpinionActivity by pairing a subcomponent that injects that class with a
 * map entry that exposes its builder to the dispatching injector.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.setting.OpinionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesOpinionActivityInject.OpinionActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesOpinionActivityInject {
    private AbstractAllActivityModule_ContributesOpinionActivityInject() {
    }

    /**
     * OpinionActivityModule is the only module installed directly on this subcomponent.
     */
    @Subcomponent(modules = OpinionActivityModule.class)
    public interface OpinionActivitySubcomponent extends AndroidInjector<OpinionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OpinionActivity> {
        }
    }

    /**
     * A duplicate OpinionActivity.class key anywhere in the same component would be reported by
     * Dagger as an error.
     */
    @Binds
    @IntoMap
    @ActivityKey(OpinionActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(OpinionActivitySubcomponent.Builder builder);
}
