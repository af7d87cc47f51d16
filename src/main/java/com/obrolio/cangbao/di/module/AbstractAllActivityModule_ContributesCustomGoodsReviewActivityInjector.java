package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.auction.view.CustomGoodsReviewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects CustomGoodsReviewActivity, with CustomGoodsReviewActivityModule supplying its bindings on top of the
 * parent graph.
 */
@Module(subcomponents = AbstractAllActivityModule_ContributesCustomGoodsReviewActivityInjector.CustomGoodsReviewActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCustomGoodsReviewActivityInjector {
    /**
     * Private: Dagger only reads this module's annotations and never instantiates it.
     */
    private AbstractAllActivityModule_ContributesCustomGoodsReviewActivityInjector() {
    }

    /**
     * Each injected CustomGoodsReviewActivity gets a fresh subcomponent;
     * CustomGoodsReviewActivityModule's bindings exist only inside it.
     */
    @Subcomponent(modules = CustomGoodsReviewActivityModule.class)
    public interface CustomGoodsReviewActivitySubcomponent extends AndroidInjector<CustomGoodsReviewActivity> {
        /**
         * Dagger generates this builder; the map entry below binds it as the activity's injector
         * factory.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CustomGoodsReviewActivity> {
        }
    }

    /**
     * Adds CustomGoodsReviewActivity to the injector map, keyed by its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(CustomGoodsReviewActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CustomGoodsReviewActivitySubcomponent.Builder builder);
}
