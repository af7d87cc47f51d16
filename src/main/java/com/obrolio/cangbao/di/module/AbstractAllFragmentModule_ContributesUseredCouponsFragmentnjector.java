/*
 * Makes UseredCouponsFragment injectable through dagger.android. The nested subcomponent installs
 * UseredCouponsFragmentModule and is named on this module. Its Builder is bound into the
 * injector-factory map under UseredCouponsFragment.class, so an injection request for that class
 * goes through this builder.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.coupons.view.UseredCouponsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesUseredCouponsFragmentnjector.UseredCouponsFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesUseredCouponsFragmentnjector {
  private AbstractAllFragmentModule_ContributesUseredCouponsFragmentnjector() {}

  @Binds
  @IntoMap
  @FragmentKey(UseredCouponsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UseredCouponsFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = {
        UseredCouponsFragmentModule.class
      }
  )
  public interface UseredCouponsFragmentSubcomponent extends AndroidInjector<UseredCouponsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UseredCouponsFragment> {}
  }
}
