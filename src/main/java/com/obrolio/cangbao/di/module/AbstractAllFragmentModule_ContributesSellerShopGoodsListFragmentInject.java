/*
 * Registers SellerShopGoodsListFragment for dagger.android injection. The nested subcomponent,
 * built with SellerShopGoodsListFragmentModule, is attached to this module. Its Builder is
 * multibound into the fragment-injector map under SellerShopGoodsListFragment.class.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.shop.SellerShopGoodsListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesSellerShopGoodsListFragmentInject.SellerShopGoodsListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesSellerShopGoodsListFragmentInject {
  private AbstractAllFragmentModule_ContributesSellerShopGoodsListFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(SellerShopGoodsListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SellerShopGoodsListFragmentSubcomponent.Builder builder);

  /**
   * The modules listed here are the only ones this subcomponent adds on top of its parent's
   * bindings.
   */
  @Subcomponent(
      modules = {
        SellerShopGoodsListFragmentModule.class
      }
  )
  public interface SellerShopGoodsListFragmentSubcomponent extends AndroidInjector<SellerShopGoodsListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SellerShopGoodsListFragment> {}
  }
}
