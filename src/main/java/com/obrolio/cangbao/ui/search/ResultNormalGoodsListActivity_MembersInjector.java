/*
 * Supplies a ResultNormalGoodsListActivity with its presenter and its fragment injector through
 * Dagger's MembersInjector contract. It keeps one Provider for each, and on every injectMembers
 * call it takes a value from each provider. It then hands both values to the base activity's
 * injector helpers, which set the fields declared in the base class.
 */
package com.obrolio.cangbao.ui.search;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.ResultNormalGoodsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ResultNormalGoodsListActivity_MembersInjector implements MembersInjector<ResultNormalGoodsListActivity> {
    private final Provider<ResultNormalGoodsPresenter> mPresenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

    public ResultNormalGoodsListActivity_MembersInjector(Provider<ResultNormalGoodsPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    }

    /**
     * A static factory with the same effect as the constructor; it only stores the two providers.
     */
    public static MembersInjector<ResultNormalGoodsListActivity> create(Provider<ResultNormalGoodsPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
        return new ResultNormalGoodsListActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(ResultNormalGoodsListActivity instance) {
        // The presenter is set before the fragment injector. get() is called on each injection, so
        // whether an instance is shared or new depends on how the provider is scoped.
        BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    }
}
