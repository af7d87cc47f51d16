/*
 * Injects a CouponsFragmentPresenter into a DoNotUserCouponsFragment. Each injectMembers call
 * fetches one presenter from the stored provider and passes it to the base fragment injector's
 * static setter; the presenter is the only field injected.
 */
package com.obrolio.cangbao.ui.coupons.view;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.CouponsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoNotUserCouponsFragment_MembersInjector implements MembersInjector<DoNotUserCouponsFragment> {
    private final Provider<CouponsFragmentPresenter> mPresenterProvider;

    public DoNotUserCouponsFragment_MembersInjector(Provider<CouponsFragmentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that just wraps the provider; nothing is fetched until injectMembers runs.
     */
    public static MembersInjector<DoNotUserCouponsFragment> create(Provider<CouponsFragmentPresenter> mPresenterProvider) {
        return new DoNotUserCouponsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DoNotUserCouponsFragment instance) {
        BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
