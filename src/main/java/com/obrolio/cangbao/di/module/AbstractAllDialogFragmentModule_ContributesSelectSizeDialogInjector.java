/*
 * Makes SelectSizeDialog injectable. A lookup by that class in the fragment-injector map yields
 * the Builder of the nested subcomponent, whose graph comes from SelectSizeDialogModule.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.release.view.SelectSizeDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllDialogFragmentModule_ContributesSelectSizeDialogInjector.SelectSizeDialogSubcomponent.class)
public abstract class AbstractAllDialogFragmentModule_ContributesSelectSizeDialogInjector {
  /**
   * The private constructor keeps this module from being instantiated; it holds only abstract
   * declarations that Dagger reads.
   */
  private AbstractAllDialogFragmentModule_ContributesSelectSizeDialogInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(SelectSizeDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SelectSizeDialogSubcomponent.Builder builder);

  @Subcomponent(modules = SelectSizeDialogModule.class)
  public interface SelectSizeDialogSubcomponent extends AndroidInjector<SelectSizeDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectSizeDialog> {}
  }
}
