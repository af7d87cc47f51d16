/*
 * Wires SelectTimeIntervalDialog into dagger.android. The map entry keyed by its class supplies
 * the Builder, and the Builder seeds the dialog and builds the subcomponent. The subcomponent
 * fills the dialog's members from SelectTimeIntervalDialogModule plus whatever its parent
 * component exposes.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.global.view.SelectTimeIntervalDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllDialogFragmentModule_ContributesSelectTimeIntervalDialogInjector.SelectTimeIntervalDialogSubcomponent.class)
public abstract class AbstractAllDialogFragmentModule_ContributesSelectTimeIntervalDialogInjector {
  private AbstractAllDialogFragmentModule_ContributesSelectTimeIntervalDialogInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(SelectTimeIntervalDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SelectTimeIntervalDialogSubcomponent.Builder builder);

  /**
   * If the dialog needs a binding that neither SelectTimeIntervalDialogModule nor an ancestor
   * component provides, the Dagger build fails instead of the app failing at runtime.
   */
  @Subcomponent(modules = SelectTimeIntervalDialogModule.class)
  public interface SelectTimeIntervalDialogSubcomponent extends AndroidInjector<SelectTimeIntervalDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectTimeIntervalDialog> {}
  }
}
