/*
 * Fills in the presenter and fragment-injector fields that ResultGlobalGoodsListActivity takes
 * from its base class. Here the presenter is a SearchGlobalGoodsPresenter. Both values come from
 * their Providers when injectMembers runs and are written through the
 * BaseAbstractMVPCompatActivity_MembersInjector helpers.
 */
package com.obrolio.cangbao.ui.search;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.SearchGlobalGoodsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ResultGlobalGoodsListActivity_MembersInjector implements MembersInjector<ResultGlobalGoodsListActivity> {
  private final Provider<SearchGlobalGoodsPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public ResultGlobalGoodsListActivity_MembersInjector(
      Provider<SearchGlobalGoodsPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider =
        mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory that takes the same two providers as the constructor.
   */
  public static MembersInjector<ResultGlobalGoodsListActivity> create(
      Provider<SearchGlobalGoodsPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider) {
    return new ResultGlobalGoodsListActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  /**
   * Each call asks both Providers again, so every activity instance receives the current values.
   * The presenter goes in before the fragment injector.
   */
  @Override
  public void injectMembers(ResultGlobalGoodsListActivity instance) {
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
