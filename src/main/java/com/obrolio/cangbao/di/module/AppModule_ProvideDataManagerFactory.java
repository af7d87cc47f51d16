/*
 * Builds DataManager instances for a Dagger component by calling AppModule.provideDataManager. The
 * three providers are held from construction. Each get() resolves them in order (HTTP helper,
 * preference helper, then database helper) and passes the results straight to the module. So every
 * call yields whatever provideDataManager returns for those instances, and the factory keeps no
 * instance of its own.
 */
package com.obrolio.cangbao.di.module;

import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.db.DbHelper;
import com.obrolio.cangbao.core.http.HttpHelperImp;
import com.obrolio.cangbao.core.prefs.PreferenceHelperImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<HttpHelperImp> httpHelperProvider;

  private final Provider<PreferenceHelperImp> preferencesHelperProvider;

  private final Provider<DbHelper> dbHelperProvider;

  public AppModule_ProvideDataManagerFactory(AppModule module,
      Provider<HttpHelperImp> httpHelperProvider,
      Provider<PreferenceHelperImp> preferencesHelperProvider,
      Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public DataManager get() {
    // Each call constructs a new DataManager through the module. Only the scoping applied around
    // this factory, as the @Singleton on the module method requests, keeps one shared instance. A
    // null return throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideDataManager(httpHelperProvider.get(), preferencesHelperProvider.get(), dbHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideDataManagerFactory create(AppModule module,
      Provider<HttpHelperImp> httpHelperProvider,
      Provider<PreferenceHelperImp> preferencesHelperProvider,
      Provider<DbHelper> dbHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(module, httpHelperProvider, preferencesHelperProvider, dbHelperProvider);
  }

  /**
   * Used when the component passes in already-resolved instances. Null is rejected as in get().
   */
  public static DataManager proxyProvideDataManager(AppModule instance,
      HttpHelperImp httpHelper, PreferenceHelperImp preferencesHelper, DbHelper dbHelper) {
    return Preconditions.checkNotNull(
        instance.provideDataManager(httpHelper, preferencesHelper, dbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
