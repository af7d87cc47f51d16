/*
 * Supplies a margin fragment with a deposit-record presenter through Dagger. The stored provider
 * yields a presenter on each injectMembers() call, and that presenter is handed to the shared
 * base-fragment injector.
 */
package com.obrolio.cangbao.ui.personal;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.DepositRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealTimeMarginFragment_MembersInjector implements MembersInjector<RealTimeMarginFragment> {
  /**
   * Source of the presenter, set once at construction.
   */
  private final Provider<DepositRecordPresenter> mPresenterProvider;

  public RealTimeMarginFragment_MembersInjector(Provider<DepositRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RealTimeMarginFragment> create(
      Provider<DepositRecordPresenter> mPresenterProvider) {
    return new RealTimeMarginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RealTimeMarginFragment instance) {
    // A presenter is requested each time injection runs, not when this injector is created.
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
