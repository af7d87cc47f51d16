/*
 * Lets Dagger inject UpdateClearanceActivity: the module puts the builder of a per-activity
 * subcomponent into the activity injector map, and that subcomponent installs
 * UpdateClearanceActivityModule to supply the activity's own bindings.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.setting.UpdateClearanceActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesUpdateClearanceActivityInject.UpdateClearanceActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesUpdateClearanceActivityInject {
  private AbstractAllActivityModule_ContributesUpdateClearanceActivityInject() {}

  /**
   * The entry is keyed by UpdateClearanceActivity.class, and the dispatching injector finds this
   * factory by the activity's runtime class. A second entry with the same key anywhere in the
   * graph makes Dagger reject the build.
   */
  @Binds
  @IntoMap
  @ActivityKey(UpdateClearanceActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      UpdateClearanceActivitySubcomponent.Builder builder);

  @Subcomponent(modules = UpdateClearanceActivityModule.class)
  public interface UpdateClearanceActivitySubcomponent
      extends AndroidInjector<UpdateClearanceActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UpdateClearanceActivity> {}
  }
}
