/*
 * Enables injection of InputPayPassWordActivity by declaring a subcomponent that targets that
 * class and keying its builder by the activity class in the Android injector map.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.wallet.InputPayPassWordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesInputPayPassWordActivitynjector.InputPayPassWordActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesInputPayPassWordActivitynjector {

    private AbstractAllActivityModule_ContributesInputPayPassWordActivitynjector() {
    }

    /**
     * Bindings come from InputPayPassWordActivityModule together with those inherited from the
     * installing component.
     */
    @Subcomponent(modules = InputPayPassWordActivityModule.class)
    public interface InputPayPassWordActivitySubcomponent extends AndroidInjector<InputPayPassWordActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<InputPayPassWordActivity> {
        }
    }

    /**
     * Only one entry per activity class is allowed, so this must stay the single binding keyed by
     * InputPayPassWordActivity.class.
     */
    @Binds
    @IntoMap
    @ActivityKey(InputPayPassWordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(InputPayPassWordActivitySubcomponent.Builder builder);
}
