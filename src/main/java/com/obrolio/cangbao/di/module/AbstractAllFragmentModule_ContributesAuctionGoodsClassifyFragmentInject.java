/*
 * Adds AuctionGoodsClassifyFragment to the fragment-injector map, backed by a subcomponent whose
 * bindings come from AuctionGoodsClassifyFragmentModule. It corresponds to
 * contributesAuctionGoodsClassifyFragmentInject in AbstractAllFragmentModule.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.classify.AuctionGoodsClassifyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesAuctionGoodsClassifyFragmentInject.AuctionGoodsClassifyFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesAuctionGoodsClassifyFragmentInject {
  private AbstractAllFragmentModule_ContributesAuctionGoodsClassifyFragmentInject() {}

  /**
   * A second binding keyed by AuctionGoodsClassifyFragment in the same component would be a
   * duplicate map key and stop the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(AuctionGoodsClassifyFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AuctionGoodsClassifyFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = AuctionGoodsClassifyFragmentModule.class)
  public interface AuctionGoodsClassifyFragmentSubcomponent extends AndroidInjector<AuctionGoodsClassifyFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AuctionGoodsClassifyFragment> {}
  }
}
