/*
 * Dagger members injector for ResultAuctionClubListActivity. It keeps one provider for the search
 * club presenter and one for the fragment dispatching injector. Each injectMembers call takes a
 * value from both providers and hands it to the base activity's injector helpers, which set the
 * presenter and fragment injector fields on the given instance.
 */
package com.obrolio.cangbao.ui.search;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.SearchClubPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ResultAuctionClubListActivity_MembersInjector implements MembersInjector<ResultAuctionClubListActivity> {
  private final Provider<SearchClubPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public ResultAuctionClubListActivity_MembersInjector(
      Provider<SearchClubPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Static factory that does the same as the constructor, taking the same two providers.
   */
  public static MembersInjector<ResultAuctionClubListActivity> create(
      Provider<SearchClubPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new ResultAuctionClubListActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(ResultAuctionClubListActivity instance) {
    // Calls get on each provider for every injected instance, so sharing depends on the provider's
    // own scope.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
