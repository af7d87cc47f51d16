/*
 * Supplies the fragment's presenter through Dagger. injectMembers takes a fresh value from the
 * provider and passes it to the base fragment's injectMPresenter. Injection has to happen before
 * initEventAndData, whose handlers call mPresenter.
 */
package com.obrolio.cangbao.ui.personal.personalList;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.CollectionRootListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionRootListFragment_MembersInjector implements MembersInjector<CollectionRootListFragment> {
  private final Provider<CollectionRootListPresenter> mPresenterProvider;

  public CollectionRootListFragment_MembersInjector(
      Provider<CollectionRootListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionRootListFragment> create(
      Provider<CollectionRootListPresenter> mPresenterProvider) {
    return new CollectionRootListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionRootListFragment instance) {
    // The provider is asked once per injection, so the fragment gets whatever instance the
    // provider's scope yields.
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
