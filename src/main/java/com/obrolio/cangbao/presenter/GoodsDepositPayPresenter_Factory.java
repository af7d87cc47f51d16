/*
 * Implements Dagger's Factory for GoodsDepositPayPresenter, building each instance from a Provider
 * of DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsDepositPayPresenter_Factory 
	implements Factory<GoodsDepositPayPresenter> { 
	private final Provider<DataManager> dataManagerProvider;

	public GoodsDepositPayPresenter_Factory(Provider<DataManager> dataManagerProvider){ 
		this.dataManagerProvider = dataManagerProvider;
	}


	@Override
	public GoodsDepositPayPresenter get() { 
		// Asks the provider on every get() and returns a new presenter each time, with no caching.
		return new GoodsDepositPayPresenter(dataManagerProvider.get()) ;
	}

	
	public static GoodsDepositPayPresenter_Factory create(Provider<DataManager> dataManagerProvider) { 
		return new GoodsDepositPayPresenter_Factory(dataManagerProvider);
	}

	
	/**
	 * Builds a presenter from a DataManager directly, bypassing the Provider.
	 */
	public static GoodsDepositPayPresenter newGoodsDepositPayPresenter(DataManager dataManager) { 
		return new GoodsDepositPayPresenter(dataManager);
	}
}
