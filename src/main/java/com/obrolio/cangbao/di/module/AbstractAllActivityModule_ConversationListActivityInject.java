/*
 * Lets ConversationListActivity receive injected members: the activity injector map gets an entry
 * under its class holding a subcomponent builder, and that subcomponent installs
 * ConversationListActivityModel.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.im.ConversationListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ConversationListActivityInject.ConversationListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ConversationListActivityInject {
  private AbstractAllActivityModule_ConversationListActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(ConversationListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ConversationListActivitySubcomponent.Builder builder);

  @Subcomponent(modules = ConversationListActivityModel.class)
  public interface ConversationListActivitySubcomponent
      extends AndroidInjector<ConversationListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConversationListActivity> {}
  }
}
