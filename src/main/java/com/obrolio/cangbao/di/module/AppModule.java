/*
 * Supplies application-wide objects to a Dagger component. These are the app instance passed in at
 * construction, the helper objects re-exposed under their Imp types, and a DataManager built from
 * three helpers. Every method is @Singleton, so a component with that scope builds each value once
 * and hands the same instance to all later requests.
 */
package com.obrolio.cangbao.di.module;

import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.core.DataManager;
import com.obrolio.cangbao.core.db.DbHelper;
import com.obrolio.cangbao.core.db.DbHelperImp;
import com.obrolio.cangbao.core.http.HttpHelper;
import com.obrolio.cangbao.core.http.HttpHelperImp;
import com.obrolio.cangbao.core.prefs.PreferenceHelper;
import com.obrolio.cangbao.core.prefs.PreferenceHelperImp;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AppModule {

    private final CangBaoApp application;

    public AppModule(CangBaoApp application) {

        this.application = application;
    }

    @Provides
    @Singleton
    CangBaoApp provideApplicationContext() {

        return application;
    }

    /**
     * Returns the injected PreferenceHelper unchanged, so a request for PreferenceHelperImp is
     * served by the graph's PreferenceHelper binding; the HTTP and database methods below follow
     * the same pattern.
     */
    @Provides
    @Singleton
    PreferenceHelperImp providePreferencesHelper(PreferenceHelper preferencesHelper) {

        return preferencesHelper;
    }

    @Provides
    @Singleton
    HttpHelperImp provideHttpHelper(HttpHelper httpHelper) {

        return httpHelper;
    }

    @Provides
    @Singleton
    DbHelperImp provideDBHelper(DbHelper dbHelper) {

        return dbHelper;
    }

    /**
     * The database argument is requested as DbHelper rather than DbHelperImp.
     */
    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelperImp httpHelper,
                                   PreferenceHelperImp preferencesHelper,
                                   DbHelper dbHelper) {
        return new DataManager(httpHelper, preferencesHelper, dbHelper);
    }

}
