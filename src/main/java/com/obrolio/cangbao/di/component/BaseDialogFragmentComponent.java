package com.obrolio.cangbao.di.component;

import com.obrolio.cangbao.base.fragment.BaseDialogFragment;
import com.obrolio.cangbao.base.presenter.IPresenter;

import dagger.Subcomponent;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;

/**
 * Subcomponent declared by AbstractAllDialogFragmentModule for the dialog fragment base class.
 */
@Subcomponent(modules = {AndroidInjectionModule.class})
public interface BaseDialogFragmentComponent extends AndroidInjector<BaseDialogFragment<IPresenter>> {

    // Builds the injector for BaseDialogFragment<IPresenter>. AndroidInjector.Builder supplies
    // seedInstance and build.
    @Subcomponent.Builder
    abstract class BaseBuilder extends AndroidInjector.Builder<BaseDialogFragment<IPresenter>> {
    }
}
