/*
 * Makes VideoEditActivity injectable: the map binding gives the activity injector its subcomponent
 * builder, and each build yields a subcomponent whose graph adds VideoEditActivityModule to the
 * parent's bindings.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.release.VideoEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesVideoEditActivityInjector.VideoEditActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesVideoEditActivityInjector {
  private AbstractAllActivityModule_ContributesVideoEditActivityInjector() {}

  @Binds
  @IntoMap
  @ActivityKey(VideoEditActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      VideoEditActivitySubcomponent.Builder builder);

  @Subcomponent(modules = VideoEditActivityModule.class)
  public interface VideoEditActivitySubcomponent extends AndroidInjector<VideoEditActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoEditActivity> {}
  }
}
