package com.obrolio.cangbao.di.component;

import com.obrolio.cangbao.base.activity.BaseAbstractMVPCompatActivity;
import com.obrolio.cangbao.base.presenter.IPresenter;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

/**
 * Subcomponent declared by AbstractAllActivityModule for the activity base class.
 */
@Subcomponent(modules = {AndroidInjectionModule.class})
public interface BaseActivityComponent extends AndroidInjector<BaseAbstractMVPCompatActivity<IPresenter>> {

    // Builds the injector for BaseAbstractMVPCompatActivity<IPresenter>. AndroidInjector.Builder
    // supplies seedInstance and build.
    @Subcomponent.Builder
    abstract class BaseBuilder extends AndroidInjector.Builder<BaseAbstractMVPCompatActivity<IPresenter>> {
    }
}
