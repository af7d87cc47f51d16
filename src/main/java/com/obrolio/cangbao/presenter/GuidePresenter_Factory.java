/*
 * Implements Dagger's Factory for GuidePresenter, building each from a Provider of DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuidePresenter_Factory 
	implements Factory<GuidePresenter> { 
	private final Provider<DataManager> dataManagerProvider;

	public GuidePresenter_Factory(Provider<DataManager> dataManagerProvider){ 
		this.dataManagerProvider = dataManagerProvider;
	}


	@Override
	public GuidePresenter get() { 
		// Builds a new presenter on every get(); nothing is cached.
		return new GuidePresenter(dataManagerProvider.get()) ;
	}

	
	public static GuidePresenter_Factory create(Provider<DataManager> dataManagerProvider) { 
		return new GuidePresenter_Factory(dataManagerProvider);
	}

	
	/**
	 * Builds a presenter directly from a DataManager, without a Provider.
	 */
	public static GuidePresenter newGuidePresenter(DataManager dataManager) { 
		return new GuidePresenter(dataManager);
	}
}
