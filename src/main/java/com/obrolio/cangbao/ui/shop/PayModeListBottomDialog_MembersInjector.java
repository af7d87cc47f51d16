/*
 * Supplies PayModeListBottomDialog with its presenter. Each injectMembers call takes one instance
 * from the provider and hands it to the base dialog's injector, which sets the presenter field.
 */
package com.obrolio.cangbao.ui.shop;

import com.obrolio.cangbao.base.fragment.BaseDialogFragment_MembersInjector;
import com.obrolio.cangbao.presenter.PayModeSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayModeListBottomDialog_MembersInjector implements MembersInjector<PayModeListBottomDialog> {
    private final Provider<PayModeSelectPresenter> mPresenterProvider;

    public PayModeListBottomDialog_MembersInjector(Provider<PayModeSelectPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that wraps the given provider. The provider is stored and not called until
     * injection.
     */
    public static MembersInjector<PayModeListBottomDialog> create(Provider<PayModeSelectPresenter> mPresenterProvider) {
        return new PayModeListBottomDialog_MembersInjector(mPresenterProvider);
    }

    @Override 
    public void injectMembers(PayModeListBottomDialog instance) {
        BaseDialogFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
