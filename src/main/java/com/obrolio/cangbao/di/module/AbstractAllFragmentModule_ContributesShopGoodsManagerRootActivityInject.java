/*
 * Provides dagger.android injection for ShopGoodsManagerRootFragment. A subcomponent typed to that
 * fragment installs ShopGoodsManagerRootActivityModule, and its Builder is bound into the
 * injector-factory map with ShopGoodsManagerRootFragment.class as key. Injecting the fragment
 * finds this entry by class, and the builder then creates a subcomponent that supplies the
 * fragment's dependencies.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.personal.ShopGoodsManagerRootFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesShopGoodsManagerRootActivityInject.ShopGoodsManagerRootFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesShopGoodsManagerRootActivityInject {
  private AbstractAllFragmentModule_ContributesShopGoodsManagerRootActivityInject() {}

  @Binds
  @IntoMap
  @FragmentKey(ShopGoodsManagerRootFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ShopGoodsManagerRootFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = {
        ShopGoodsManagerRootActivityModule.class
      }
  )
  public interface ShopGoodsManagerRootFragmentSubcomponent extends AndroidInjector<ShopGoodsManagerRootFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShopGoodsManagerRootFragment> {}
  }
}
