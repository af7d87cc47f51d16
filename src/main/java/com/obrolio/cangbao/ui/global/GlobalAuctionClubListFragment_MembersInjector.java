/*
 * Dagger members injector for the club list fragment. injectMembers takes a presenter from the
 * provider and passes it to the base fragment's static helper, which sets the inherited presenter
 * field.
 */
package com.obrolio.cangbao.ui.global;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.GlobalClubListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GlobalAuctionClubListFragment_MembersInjector implements MembersInjector<GlobalAuctionClubListFragment> {
  private final Provider<GlobalClubListPresenter> mPresenterProvider;

  public GlobalAuctionClubListFragment_MembersInjector(
      Provider<GlobalClubListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that builds the same injector as the constructor.
   */
  public static MembersInjector<GlobalAuctionClubListFragment> create(
      Provider<GlobalClubListPresenter> mPresenterProvider) {
    return new GlobalAuctionClubListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GlobalAuctionClubListFragment instance) {
    // A new get() call runs on each injection. Whether it returns a new presenter depends on the
    // binding's scope.
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
