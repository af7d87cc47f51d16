/*
 * Wires VideoTrimActivity into Dagger's activity injection: an injector map entry keyed by its
 * class points to a subcomponent builder, and that subcomponent installs VideoTrimActivityModule
 * for the bindings one activity instance uses.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.release.VideoTrimActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesVideoTrimActivityInjector.VideoTrimActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesVideoTrimActivityInjector {
  private AbstractAllActivityModule_ContributesVideoTrimActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(VideoTrimActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      VideoTrimActivitySubcomponent.Builder builder);

  @Subcomponent(modules = VideoTrimActivityModule.class)
  public interface VideoTrimActivitySubcomponent extends AndroidInjector<VideoTrimActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoTrimActivity> {}
  }
}
