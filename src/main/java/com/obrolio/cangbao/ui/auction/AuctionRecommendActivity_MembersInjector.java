/*
 * Fills in the AuctionPresenter and the fragment injector of an AuctionRecommendActivity from two
 * held Providers. Both are resolved only when injectMembers runs, through the base activity
 * injector's static setters.
 */
package com.obrolio.cangbao.ui.auction;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.AuctionPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuctionRecommendActivity_MembersInjector implements MembersInjector<AuctionRecommendActivity> {
  /**
   * Kept unresolved so that each injectMembers call obtains its value at injection time.
   */
  private final Provider<AuctionPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public AuctionRecommendActivity_MembersInjector(
      Provider<AuctionPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<AuctionRecommendActivity> create(
      Provider<AuctionPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider) {
    return new AuctionRecommendActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(AuctionRecommendActivity instance) {
    // The presenter is set before the fragment injector, one provider get per field per call.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
