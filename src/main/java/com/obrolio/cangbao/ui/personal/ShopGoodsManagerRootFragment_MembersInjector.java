/*
 * Sets the presenter of a ShopGoodsManagerRootFragment from a Provider<CommonPresenter>. Each call
 * to injectMembers takes one value from the provider and assigns it through
 * BaseAbstractMVPCompatFragment_MembersInjector, so the field belongs to the base fragment class.
 * Nothing else is injected.
 */
package com.obrolio.cangbao.ui.personal;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment_MembersInjector;
import com.obrolio.cangbao.presenter.CommonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopGoodsManagerRootFragment_MembersInjector
    implements MembersInjector<ShopGoodsManagerRootFragment> {
  private final Provider<CommonPresenter> mPresenterProvider;

  public ShopGoodsManagerRootFragment_MembersInjector(
      Provider<CommonPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory matching the constructor; the provider is not called until injectMembers runs.
   */
  public static MembersInjector<ShopGoodsManagerRootFragment> create(
      Provider<CommonPresenter> mPresenterProvider) {
    return new ShopGoodsManagerRootFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopGoodsManagerRootFragment instance) {
    BaseAbstractMVPCompatFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
