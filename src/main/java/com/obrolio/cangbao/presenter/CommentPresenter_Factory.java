/*
 * Dagger factory for CommentPresenter: get() builds a new presenter with a DataManager taken from
 * the provider on each call, create wraps a provider in a factory, and newCommentPresenter builds
 * one straight from a DataManager. It must stay in the presenter's package, since that constructor
 * is package-private.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CommentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CommentPresenter get() {
    return new CommentPresenter(dataManagerProvider.get());
  }

  public static CommentPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CommentPresenter_Factory(dataManagerProvider);
  }

  /** Proxies {@link CommentPresenter#CommentPresenter(DataManager)}. */
  public static CommentPresenter newCommentPresenter(DataManager dataManager) {
    return new CommentPresenter(dataManager);
  }
}
