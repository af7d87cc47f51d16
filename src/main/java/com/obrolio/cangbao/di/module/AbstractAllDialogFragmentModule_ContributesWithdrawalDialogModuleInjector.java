/*
 * Makes WithdrawalDialog injectable through dagger.android by binding the nested subcomponent's
 * Builder into the fragment-injector map under WithdrawalDialog's class. WithdrawalDialogModule
 * supplies the subcomponent's bindings.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.widget.WithdrawalDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllDialogFragmentModule_ContributesWithdrawalDialogModuleInjector.WithdrawalDialogSubcomponent.class)
public abstract class AbstractAllDialogFragmentModule_ContributesWithdrawalDialogModuleInjector {
  private AbstractAllDialogFragmentModule_ContributesWithdrawalDialogModuleInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(WithdrawalDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WithdrawalDialogSubcomponent.Builder builder);

  /**
   * The injector is typed to WithdrawalDialog, so it fills only the members that class and its
   * superclasses declare for injection.
   */
  @Subcomponent(modules = WithdrawalDialogModule.class)
  public interface WithdrawalDialogSubcomponent extends AndroidInjector<WithdrawalDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WithdrawalDialog> {}
  }
}
