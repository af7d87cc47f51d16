/*
 * Dagger members injector for the club list activity. It holds providers for the presenter and the
 * fragment dispatching injector. injectMembers takes one value from each provider and passes it to
 * the base activity's static injection helpers, which set the inherited fields.
 */
package com.obrolio.cangbao.ui.global;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.CommonPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GlobalAuctionClubListActivity_MembersInjector implements MembersInjector<GlobalAuctionClubListActivity> {
  /**
   * Source of the presenter that is set into the base activity's presenter field.
   */
  private final Provider<CommonPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  public GlobalAuctionClubListActivity_MembersInjector(Provider<CommonPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  /**
   * Factory that builds the same injector as the constructor.
   */
  public static MembersInjector<GlobalAuctionClubListActivity> create(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new GlobalAuctionClubListActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(GlobalAuctionClubListActivity instance) {
    // The presenter is set first, then the fragment injector. Each get() call returns whatever the
    // provider's binding gives.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
