/*
 * Makes PayLimitBottomDialog injectable: a map entry keyed by its class holds the builder of a
 * subcomponent that installs PayLimitBottomDialogModule. The support fragment injector uses this
 * entry when the dialog asks to be injected.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.pay.PayLimitBottomDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllDialogFragmentModule_ContributesPayLimitBottomDialogInjector.PayLimitBottomDialogSubcomponent.class)
public abstract class AbstractAllDialogFragmentModule_ContributesPayLimitBottomDialogInjector {
  private AbstractAllDialogFragmentModule_ContributesPayLimitBottomDialogInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(PayLimitBottomDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PayLimitBottomDialogSubcomponent.Builder builder);

  /**
   * Each injection builds a new subcomponent seeded with the dialog instance, so bindings here can
   * depend on that dialog.
   */
  @Subcomponent(modules = PayLimitBottomDialogModule.class)
  public interface PayLimitBottomDialogSubcomponent extends AndroidInjector<PayLimitBottomDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PayLimitBottomDialog> {}
  }
}
