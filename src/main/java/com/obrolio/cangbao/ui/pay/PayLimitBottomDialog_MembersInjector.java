/*
 * Supplies PayLimitBottomDialog's presenter through Dagger. The injector holds a CommonPresenter
 * provider, and on each injectMembers call it obtains a presenter and passes it to the base dialog
 * fragment's injector, which sets the inherited presenter field.
 */
package com.obrolio.cangbao.ui.pay;

import com.obrolio.cangbao.base.fragment.BaseDialogFragment_MembersInjector;
import com.obrolio.cangbao.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayLimitBottomDialog_MembersInjector implements MembersInjector<PayLimitBottomDialog> {
  private final Provider<CommonPresenter> mPresenterProvider;

  public PayLimitBottomDialog_MembersInjector(Provider<CommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayLimitBottomDialog> create(
      Provider<CommonPresenter> mPresenterProvider) {
    return new PayLimitBottomDialog_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayLimitBottomDialog instance) {
    // The presenter is taken from the provider at injection time, not when the injector is
    // constructed.
    BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
