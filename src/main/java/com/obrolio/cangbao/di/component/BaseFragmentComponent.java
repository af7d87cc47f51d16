package com.obrolio.cangbao.di.component;

import com.obrolio.cangbao.base.fragment.BaseAbstractMVPCompatFragment;
import com.obrolio.cangbao.base.presenter.IPresenter;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

/**
 * Subcomponent declared by AbstractAllFragmentModule for the fragment base class.
 */
@Subcomponent(modules = {AndroidInjectionModule.class})
public interface BaseFragmentComponent extends AndroidInjector<BaseAbstractMVPCompatFragment<IPresenter>> {

    // Builds the injector for BaseAbstractMVPCompatFragment<IPresenter>. AndroidInjector.Builder
    // supplies seedInstance and build.
    @Subcomponent.Builder
    abstract class BaseBuilder extends AndroidInjector.Builder<BaseAbstractMVPCompatFragment<IPresenter>> {
    }
}
