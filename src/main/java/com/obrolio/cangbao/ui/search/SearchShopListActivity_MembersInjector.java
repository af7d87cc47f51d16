/*
 * Dagger members injector for SearchShopListActivity. It holds two providers and, on each
 * injectMembers call, asks each provider once and hands the values to the base activity's injector
 * helpers. One value is the presenter and the other is the fragment DispatchingAndroidInjector.
 */
package com.obrolio.cangbao.ui.search;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.ResultShopListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchShopListActivity_MembersInjector implements MembersInjector<SearchShopListActivity> {
  private final Provider<ResultShopListPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public SearchShopListActivity_MembersInjector(
      Provider<ResultShopListPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<SearchShopListActivity> create(
      Provider<ResultShopListPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new SearchShopListActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  /**
   * Both values land in fields declared on BaseAbstractMVPCompatActivity, not in this activity's
   * own fields. mPresenter must be injected before initEventAndData or a refresh listener calls
   * getSearchShopList.
   */
  @Override
  public void injectMembers(SearchShopListActivity instance) {
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
