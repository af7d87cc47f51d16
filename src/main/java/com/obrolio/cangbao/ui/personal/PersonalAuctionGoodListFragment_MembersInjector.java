/*
 * Injects the fragment's presenter through Dagger. It keeps a Provider of the presenter type, and
 * injectMembers takes one presenter from it and passes it to the base fragment's injector, which
 * sets the fragment's mPresenter. create and the constructor differ only in how the injector is
 * obtained.
 */
package com.obrolio.cangbao.ui.personal;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.PersonalAuctionGoodsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalAuctionGoodListFragment_MembersInjector
        implements MembersInjector<PersonalAuctionGoodListFragment> {
    private final Provider<PersonalAuctionGoodsListPresenter> mPresenterProvider;

    public PersonalAuctionGoodListFragment_MembersInjector(
            Provider<PersonalAuctionGoodsListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PersonalAuctionGoodListFragment> create(
            Provider<PersonalAuctionGoodsListPresenter> mPresenterProvider) {
        return new PersonalAuctionGoodListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PersonalAuctionGoodListFragment instance) {
        // A presenter is taken from the provider at each injection and set through the base
        // class's static injector method.
        BaseAbstractMVPCompatFragment_MembersInjector
                .injectMPresenter(instance, mPresenterProvider.get());
    }
}
