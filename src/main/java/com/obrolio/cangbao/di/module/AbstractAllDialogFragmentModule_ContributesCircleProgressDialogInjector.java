/*
 * Registers CircleProgressDialog for injection as a support-library fragment: its subcomponent
 * builder is bound into the fragment injector map under the dialog's class, and the subcomponent
 * installs CircleProgressDialogModule.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.widget.CircleProgressDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllDialogFragmentModule_ContributesCircleProgressDialogInjector.CircleProgressDialogSubcomponent.class)
public abstract class AbstractAllDialogFragmentModule_ContributesCircleProgressDialogInjector {
  private AbstractAllDialogFragmentModule_ContributesCircleProgressDialogInjector() {}

  /**
   * FragmentKey from dagger.android.support keys the map of android.support.v4 Fragment factories,
   * so this entry serves support fragments, not platform fragments.
   */
  @Binds
  @IntoMap
  @FragmentKey(CircleProgressDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CircleProgressDialogSubcomponent.Builder builder);

  @Subcomponent(modules = CircleProgressDialogModule.class)
  public interface CircleProgressDialogSubcomponent extends AndroidInjector<CircleProgressDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CircleProgressDialog> {}
  }
}
