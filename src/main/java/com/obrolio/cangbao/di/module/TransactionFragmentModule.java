package com.obrolio.cangbao.di.module;

import dagger.Module;

/**
 * @Description 交易fragment
 */
@Module
class TransactionFragmentModule {
}
