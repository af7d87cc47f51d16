/*
 * Registers PayModeListBottomDialog with Dagger's support fragment injection by binding its
 * subcomponent builder into the fragment factory map under the dialog class. The subcomponent adds
 * PayModeListBottomDialogModule to the parent graph.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.shop.PayModeListBottomDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllDialogFragmentModule_ContributesPayModeListBottomDialogInjector.PayModeListBottomDialogSubcomponent.class)
public abstract class AbstractAllDialogFragmentModule_ContributesPayModeListBottomDialogInjector {
  private AbstractAllDialogFragmentModule_ContributesPayModeListBottomDialogInjector() {}

  /**
   * Lookup uses the dialog's runtime class, so a subclass of PayModeListBottomDialog finds no
   * entry, and injecting it throws at run time.
   */
  @Binds
  @IntoMap
  @FragmentKey(PayModeListBottomDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PayModeListBottomDialogSubcomponent.Builder builder);

  @Subcomponent(modules = PayModeListBottomDialogModule.class)
  public interface PayModeListBottomDialogSubcomponent
      extends AndroidInjector<PayModeListBottomDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PayModeListBottomDialog> {}
  }
}
