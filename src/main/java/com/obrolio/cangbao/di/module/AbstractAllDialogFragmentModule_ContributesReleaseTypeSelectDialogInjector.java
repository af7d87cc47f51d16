/*
 * Registers ReleaseTypeSelectDialog for injection as a support fragment. The dialog class keys a
 * map entry holding the builder of a subcomponent that installs ReleaseTypeSelectDialogModule on
 * top of the parent component's bindings.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.widget.dialog.ReleaseTypeSelectDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllDialogFragmentModule_ContributesReleaseTypeSelectDialogInjector.ReleaseTypeSelectDialogSubcomponent.class)
public abstract class AbstractAllDialogFragmentModule_ContributesReleaseTypeSelectDialogInjector {
  private AbstractAllDialogFragmentModule_ContributesReleaseTypeSelectDialogInjector() {}

  /**
   * The Builder can be bound directly because AndroidInjector.Builder implements
   * AndroidInjector.Factory. A duplicate key for this dialog elsewhere makes Dagger reject the
   * graph.
   */
  @Binds
  @IntoMap
  @FragmentKey(ReleaseTypeSelectDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ReleaseTypeSelectDialogSubcomponent.Builder builder);

  @Subcomponent(modules = ReleaseTypeSelectDialogModule.class)
  public interface ReleaseTypeSelectDialogSubcomponent
      extends AndroidInjector<ReleaseTypeSelectDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReleaseTypeSelectDialog> {}
  }
}
