/*
 * Makes AuctionGoodsDetailsVideoFragment injectable. The class keys a map entry holding this
 * subcomponent's Builder, and the subcomponent, seeded with the fragment, fills its members from
 * AuctionGoodsDetailsVideoFragmentModule. It sits beside the base details fragment's entry but
 * shares no subcomponent with it.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.auction.AuctionGoodsDetailsVideoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesAuctionGoodsDetailsVideoFragmentInject.AuctionGoodsDetailsVideoFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesAuctionGoodsDetailsVideoFragmentInject {
  private AbstractAllFragmentModule_ContributesAuctionGoodsDetailsVideoFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(AuctionGoodsDetailsVideoFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AuctionGoodsDetailsVideoFragmentSubcomponent.Builder builder);

  /**
   * Nothing here carries a scope annotation, so the subcomponent is unscoped and rebuilt on every
   * injection of this fragment.
   */
  @Subcomponent(modules = AuctionGoodsDetailsVideoFragmentModule.class)
  public interface AuctionGoodsDetailsVideoFragmentSubcomponent extends AndroidInjector<AuctionGoodsDetailsVideoFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuctionGoodsDetailsVideoFragment> {}
  }
}
