/*
 * Injects a CouponsFragmentPresenter into a UseredCouponsFragment. Each injectMembers call asks
 * the stored provider for a presenter and passes it to the base fragment injector's static setter;
 * no other field is set here.
 */
package com.obrolio.cangbao.ui.coupons.view;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.CouponsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UseredCouponsFragment_MembersInjector implements MembersInjector<UseredCouponsFragment> {
    private final Provider<CouponsFragmentPresenter> mPresenterProvider;

    public UseredCouponsFragment_MembersInjector(Provider<CouponsFragmentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that only stores the provider; the presenter is requested later, on each
     * injection.
     */
    public static MembersInjector<UseredCouponsFragment> create(Provider<CouponsFragmentPresenter> mPresenterProvider) {
        return new UseredCouponsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(UseredCouponsFragment instance) {
        BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
