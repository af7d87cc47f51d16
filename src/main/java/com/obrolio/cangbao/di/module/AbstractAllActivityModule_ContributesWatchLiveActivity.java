/*
 * Registers WatchLiveActivity for injection: its subcomponent builder is bound into the activity
 * injector map under the activity's class, and the subcomponent it builds installs
 * ActionListActivityModule.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.qiniu.activity.WatchLiveActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesWatchLiveActivity.WatchLiveActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesWatchLiveActivity {
  private AbstractAllActivityModule_ContributesWatchLiveActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(WatchLiveActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      WatchLiveActivitySubcomponent.Builder builder);

  /**
   * Each injection of WatchLiveActivity gets its own subcomponent, so bindings from
   * ActionListActivityModule are resolved per activity instance on top of the parent component's
   * graph.
   */
  @Subcomponent(modules = ActionListActivityModule.class)
  public interface WatchLiveActivitySubcomponent extends AndroidInjector<WatchLiveActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WatchLiveActivity> {}
  }
}
