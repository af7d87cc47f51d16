/*
 * Dagger members injector for ClassicResultActivity. It holds a provider for the presenter and one
 * for the fragment dispatching injector. injectMembers asks each provider for a value and passes
 * it to the base activity's injector helpers, which set the presenter and the fragment injector on
 * the instance.
 */
package com.obrolio.cangbao.ui.search;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.ClassicResultPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ClassicResultActivity_MembersInjector implements MembersInjector<ClassicResultActivity> {
    private final Provider<ClassicResultPresenter> mPresenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

    public ClassicResultActivity_MembersInjector(Provider<ClassicResultPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<ClassicResultActivity> create(Provider<ClassicResultPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
        return new ClassicResultActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(ClassicResultActivity instance) {
        // Gets a value from each provider on every call, so the provider's own scope decides
        // whether instances are shared.
        BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    }
}
