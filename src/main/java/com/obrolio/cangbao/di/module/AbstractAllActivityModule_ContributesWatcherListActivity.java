/*
 * Makes WatcherListActivity injectable: a map entry keyed by its class binds a subcomponent
 * builder. The resulting subcomponent installs ActionListActivityModule, the same module the
 * WatchLiveActivity subcomponent installs.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.qiniu.activity.WatcherListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesWatcherListActivity.WatcherListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesWatcherListActivity {
  private AbstractAllActivityModule_ContributesWatcherListActivity() {}

  /**
   * The builder is bound as a Factory. The dispatching injector calls create with the activity,
   * which seeds it into the subcomponent and builds the subcomponent before injecting.
   */
  @Binds
  @IntoMap
  @ActivityKey(WatcherListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      WatcherListActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ActionListActivityModule.class)
  public interface WatcherListActivitySubcomponent extends AndroidInjector<WatcherListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WatcherListActivity> {}
  }
}
