/*
 * Adds SellerOrderListFragment to the dagger.android injector map. Its nested subcomponent
 * installs SellerOrderListFragmentModule and is listed on this module. The subcomponent's Builder
 * is the value stored under the key SellerOrderListFragment.class.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.personal.sellercenter.SellerOrderListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesSellerOrderListFragmentInject.SellerOrderListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesSellerOrderListFragmentInject {
  private AbstractAllFragmentModule_ContributesSellerOrderListFragmentInject() {}

  /**
   * Two map entries with the same FragmentKey would be a Dagger error, so this fragment class may
   * be bound only here.
   */
  @Binds
  @IntoMap
  @FragmentKey(SellerOrderListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SellerOrderListFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = {
        SellerOrderListFragmentModule.class
      }
  )
  public interface SellerOrderListFragmentSubcomponent extends AndroidInjector<SellerOrderListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SellerOrderListFragment> {}
  }
}
