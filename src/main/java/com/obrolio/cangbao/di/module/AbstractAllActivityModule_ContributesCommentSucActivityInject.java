package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.order.CommentSucActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects CommentSucActivity, with CommentSucActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesCommentSucActivityInject.CommentSucActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCommentSucActivityInject {
    /**
     * Private: Dagger only reads this module's annotations and never instantiates it.
     */
    private AbstractAllActivityModule_ContributesCommentSucActivityInject() {
    }

    /**
     * Each injected CommentSucActivity gets a fresh subcomponent; CommentSucActivityModule's
     * bindings exist only inside it.
     */
    @Subcomponent(modules = CommentSucActivityModule.class)
    public interface CommentSucActivitySubcomponent extends AndroidInjector<CommentSucActivity> {
        /**
         * Dagger generates this builder; the map entry below binds it as the activity's injector
         * factory.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CommentSucActivity> {
        }
    }

    /**
     * Adds CommentSucActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(CommentSucActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CommentSucActivitySubcomponent.Builder builder);
}
