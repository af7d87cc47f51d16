/*
 * Registers AuctionGoodsBaseDetailsFragment with the fragment-injector map, backed by a
 * subcomponent that takes AuctionGoodsBaseDetailsFragmentModule. The map entry is what lets the
 * support injector find that subcomponent from the fragment's class at injection time.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.auction.AuctionGoodsBaseDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesAuctionGoodsBaseDetailsFragmentInject.AuctionGoodsBaseDetailsFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesAuctionGoodsBaseDetailsFragmentInject {
  private AbstractAllFragmentModule_ContributesAuctionGoodsBaseDetailsFragmentInject() {}

  /**
   * The Builder can be the map value because AndroidInjector.Builder implements
   * AndroidInjector.Factory; create seeds the fragment and then builds the subcomponent.
   */
  @Binds
  @IntoMap
  @FragmentKey(AuctionGoodsBaseDetailsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AuctionGoodsBaseDetailsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = AuctionGoodsBaseDetailsFragmentModule.class)
  public interface AuctionGoodsBaseDetailsFragmentSubcomponent extends AndroidInjector<AuctionGoodsBaseDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuctionGoodsBaseDetailsFragment> {}
  }
}
