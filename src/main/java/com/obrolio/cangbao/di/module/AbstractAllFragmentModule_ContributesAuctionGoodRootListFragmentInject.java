/*
 * Binds AuctionGoodRootListFragment's subcomponent Builder into the fragment-injector map. When
 * that fragment asks for injection, the dispatcher finds the Builder by its class, seeds the
 * fragment and builds the subcomponent. The fragment's members are then filled from
 * AuctionGoodRootListFragmentModule and the parent graph.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.auction.AuctionGoodRootListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesAuctionGoodRootListFragmentInject.AuctionGoodRootListFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesAuctionGoodRootListFragmentInject {
  private AbstractAllFragmentModule_ContributesAuctionGoodRootListFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(AuctionGoodRootListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AuctionGoodRootListFragmentSubcomponent.Builder builder);

  /**
   * Every binding the fragment needs must come from AuctionGoodRootListFragmentModule or from the
   * component that includes this module; otherwise the Dagger build fails.
   */
  @Subcomponent(modules = AuctionGoodRootListFragmentModule.class)
  public interface AuctionGoodRootListFragmentSubcomponent extends AndroidInjector<AuctionGoodRootListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuctionGoodRootListFragment> {}
  }
}
