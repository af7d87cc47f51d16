/*
 * Implements Dagger's Factory for HomeClassFragmentPresenter, building each instance from a
 * Provider of DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeClassFragmentPresenter_Factory 
	implements Factory<HomeClassFragmentPresenter> { 
	private final Provider<DataManager> mDataManagerProvider;

	public HomeClassFragmentPresenter_Factory(Provider<DataManager> mDataManagerProvider){ 
		this.mDataManagerProvider = mDataManagerProvider;
	}


	@Override
	public HomeClassFragmentPresenter get() { 
		// Builds a new presenter on every get(); nothing is cached.
		return new HomeClassFragmentPresenter(mDataManagerProvider.get()) ;
	}

	
	/**
	 * The only static entry point in this class, wrapping the given provider.
	 */
	public static HomeClassFragmentPresenter_Factory create(Provider<DataManager> mDataManagerProvider) { 
		return new HomeClassFragmentPresenter_Factory(mDataManagerProvider);
	}

}
