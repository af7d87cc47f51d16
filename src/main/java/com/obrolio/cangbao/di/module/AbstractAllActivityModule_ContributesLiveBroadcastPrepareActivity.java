/*
 * Lets the dispatching injector inject LiveBroadcastPrepareActivity by mapping that activity class
 * to the builder of the subcomponent declared below.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.qiniu.activity.LiveBroadcastPrepareActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesLiveBroadcastPrepareActivity.LiveBroadcastPrepareActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesLiveBroadcastPrepareActivity {
    /**
     * Never instantiated; every member is an annotation or an abstract binding declaration.
     */
    private AbstractAllActivityModule_ContributesLiveBroadcastPrepareActivity() {
    }

    /**
     * ActionListActivityModule is installed here too, the same module used for the
     * LiveBroadcastActivity subcomponent, so both activities draw on that module's binding set.
     */
    @Subcomponent(modules = ActionListActivityModule.class)
    public interface LiveBroadcastPrepareActivitySubcomponent extends AndroidInjector<LiveBroadcastPrepareActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LiveBroadcastPrepareActivity> {
        }
    }

    @Binds
    @IntoMap
    @ActivityKey(LiveBroadcastPrepareActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(LiveBroadcastPrepareActivitySubcomponent.Builder builder);
}
