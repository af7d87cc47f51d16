/*
 * Connects SellerAuctionGoodsListFragment to dagger.android member injection. The subcomponent
 * declared below installs SellerAuctionGoodsListFragmentModule, and the @Binds method below puts
 * its Builder into the fragment-injector map, keyed by SellerAuctionGoodsListFragment.class.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.personal.SellerAuctionGoodsListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesSellerAuctionGoodsListFragmentInject.SellerAuctionGoodsListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesSellerAuctionGoodsListFragmentInject {
  private AbstractAllFragmentModule_ContributesSellerAuctionGoodsListFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(SellerAuctionGoodsListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SellerAuctionGoodsListFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = {
        SellerAuctionGoodsListFragmentModule.class
      }
  )
  public interface SellerAuctionGoodsListFragmentSubcomponent extends AndroidInjector<SellerAuctionGoodsListFragment> {
    // Because this Builder is an AndroidInjector.Factory, create(fragment) seeds the instance and
    // builds one subcomponent per injection.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SellerAuctionGoodsListFragment> {}
  }
}
