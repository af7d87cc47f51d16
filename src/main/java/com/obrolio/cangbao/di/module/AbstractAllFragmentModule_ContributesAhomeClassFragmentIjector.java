/*
 * Registers AhomeClassFragment for injection. The fragment's class keys a map entry holding the
 * nested subcomponent's Builder, and that subcomponent resolves the fragment's members through
 * AhomeClassFragmentModule. It backs contributesAhomeClassFragmentIjector in
 * AbstractAllFragmentModule.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.alliance.AhomeClassFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesAhomeClassFragmentIjector.AhomeClassFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesAhomeClassFragmentIjector {
  private AbstractAllFragmentModule_ContributesAhomeClassFragmentIjector() {}

  /**
   * HomeClassFragment, declared separately in AbstractAllFragmentModule, has its own key, so the
   * two classes never share this entry.
   */
  @Binds
  @IntoMap
  @FragmentKey(AhomeClassFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(AhomeClassFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = AhomeClassFragmentModule.class)
  public interface AhomeClassFragmentSubcomponent extends AndroidInjector<AhomeClassFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AhomeClassFragment> {}
  }
}
