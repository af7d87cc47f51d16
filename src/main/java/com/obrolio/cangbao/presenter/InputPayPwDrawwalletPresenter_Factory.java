/*
 * Implements Dagger's Factory for InputPayPwDrawwalletPresenter, building each instance from a
 * Provider of DataManager.
 */
package com.obrolio.cangbao.presenter;

import com.obrolio.cangbao.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputPayPwDrawwalletPresenter_Factory 
	implements Factory<InputPayPwDrawwalletPresenter> { 
	private final Provider<DataManager> dataManagerProvider;

	public InputPayPwDrawwalletPresenter_Factory(Provider<DataManager> dataManagerProvider){ 
		this.dataManagerProvider = dataManagerProvider;
	}


	@Override
	public InputPayPwDrawwalletPresenter get() { 
		// Asks the provider on every get() and returns a new presenter each time, with no caching.
		return new InputPayPwDrawwalletPresenter(dataManagerProvider.get()) ;
	}

	
	public static InputPayPwDrawwalletPresenter_Factory create(Provider<DataManager> dataManagerProvider) { 
		return new InputPayPwDrawwalletPresenter_Factory(dataManagerProvider);
	}

	
	/**
	 * Builds a presenter from a DataManager directly, bypassing the Provider.
	 */
	public static InputPayPwDrawwalletPresenter newInputPayPwDrawwalletPresenter(DataManager dataManager) { 
		return new InputPayPwDrawwalletPresenter(dataManager);
	}
}
