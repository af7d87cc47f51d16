/*
 * Supplies AllianceGoodsDetailsActivity to Dagger's per-activity injection map. The dispatching
 * injector finds a factory for it by class and builds a fresh subcomponent for each injected
 * instance.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.alliance.AllianceGoodsDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesAllianceGoodsDetailsActivity.AllianceGoodsDetailsActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesAllianceGoodsDetailsActivity {

    /**
     * The module holds only abstract bindings, so Dagger never needs an instance and the
     * constructor stays private.
     */
    private AbstractAllActivityModule_ContributesAllianceGoodsDetailsActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(AllianceGoodsDetailsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AbstractAllActivityModule_ContributesAllianceGoodsDetailsActivity.AllianceGoodsDetailsActivitySubcomponent.Builder builder);


    /**
     * Each injection seeds the activity into this subcomponent, so bindings from
     * AllianceGoodsDetailsActivityModule can depend on the activity itself.
     */
    @Subcomponent(modules = AllianceGoodsDetailsActivityModule.class)
    public interface AllianceGoodsDetailsActivitySubcomponent extends AndroidInjector<AllianceGoodsDetailsActivity> {

        @Subcomponent.Builder

        abstract class Builder extends AndroidInjector.Builder<AllianceGoodsDetailsActivity> {
        }
    }
}
