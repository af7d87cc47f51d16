/*
 * Dagger members injector for SubConversationListActivity. It holds a presenter provider and a
 * fragment dispatching injector provider, passed in through create or the constructor. Each
 * injectMembers call pulls one value from each provider and writes it into the activity through
 * the static setters of the base activity's injector. Nothing is cached here, so the providers'
 * own scoping decides whether instances are shared between injections.
 */
package com.obrolio.cangbao.ui.im;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.CommonPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Stateless apart from the two final providers, so one instance can inject any number of
 * activities.
 */
public final class SubConversationListActivity_MembersInjector implements MembersInjector<SubConversationListActivity> {
  private final Provider<CommonPresenter> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  public SubConversationListActivity_MembersInjector(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<SubConversationListActivity> create(
      Provider<CommonPresenter> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
    return new SubConversationListActivity_MembersInjector(
        mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(SubConversationListActivity instance) {
    // The presenter is set before the fragment injector; both go through the base class's setters
    // because the fields are declared on BaseAbstractMVPCompatActivity.
    BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider.get());
    BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
  }
}
