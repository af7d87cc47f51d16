/*
 * Dagger members injector for EditUserBaseInfoActivity: it holds one provider for the presenter
 * and one for the fragment dispatching injector, and on injectMembers it writes a value from each
 * into the activity through the base activity's static injector helpers.
 */
package com.obrolio.cangbao.ui.login;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity_MembersInjector;
import com.obrolio.cangbao.presenter.EditUserBaseInfoPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditUserBaseInfoActivity_MembersInjector implements MembersInjector<EditUserBaseInfoActivity> {
    private final Provider<EditUserBaseInfoPresenter> mPresenterProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

    public EditUserBaseInfoActivity_MembersInjector(Provider<EditUserBaseInfoPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    }

    /**
     * Static factory that does the same as the constructor, returned under the MembersInjector
     * interface.
     */
    public static MembersInjector<EditUserBaseInfoActivity> create(Provider<EditUserBaseInfoPresenter> mPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
        return new EditUserBaseInfoActivity_MembersInjector(mPresenterProvider, mFragmentDispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(EditUserBaseInfoActivity instance) {
        // Values are taken from the providers at injection time, the presenter first and then the
        // fragment injector, so they must be ready before the activity uses mPresenter.
        BaseAbstractMVPCompatActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        BaseAbstractMVPCompatActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    }
}
