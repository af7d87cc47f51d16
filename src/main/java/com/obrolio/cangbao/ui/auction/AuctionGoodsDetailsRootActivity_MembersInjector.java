/*
 * Fills in the presenter and fragment injector of an AuctionGoodsDetailsRootActivity from two
 * Providers held since construction. Neither the constructor nor create resolves anything; each
 * injectMembers call asks both providers for a value and passes it to the static setters of the
 * base activity's injector, so the fields are written through BaseAbstractMVPCompatActivity's
 * injection path.
 */
package com.obrolio.cangbao.ui.auction;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.AuctionGoodsDetailRootPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuctionGoodsDetailsRootActivity_MembersInjector implements MembersInjector<AuctionGoodsDetailsRootActivity> {
  private final Provider<AuctionGoodsDetailRootPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public AuctionGoodsDetailsRootActivity_MembersInjector(
      Provider<AuctionGoodsDetailRootPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory with the same effect as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<AuctionGoodsDetailsRootActivity> create(
      Provider<AuctionGoodsDetailRootPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider) {
    return new AuctionGoodsDetailsRootActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(AuctionGoodsDetailsRootActivity instance) {
    // The presenter is written before the fragment injector, and each provider is queried once per
    // injectMembers call.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
