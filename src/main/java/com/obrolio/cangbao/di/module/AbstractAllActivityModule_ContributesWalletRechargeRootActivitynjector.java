/*
 * Registers WalletRechargeRootActivity with the activity injector map. The key is the activity
 * class, the value is the subcomponent builder, and the subcomponent adds
 * WalletRechargeRootActivityModule to what the parent graph provides.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.wallet.WalletRechargeRootActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesWalletRechargeRootActivitynjector.WalletRechargeRootActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesWalletRechargeRootActivitynjector {
  private AbstractAllActivityModule_ContributesWalletRechargeRootActivitynjector() {}

  @Binds
  @IntoMap
  @ActivityKey(WalletRechargeRootActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      WalletRechargeRootActivitySubcomponent.Builder builder);

  @Subcomponent(modules = WalletRechargeRootActivityModule.class)
  public interface WalletRechargeRootActivitySubcomponent
      extends AndroidInjector<WalletRechargeRootActivity> {
    /**
     * create(activity), inherited from AndroidInjector.Builder, calls seedInstance with the
     * activity and then build. As a result, bindings in this subcomponent can request the activity
     * itself.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WalletRechargeRootActivity> {}
  }
}
