package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.order.CommentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects CommentActivity, with CommentActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesCommentActivityInject.CommentActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCommentActivityInject {
    /**
     * Private: Dagger only reads this module's annotations and never instantiates it.
     */
    private AbstractAllActivityModule_ContributesCommentActivityInject() {
    }

    /**
     * Each injected CommentActivity gets a fresh subcomponent; CommentActivityModule's bindings
     * exist only inside it.
     */
    @Subcomponent(modules = CommentActivityModule.class)
    public interface CommentActivitySubcomponent extends AndroidInjector<CommentActivity> {
        /**
         * Dagger generates this builder; the map entry below binds it as the activity's injector
         * factory.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CommentActivity> {
        }
    }

    /**
     * Adds CommentActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(CommentActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CommentActivitySubcomponent.Builder builder);
}
