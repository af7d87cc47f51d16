/*
 * Registers the injector for MyBankCardListActivity by declaring a subcomponent that targets that
 * class and binding its builder into the activity factory map under the class key.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.wallet.MyBankCardListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesMyBankCardListActivityInjector.MyBankCardListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesMyBankCardListActivityInjector {

    /**
     * The constructor is private so the holder class is never constructed; Dagger only reads its
     * declarations.
     */
    private AbstractAllActivityModule_ContributesMyBankCardListActivityInjector() {
    }

    /**
     * Bindings for this screen come from MyBankCardListActivityModule plus those of the parent
     * graph.
     */
    @Subcomponent(modules = MyBankCardListActivityModule.class)
    public interface MyBankCardListActivitySubcomponent extends AndroidInjector<MyBankCardListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyBankCardListActivity> {
        }
    }

    @Binds
    @IntoMap
    @ActivityKey(MyBankCardListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MyBankCardListActivitySubcomponent.Builder builder);
}
