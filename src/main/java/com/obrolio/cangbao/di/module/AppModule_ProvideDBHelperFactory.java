/*
 * Adapts AppModule.provideDBHelper to Dagger's Provider interface. Each get() pulls a DbHelper
 * from the held provider, passes it to the module and returns the result, storing nothing itself.
 * Any caching depends on how the component wraps this factory.
 */
package com.obrolio.cangbao.di.module;

import com.obrolio.cangbao.core.db.DbHelper;
import com.obrolio.cangbao.core.db.DbHelperImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDBHelperFactory implements Factory<DbHelperImp> {
  private final AppModule module;

  private final Provider<DbHelper> dbHelperProvider;

  public AppModule_ProvideDBHelperFactory(AppModule module, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public DbHelperImp get() {
    // A null result from the module method throws NullPointerException with this message instead
    // of reaching the dependent.
    return Preconditions.checkNotNull(
        module.provideDBHelper(dbHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideDBHelperFactory create(AppModule module, Provider<DbHelper> dbHelperProvider) {
    return new AppModule_ProvideDBHelperFactory(module, dbHelperProvider);
  }

  public static DbHelperImp proxyProvideDBHelper(AppModule instance, DbHelper dbHelper) {
    return Preconditions.checkNotNull(
        instance.provideDBHelper(dbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
