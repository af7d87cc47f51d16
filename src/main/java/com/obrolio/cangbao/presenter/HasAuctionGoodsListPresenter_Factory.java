/*
 * Implements Dagger's Factory for HasAuctionGoodsListPresenter, building each instance from a
 * Provider of DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasAuctionGoodsListPresenter_Factory 
	implements Factory<HasAuctionGoodsListPresenter> { 
	private final Provider<DataManager> dataManagerProvider;

	public HasAuctionGoodsListPresenter_Factory(Provider<DataManager> dataManagerProvider){ 
		this.dataManagerProvider = dataManagerProvider;
	}


	@Override
	public HasAuctionGoodsListPresenter get() { 
		// Asks the provider on every get() and returns a new presenter each time, with no caching.
		return new HasAuctionGoodsListPresenter(dataManagerProvider.get()) ;
	}

	
	public static HasAuctionGoodsListPresenter_Factory create(Provider<DataManager> dataManagerProvider) { 
		return new HasAuctionGoodsListPresenter_Factory(dataManagerProvider);
	}

	
	/**
	 * Builds a presenter from a DataManager directly, bypassing the Provider.
	 */
	public static HasAuctionGoodsListPresenter newHasAuctionGoodsListPresenter(DataManager dataManager) { 
		return new HasAuctionGoodsListPresenter(dataManager);
	}
}
