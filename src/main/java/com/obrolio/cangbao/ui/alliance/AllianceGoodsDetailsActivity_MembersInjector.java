/*
 * Fills the two injected fields that an AllianceGoodsDetailsActivity inherits from its MVP base
 * activity. The two providers are kept from construction. Each injectMembers call draws one
 * presenter and one fragment dispatching injector from them. Both are handed to the base
 * activity's injector, so the field writes live in one place for every subclass.
 */
package com.obrolio.cangbao.ui.alliance;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.AllianceGoodsDetailsPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AllianceGoodsDetailsActivity_MembersInjector implements MembersInjector<AllianceGoodsDetailsActivity> {
	private final Provider<AllianceGoodsDetailsPresenter> mPresenterProvider;
	/**
	 * Supplies the injector that the activity uses to route injection to its fragments.
	 */
	private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

	public AllianceGoodsDetailsActivity_MembersInjector(Provider<AllianceGoodsDetailsPresenter> mPresenterProvider,
			Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
		this.mPresenterProvider = mPresenterProvider;
		this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
	}

	public static MembersInjector<AllianceGoodsDetailsActivity> create(
			javax.inject.Provider<AllianceGoodsDetailsPresenter> mPresenterProvider,
			javax.inject.Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    	return new AllianceGoodsDetailsActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
	}

	@Override
	public void injectMembers(AllianceGoodsDetailsActivity instance) {
		// The presenter is set first, then the fragment injector; each get() runs at injection
		// time, not when this object is constructed.
		BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance,
		    mPresenterProvider.get());
		BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance,
		    mFragmentDispatchingAndroidInjectorProvider.get());
	}
}
