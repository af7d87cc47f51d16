/*
 * Makes ReportSelectBottomDialog injectable: its subcomponent builder is bound into the support
 * fragment injector map under the dialog's class, and the built subcomponent installs
 * ReportSelectBottomDialogModule.
 */
package com.obrolio.cangbao.di.module;

import android.support.v4.app.Fragment;

import com.obrolio.cangbao.widget.ReportSelectBottomDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllDialogFragmentModule_ContributesReportSelectBottomDialogInjector.ReportSelectBottomDialogSubcomponent.class)
public abstract class AbstractAllDialogFragmentModule_ContributesReportSelectBottomDialogInjector {
  private AbstractAllDialogFragmentModule_ContributesReportSelectBottomDialogInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(ReportSelectBottomDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      ReportSelectBottomDialogSubcomponent.Builder builder);

  @Subcomponent(modules = ReportSelectBottomDialogModule.class)
  public interface ReportSelectBottomDialogSubcomponent
      extends AndroidInjector<ReportSelectBottomDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReportSelectBottomDialog> {}
  }
}
