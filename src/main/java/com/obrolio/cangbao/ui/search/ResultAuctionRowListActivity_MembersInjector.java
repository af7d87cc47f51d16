/*
 * Fills in the two fields that ResultAuctionRowListActivity takes from its base class: the
 * SearchRowPresenter and the fragment DispatchingAndroidInjector. Each value is taken from its
 * Provider at the moment injectMembers runs and written through the
 * BaseAbstractMVPCompatActivity_MembersInjector helpers.
 */
package com.obrolio.cangbao.ui.search;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.SearchRowPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ResultAuctionRowListActivity_MembersInjector implements MembersInjector<ResultAuctionRowListActivity> {
  private final Provider<SearchRowPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public ResultAuctionRowListActivity_MembersInjector(
      Provider<SearchRowPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Factory with the same effect as the constructor, taking the same two providers in the same
   * order.
   */
  public static MembersInjector<ResultAuctionRowListActivity> create(
      Provider<SearchRowPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider) {
    return new ResultAuctionRowListActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  /**
   * get() is called on every injection, so each activity gets whatever its Provider hands out at
   * that moment. The presenter is written before the fragment injector.
   */
  @Override
  public void injectMembers(ResultAuctionRowListActivity instance) {
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
