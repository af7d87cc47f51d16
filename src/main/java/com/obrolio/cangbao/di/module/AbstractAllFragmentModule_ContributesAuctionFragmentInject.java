/*
 * Makes MainRootFragment injectable, keyed by that class, with a subcomponent built from
 * AuctionFragmentModule. The module's name follows contributesAuctionFragmentInject rather than
 * the fragment it serves.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.auction.MainRootFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesAuctionFragmentInject.MainRootFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesAuctionFragmentInject {
  private AbstractAllFragmentModule_ContributesAuctionFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(MainRootFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MainRootFragmentSubcomponent.Builder builder);

  /**
   * Each injection builds a new instance of this subcomponent, seeded with the MainRootFragment
   * being injected.
   */
  @Subcomponent(modules = AuctionFragmentModule.class)
  public interface MainRootFragmentSubcomponent extends AndroidInjector<MainRootFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainRootFragment> {}
  }
}
