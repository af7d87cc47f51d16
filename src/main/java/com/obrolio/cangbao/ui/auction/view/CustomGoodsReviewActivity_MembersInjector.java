/*
 * Supplies a CustomGoodsReviewActivity with its presenter and its fragment injector. Each value is
 * taken from a Provider held since construction and is written through the base activity's
 * injector helpers, which own those two fields.
 */
package com.obrolio.cangbao.ui.auction.view;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.CustomReviewPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CustomGoodsReviewActivity_MembersInjector implements MembersInjector<CustomGoodsReviewActivity> {
  private final Provider<CustomReviewPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public CustomGoodsReviewActivity_MembersInjector(
      Provider<CustomReviewPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<CustomGoodsReviewActivity> create(
      Provider<CustomReviewPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider) {
    return new CustomGoodsReviewActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(CustomGoodsReviewActivity instance) {
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
