/*
 * Registers VideoDivideActivity for member injection by binding its subcomponent builder into the
 * map of activity injector factories. Each time the activity is injected, a fresh subcomponent is
 * built that carries VideoDivideActivityModule's bindings.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.release.VideoDivideActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesVideoDivideActivitynjector.VideoDivideActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesVideoDivideActivitynjector {
  private AbstractAllActivityModule_ContributesVideoDivideActivitynjector() {}

  @Binds
  @IntoMap
  @ActivityKey(VideoDivideActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      VideoDivideActivitySubcomponent.Builder builder);

  @Subcomponent(modules = VideoDivideActivityModule.class)
  public interface VideoDivideActivitySubcomponent extends AndroidInjector<VideoDivideActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoDivideActivity> {}
  }
}
