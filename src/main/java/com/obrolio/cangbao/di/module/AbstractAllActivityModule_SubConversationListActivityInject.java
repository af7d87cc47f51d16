/*
 * Makes SubConversationListActivity injectable by binding its subcomponent builder into the
 * activity injector map under the activity's class. The subcomponent installs
 * SubConversationListActivityModule.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.im.SubConversationListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_SubConversationListActivityInject.SubConversationListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_SubConversationListActivityInject {
  private AbstractAllActivityModule_SubConversationListActivityInject() {}

  @Binds
  @IntoMap
  @ActivityKey(SubConversationListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SubConversationListActivitySubcomponent.Builder builder);

  @Subcomponent(modules = SubConversationListActivityModule.class)
  public interface SubConversationListActivitySubcomponent
      extends AndroidInjector<SubConversationListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SubConversationListActivity> {}
  }
}
