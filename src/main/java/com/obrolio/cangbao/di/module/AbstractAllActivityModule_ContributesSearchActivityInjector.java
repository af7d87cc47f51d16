package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.search.SearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects SearchActivity, with SearchActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesSearchActivityInjector.SearchActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesSearchActivityInjector {
    /**
     * Never instantiated; Dagger reads only the abstract binding below.
     */
    private AbstractAllActivityModule_ContributesSearchActivityInjector() {
    }

    /**
     * A new subcomponent is built for each injection. SearchActivityModule bindings are visible
     * only inside it.
     */
    @Subcomponent(modules = SearchActivityModule.class)
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchActivity> {
        }
    }

    /**
     * Adds SearchActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(SearchActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SearchActivitySubcomponent.Builder builder);
}
