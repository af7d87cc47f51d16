/*
 * Fills a CouponsActivity's injected fields from two providers: a CouponsRootPresenter and a
 * dispatching Android injector for support fragments. Both values are handed to the static setters
 * of the base activity injector, which owns those fields. Every injectMembers call fetches fresh
 * values from both providers, so any sharing of instances comes from the providers' scope.
 */
package com.obrolio.cangbao.ui.coupons.view;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.CouponsRootPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CouponsActivity_MembersInjector implements MembersInjector<CouponsActivity> {
    private final Provider<CouponsRootPresenter> mPresenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

    public CouponsActivity_MembersInjector(Provider<CouponsRootPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    }

    /**
     * Static factory that only wraps the two providers; nothing is fetched from them until
     * injectMembers runs.
     */
    public static MembersInjector<CouponsActivity> create(Provider<CouponsRootPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
        return new CouponsActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(CouponsActivity instance) {
        BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    }
}
