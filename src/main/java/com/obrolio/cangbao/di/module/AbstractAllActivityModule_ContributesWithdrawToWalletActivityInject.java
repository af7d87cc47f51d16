/*
 * Registers WithdrawToWalletActivity for member injection by putting its subcomponent builder into
 * the activity injector map. That subcomponent installs WithdrawToWalletActivityModule and can
 * also use every binding the parent component provides.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.wallet.WithdrawToWalletActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesWithdrawToWalletActivityInject.WithdrawToWalletActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesWithdrawToWalletActivityInject {
  /**
   * No instance is needed because all bindings here are abstract, and the private constructor
   * blocks construction outside the class.
   */
  private AbstractAllActivityModule_ContributesWithdrawToWalletActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(WithdrawToWalletActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      WithdrawToWalletActivitySubcomponent.Builder builder);

  /**
   * Without this registration there is no map entry for the activity, so injecting it throws at
   * run time instead of failing the build.
   */
  @Subcomponent(modules = WithdrawToWalletActivityModule.class)
  public interface WithdrawToWalletActivitySubcomponent
      extends AndroidInjector<WithdrawToWalletActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WithdrawToWalletActivity> {}
  }
}
