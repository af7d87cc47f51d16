/*
 * Connects MyWalletActivity to Dagger Android: its subcomponent performs member injection, and the
 * factory binding publishes the builder for lookup by activity class.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.wallet.MyWalletActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesMyWalletActivityInjector.MyWalletActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyWalletActivityInjector {
    private AbstractAllActivityModule_ContributesMyWalletActivityInjector() {
    }

    /**
     * Each injection builds a new subcomponent instance from MyWalletActivityModule and the
     * inherited parent bindings.
     */
    @Subcomponent(modules = MyWalletActivityModule.class)
    public interface MyWalletActivitySubcomponent extends AndroidInjector<MyWalletActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyWalletActivity> {
        }
    }

    /**
     * The builder type doubles as the map value because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(MyWalletActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MyWalletActivitySubcomponent.Builder builder);
}
