/*
 * Registers injection for LiveBroadcastActivity: a per-activity subcomponent is declared, and its
 * builder is placed into the activity factory map of the installing component.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.qiniu.activity.LiveBroadcastActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesLiveBroadcastActivity.LiveBroadcastActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesLiveBroadcastActivity {
    private AbstractAllActivityModule_ContributesLiveBroadcastActivity() {
    }

    /**
     * This subcomponent installs ActionListActivityModule, so LiveBroadcastActivity gets whatever
     * that module binds in addition to parent bindings.
     */
    @Subcomponent(modules = ActionListActivityModule.class)
    public interface LiveBroadcastActivitySubcomponent extends AndroidInjector<LiveBroadcastActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LiveBroadcastActivity> {
        }
    }

    /**
     * Dagger treats this method as a declaration; it is never called, only read to add the map
     * entry.
     */
    @Binds
    @IntoMap
    @ActivityKey(LiveBroadcastActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(LiveBroadcastActivitySubcomponent.Builder builder);
}
