/*
 * Implements Dagger's Factory for GlobalRowDetailPresenter, building each instance from a Provider
 * of DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalRowDetailPresenter_Factory 
	implements Factory<GlobalRowDetailPresenter> { 
	private final Provider<DataManager> dataManagerProvider;

	public GlobalRowDetailPresenter_Factory(Provider<DataManager> dataManagerProvider){ 
		this.dataManagerProvider = dataManagerProvider;
	}


	@Override
	public GlobalRowDetailPresenter get() { 
		// Asks the provider on every get() and returns a new presenter each time, with no caching.
		return new GlobalRowDetailPresenter(dataManagerProvider.get()) ;
	}

	
	public static GlobalRowDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider) { 
		return new GlobalRowDetailPresenter_Factory(dataManagerProvider);
	}

	
	/**
	 * Builds a presenter from a DataManager directly, bypassing the Provider.
	 */
	public static GlobalRowDetailPresenter newGlobalRowDetailPresenter(DataManager dataManager) { 
		return new GlobalRowDetailPresenter(dataManager);
	}
}
