/*
 * Puts ActionFragment into the fragment-injector map with a subcomponent built from
 * ActionFragmentModule. It pairs with contributesActionFragmentInject in
 * AbstractAllFragmentModule, where three other fragments list the same module but get their own
 * map entries.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.ui.qiniu.fragment.ActionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllFragmentModule_ContributesActionFragmentInject.ActionFragmentSubcomponent.class)
public abstract class AbstractAllFragmentModule_ContributesActionFragmentInject {
  private AbstractAllFragmentModule_ContributesActionFragmentInject() {}

  /**
   * Lookup is by exact class, so fragments that share ActionFragmentModule never reach this
   * Builder, even if they extend ActionFragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(ActionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ActionFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = ActionFragmentModule.class)
  public interface ActionFragmentSubcomponent extends AndroidInjector<ActionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ActionFragment> {}
  }
}
