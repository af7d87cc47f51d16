/*
 * Implements Dagger's Factory for GlobalPresenter, building each instance from a Provider of
 * DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalPresenter_Factory 
	implements Factory<GlobalPresenter> { 
	private final Provider<DataManager> dataManagerProvider;

	public GlobalPresenter_Factory(Provider<DataManager> dataManagerProvider){ 
		this.dataManagerProvider = dataManagerProvider;
	}


	@Override
	public GlobalPresenter get() { 
		// Builds a fresh presenter on every get(); nothing is cached.
		return new GlobalPresenter(dataManagerProvider.get()) ;
	}

	
	public static GlobalPresenter_Factory create(Provider<DataManager> dataManagerProvider) { 
		return new GlobalPresenter_Factory(dataManagerProvider);
	}

	
	/**
	 * Constructs directly from a DataManager without going through a Provider.
	 */
	public static GlobalPresenter newGlobalPresenter(DataManager dataManager) { 
		return new GlobalPresenter(dataManager);
	}
}
