package com.obrolio.cangbao.di.component;

import com.obrolio.cangbao.app.CangBaoApp;
import com.obrolio.cangbao.di.module.AbstractAllActivityModule;
import com.obrolio.cangbao.di.module.AbstractAllDialogFragmentModule;
import com.obrolio.cangbao.di.module.AbstractAllFragmentModule;
import com.obrolio.cangbao.di.module.AppModule;
import com.obrolio.cangbao.di.module.HttpModule;

import javax.inject.Singleton;

import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.support.AndroidSupportInjectionModule;

/**
 * The app-wide component. The three AbstractAll* modules put one injector factory per activity,
 * fragment and dialog into the maps that AndroidInjection reads; CangBaoApp builds it in onCreate.
 */
@Singleton
@Component(modules = {AndroidInjectionModule.class,
        AndroidSupportInjectionModule.class,
        AppModule.class,
        HttpModule.class,
        AbstractAllActivityModule.class,
        AbstractAllFragmentModule.class,
        AbstractAllDialogFragmentModule.class})
public interface AppComponent {

    /**
     * Fills CangBaoApp's activity injector; must run before the first activity is created.
     */
    void inject(CangBaoApp app);
}
