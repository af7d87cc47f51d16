/*
 * Lets ShareBottomDialog be injected. The dialog's class keys a map entry holding this file's
 * subcomponent Builder, and that subcomponent resolves the dialog's dependencies through
 * ShareBottomDialogModule.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.widget.dialog.ShareBottomDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllDialogFragmentModule_ContributesShareBottomDialogInjector.ShareBottomDialogSubcomponent.class)
public abstract class AbstractAllDialogFragmentModule_ContributesShareBottomDialogInjector {
  private AbstractAllDialogFragmentModule_ContributesShareBottomDialogInjector() {}

  /**
   * The map value type is a factory for any support Fragment, so only the key ties this entry to
   * ShareBottomDialog.
   */
  @Binds
  @IntoMap
  @FragmentKey(ShareBottomDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ShareBottomDialogSubcomponent.Builder builder);

  @Subcomponent(modules = ShareBottomDialogModule.class)
  public interface ShareBottomDialogSubcomponent extends AndroidInjector<ShareBottomDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShareBottomDialog> {}
  }
}
