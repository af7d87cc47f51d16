/*
 * Connects GoodsDepositPayActivity to Dagger Android injection by declaring a per-activity
 * subcomponent and publishing its builder in the map keyed by activity class.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.deposit.GoodsDepositPayActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesGoodsDepositPayActivitynjector.GoodsDepositPayActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesGoodsDepositPayActivitynjector {
    private AbstractAllActivityModule_ContributesGoodsDepositPayActivitynjector() {
    }

    /**
     * GoodsDepositPayActivityModule contributes the bindings specific to this screen; anything
     * else the activity needs must come from the parent graph, or the build fails.
     */
    @Subcomponent(modules = GoodsDepositPayActivityModule.class)
    public interface GoodsDepositPayActivitySubcomponent extends AndroidInjector<GoodsDepositPayActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GoodsDepositPayActivity> {
        }
    }

    /**
     * Map values are reached through providers, so each injection request gets a new builder and
     * therefore a new subcomponent.
     */
    @Binds
    @IntoMap
    @ActivityKey(GoodsDepositPayActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(GoodsDepositPayActivitySubcomponent.Builder builder);
}
