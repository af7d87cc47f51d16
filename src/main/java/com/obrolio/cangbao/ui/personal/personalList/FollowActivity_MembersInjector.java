/*
 * Fills in a PersonalFollowListPresenter and the fragment dispatching injector on a
 * FollowActivity, using the two providers kept from construction. injectMembers asks each provider
 * for its value at the time of the call. It passes each value to the static helpers of the base
 * MVP activity, so the fields set are the ones declared there.
 */
package com.obrolio.cangbao.ui.personal.personalList;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.PersonalFollowListPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FollowActivity_MembersInjector implements MembersInjector<FollowActivity> {
    private final Provider<PersonalFollowListPresenter> mPresenterProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>>
            mFragmentDispatchingAndroidInjectorProvider;

    public FollowActivity_MembersInjector(
            Provider<PersonalFollowListPresenter> mPresenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    }

    /**
     * Factory form of the constructor, taking the presenter provider first and the fragment
     * injector provider second.
     */
    public static MembersInjector<FollowActivity> create(
            Provider<PersonalFollowListPresenter> mPresenterProvider,
            Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
        return new FollowActivity_MembersInjector(
                mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(FollowActivity instance) {
        // Each get() happens per injection, so injecting two activities asks the providers twice.
        BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
                instance, mFragmentDispatchingAndroidInjectorProvider.get());
    }
}
