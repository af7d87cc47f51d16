/*
 * Lets PriceMarkDialog receive injected members: the support fragment injector map gets its
 * subcomponent builder under the dialog's class, and that subcomponent installs
 * PriceMarkDialogModule.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.auction.view.PriceMarkDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllDialogFragmentModule_ContributesPriceMarkDialogInjector.PriceMarkDialogSubcomponent.class)
public abstract class AbstractAllDialogFragmentModule_ContributesPriceMarkDialogInjector {
  /**
   * The module is used only through its abstract binding, so no instance is ever needed, and the
   * private constructor keeps anyone from creating one.
   */
  private AbstractAllDialogFragmentModule_ContributesPriceMarkDialogInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(PriceMarkDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      PriceMarkDialogSubcomponent.Builder builder);

  @Subcomponent(modules = PriceMarkDialogModule.class)
  public interface PriceMarkDialogSubcomponent extends AndroidInjector<PriceMarkDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PriceMarkDialog> {}
  }
}
