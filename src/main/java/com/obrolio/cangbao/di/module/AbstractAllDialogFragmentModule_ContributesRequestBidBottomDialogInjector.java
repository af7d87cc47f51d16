/*
 * Registers a dagger.android injector for RequestBidBottomDialog. The binding below puts this
 * file's subcomponent Builder into the fragment-injector map under that class. The subcomponent
 * then injects the dialog's members using RequestBidBottomDialogModule.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.global.view.RequestBidBottomDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllDialogFragmentModule_ContributesRequestBidBottomDialogInjector.RequestBidBottomDialogSubcomponent.class)
public abstract class AbstractAllDialogFragmentModule_ContributesRequestBidBottomDialogInjector {
  private AbstractAllDialogFragmentModule_ContributesRequestBidBottomDialogInjector() {}

  /**
   * The key is the exact class, so a subclass of RequestBidBottomDialog finds no entry here and
   * needs its own binding. A second binding with the same key would fail the Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(RequestBidBottomDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RequestBidBottomDialogSubcomponent.Builder builder);

  @Subcomponent(modules = RequestBidBottomDialogModule.class)
  public interface RequestBidBottomDialogSubcomponent extends AndroidInjector<RequestBidBottomDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RequestBidBottomDialog> {}
  }
}
