package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.im.ConversationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects ConversationActivity, with ConversationActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesConversationActivity.ConversationActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesConversationActivity {
    /**
     * Private: Dagger only reads this module's annotations and never instantiates it.
     */
    private AbstractAllActivityModule_ContributesConversationActivity() {
    }

    /**
     * Each injected ConversationActivity gets a fresh subcomponent; ConversationActivityModule's
     * bindings exist only inside it.
     */
    @Subcomponent(modules = ConversationActivityModule.class)
    public interface ConversationActivitySubcomponent extends AndroidInjector<ConversationActivity> {
        /**
         * Dagger generates this builder; the map entry below binds it as the activity's injector
         * factory.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConversationActivity> {
        }
    }

    /**
     * Adds ConversationActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(ConversationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ConversationActivitySubcomponent.Builder builder);
}
