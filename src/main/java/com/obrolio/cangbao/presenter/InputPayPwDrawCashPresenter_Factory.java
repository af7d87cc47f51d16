/*
 * Implements Dagger's Factory for InputPayPwDrawCashPresenter, building each instance from a
 * Provider of DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputPayPwDrawCashPresenter_Factory 
	implements Factory<InputPayPwDrawCashPresenter> { 
	private final Provider<DataManager> dataManagerProvider;

	public InputPayPwDrawCashPresenter_Factory(Provider<DataManager> dataManagerProvider){ 
		this.dataManagerProvider = dataManagerProvider;
	}


	@Override
	public InputPayPwDrawCashPresenter get() { 
		// Asks the provider on every get() and returns a new presenter each time, with no caching.
		return new InputPayPwDrawCashPresenter(dataManagerProvider.get()) ;
	}

	
	public static InputPayPwDrawCashPresenter_Factory create(Provider<DataManager> dataManagerProvider) { 
		return new InputPayPwDrawCashPresenter_Factory(dataManagerProvider);
	}

	
	/**
	 * Builds a presenter from a DataManager directly, bypassing the Provider.
	 */
	public static InputPayPwDrawCashPresenter newInputPayPwDrawCashPresenter(DataManager dataManager) { 
		return new InputPayPwDrawCashPresenter(dataManager);
	}
}
