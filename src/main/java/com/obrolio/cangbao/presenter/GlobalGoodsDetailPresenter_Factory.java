/*
 * Implements Dagger's Factory for GlobalGoodsDetailPresenter, building each instance from a
 * Provider of DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalGoodsDetailPresenter_Factory 
	implements Factory<GlobalGoodsDetailPresenter> { 
	private final Provider<DataManager> dataManagerProvider;

	public GlobalGoodsDetailPresenter_Factory(Provider<DataManager> dataManagerProvider){ 
		this.dataManagerProvider = dataManagerProvider;
	}


	@Override
	public GlobalGoodsDetailPresenter get() { 
		// The provider is asked again on every get(), and a new presenter is built each time.
		// Nothing is cached here.
		return new GlobalGoodsDetailPresenter(dataManagerProvider.get()) ;
	}

	
	public static GlobalGoodsDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider) { 
		return new GlobalGoodsDetailPresenter_Factory(dataManagerProvider);
	}

	
	/**
	 * Builds a presenter straight from a DataManager, bypassing any Provider.
	 */
	public static GlobalGoodsDetailPresenter newGlobalGoodsDetailPresenter(DataManager dataManager) { 
		return new GlobalGoodsDetailPresenter(dataManager);
	}
}
