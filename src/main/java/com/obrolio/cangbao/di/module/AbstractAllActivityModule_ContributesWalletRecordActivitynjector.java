/*
 * Lets Dagger inject BalanceRecordActivity: a map entry keyed by that class holds the builder of a
 * subcomponent that installs WalletRecordActivityModule, and the activity injector uses it on each
 * injection request.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.wallet.BalanceRecordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesWalletRecordActivitynjector.BalanceRecordActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesWalletRecordActivitynjector {
  private AbstractAllActivityModule_ContributesWalletRecordActivitynjector() {}

  /**
   * The key must match the activity class exactly, because lookup uses the runtime class. A
   * subclass of BalanceRecordActivity would find no entry here.
   */
  @Binds
  @IntoMap
  @ActivityKey(BalanceRecordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      BalanceRecordActivitySubcomponent.Builder builder);

  @Subcomponent(modules = WalletRecordActivityModule.class)
  public interface BalanceRecordActivitySubcomponent extends AndroidInjector<BalanceRecordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BalanceRecordActivity> {}
  }
}
