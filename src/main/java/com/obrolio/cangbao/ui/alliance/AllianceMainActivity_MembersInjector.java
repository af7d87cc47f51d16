/*
 * Injects an AllianceMainActivity with its presenter and with a fragment dispatching injector,
 * both drawn from providers captured at construction. The writes go through the base activity's
 * injector, because both fields are declared on the MVP base class.
 */
package com.obrolio.cangbao.ui.alliance;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.AllianceMainPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AllianceMainActivity_MembersInjector implements MembersInjector<AllianceMainActivity> {
	/**
	 * Source of the presenter set on each activity instance.
	 */
	private final Provider<AllianceMainPresenter> mPresenterProvider;
	/**
	 * Source of the injector that the activity uses for its fragments.
	 */
	private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

	public AllianceMainActivity_MembersInjector(Provider<AllianceMainPresenter> mPresenterProvider,
			Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
		this.mPresenterProvider = mPresenterProvider;
		this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
	}

	public static MembersInjector<AllianceMainActivity> create(
			javax.inject.Provider<AllianceMainPresenter> mPresenterProvider,
			javax.inject.Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    	return new AllianceMainActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
	}

	@Override
	public void injectMembers(AllianceMainActivity instance) {
		// The presenter is injected before the fragment injector, and each provider is asked again
		// on every injectMembers call.
		BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance,
		    mPresenterProvider.get());
		BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance,
		    mFragmentDispatchingAndroidInjectorProvider.get());
	}
}
