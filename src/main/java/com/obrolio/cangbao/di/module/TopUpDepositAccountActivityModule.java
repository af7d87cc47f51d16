/*
 * Dagger module with no provider methods, so it contributes no bindings.
 */
package com.obrolio.cangbao.di.module;

import dagger.Module;

@Module
class TopUpDepositAccountActivityModule {
}
