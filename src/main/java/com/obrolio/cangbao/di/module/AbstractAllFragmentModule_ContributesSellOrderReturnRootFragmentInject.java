/*
 * Lets dagger.android inject SellOrderReturnRootFragment. The nested subcomponent installs
 * SellOrderReturnRootFragmentModule and is declared on this module. Its Builder is bound into the
 * multibound map of AndroidInjector factories under the key SellOrderReturnRootFragment.class. At
 * injection time the map entry for the fragment's class gives back this builder, which creates the
 * subcomponent that fills the fragment's injected members.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.personal.sellercenter.SellOrderReturnRootFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesSellOrderReturnRootFragmentInject.SellOrderReturnRootFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesSellOrderReturnRootFragmentInject {
  private AbstractAllFragmentModule_ContributesSellOrderReturnRootFragmentInject() {}

  @Binds
  @IntoMap
  @FragmentKey(SellOrderReturnRootFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SellOrderReturnRootFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = {
        SellOrderReturnRootFragmentModule.class
      }
  )
  public interface SellOrderReturnRootFragmentSubcomponent extends AndroidInjector<SellOrderReturnRootFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SellOrderReturnRootFragment> {}
  }
}
