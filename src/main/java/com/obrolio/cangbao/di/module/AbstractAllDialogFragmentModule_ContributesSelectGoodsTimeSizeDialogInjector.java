/*
 * Adds SelectGoodsTimeDialog to the fragment-injector map. The subcomponent behind that entry
 * takes its bindings from SelectGoodsTimeSizeDialogModule, so that module, not one named after the
 * dialog, is the one to edit to change what this dialog receives.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.release.view.SelectGoodsTimeDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllDialogFragmentModule_ContributesSelectGoodsTimeSizeDialogInjector.SelectGoodsTimeDialogSubcomponent.class)
public abstract class AbstractAllDialogFragmentModule_ContributesSelectGoodsTimeSizeDialogInjector {
  private AbstractAllDialogFragmentModule_ContributesSelectGoodsTimeSizeDialogInjector() {}

  /**
   * Binding the Builder works because AndroidInjector.Builder implements AndroidInjector.Factory:
   * its create call seeds the dialog instance and then builds the subcomponent.
   */
  @Binds
  @IntoMap
  @FragmentKey(SelectGoodsTimeDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SelectGoodsTimeDialogSubcomponent.Builder builder);

  @Subcomponent(modules = SelectGoodsTimeSizeDialogModule.class)
  public interface SelectGoodsTimeDialogSubcomponent extends AndroidInjector<SelectGoodsTimeDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectGoodsTimeDialog> {}
  }
}
