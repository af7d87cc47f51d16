/*
 * Registers ResultNormalGoodsListActivity for Dagger's Android injection by keying a factory to
 * that activity class in the multibound map. The subcomponent the factory builds takes its
 * bindings from AuctionGoodListFragmentModule.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.search.ResultNormalGoodsListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesAuctionGoodListFragmentInject.ResultNormalGoodsListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAuctionGoodListFragmentInject {

    private AbstractAllActivityModule_ContributesAuctionGoodListFragmentInject() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ResultNormalGoodsListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ResultNormalGoodsListActivitySubcomponent.Builder builder);


    /**
     * Injection resolves against this activity type. The bindings of AuctionGoodListFragmentModule
     * must be satisfiable here, or Dagger reports a missing binding at compile time.
     */
    @Subcomponent(modules = AuctionGoodListFragmentModule.class)
    public interface ResultNormalGoodsListActivitySubcomponent extends AndroidInjector<ResultNormalGoodsListActivity> {

        @Subcomponent.Builder

        abstract class Builder extends AndroidInjector.Builder<ResultNormalGoodsListActivity> {
        }
    }
}
