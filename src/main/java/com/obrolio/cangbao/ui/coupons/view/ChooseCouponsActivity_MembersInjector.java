/*
 * Fills a ChooseCouponsActivity's injected fields from two providers: a ChooseCouponsPresenter and
 * a dispatching Android injector for support fragments. The actual assignment goes through the
 * static inject methods of the shared base activity injector, because the fields are declared on
 * that base class. Each injectMembers call asks both providers for a value again, so whether
 * instances are shared depends on how the providers are scoped.
 */
package com.obrolio.cangbao.ui.coupons.view;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.ChooseCouponsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChooseCouponsActivity_MembersInjector implements MembersInjector<ChooseCouponsActivity> {
    private final Provider<ChooseCouponsPresenter> mPresenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

    public ChooseCouponsActivity_MembersInjector(Provider<ChooseCouponsPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    }

    /**
     * Static factory that only stores the providers and calls neither of them until injection.
     */
    public static MembersInjector<ChooseCouponsActivity> create(Provider<ChooseCouponsPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
        return new ChooseCouponsActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(ChooseCouponsActivity instance) {
        BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    }
}
