/*
 * Registers SharePosterDialogView, not a class named after ShareIDCode, with the fragment-injector
 * map. Its subcomponent takes its bindings from ShareIDCodeDialogModule.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.widget.dialog.SharePosterDialogView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllDialogFragmentModule_ContributesShareIDCodeDialogInjector.SharePosterDialogViewSubcomponent.class)
public abstract class AbstractAllDialogFragmentModule_ContributesShareIDCodeDialogInjector {
  private AbstractAllDialogFragmentModule_ContributesShareIDCodeDialogInjector() {}

  /**
   * Lookup uses the injected object's class, so only SharePosterDialogView instances reach this
   * Builder, whatever the module's name suggests.
   */
  @Binds
  @IntoMap
  @FragmentKey(SharePosterDialogView.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SharePosterDialogViewSubcomponent.Builder builder);

  /**
   * The nested Builder is what the map hands out. Calling create on it seeds the dialog and
   * returns this subcomponent ready to inject.
   */
  @Subcomponent(modules = ShareIDCodeDialogModule.class)
  public interface SharePosterDialogViewSubcomponent extends AndroidInjector<SharePosterDialogView> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SharePosterDialogView> {}
  }
}
