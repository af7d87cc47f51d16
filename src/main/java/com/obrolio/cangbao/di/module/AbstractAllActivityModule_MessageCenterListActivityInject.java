/*
 * Registers MessageCenterListActivity with Dagger's activity injector: its class keys a map entry
 * for a subcomponent builder, and the subcomponent adds MessageCenterListActivityModel on top of
 * the parent graph.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.im.MessageCenterListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_MessageCenterListActivityInject.MessageCenterListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_MessageCenterListActivityInject {
  private AbstractAllActivityModule_MessageCenterListActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(MessageCenterListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MessageCenterListActivitySubcomponent.Builder builder);

  @Subcomponent(modules = MessageCenterListActivityModel.class)
  public interface MessageCenterListActivitySubcomponent
      extends AndroidInjector<MessageCenterListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MessageCenterListActivity> {}
  }
}
