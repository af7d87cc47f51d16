/*
 * Wires GlobalAuctionRowListActivity into activity injection: a subcomponent for one activity
 * instance is declared here and reached through the factory map binding at the end.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.global.GlobalAuctionRowListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesGlobalAuctionRowListActivityInject.GlobalAuctionRowListActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesGlobalAuctionRowListActivityInject {
    /**
     * No instance is ever needed, because Dagger only reads the annotations and the abstract
     * binding declaration of this class.
     */
    private AbstractAllActivityModule_ContributesGlobalAuctionRowListActivityInject() {
    }

    /**
     * Bindings from GlobalAuctionRowListActivityModule apply only inside this subcomponent, so
     * other activities do not see them.
     */
    @Subcomponent(modules = GlobalAuctionRowListActivityModule.class)
    public interface GlobalAuctionRowListActivitySubcomponent extends AndroidInjector<GlobalAuctionRowListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GlobalAuctionRowListActivity> {
        }
    }

    @Binds
    @IntoMap
    @ActivityKey(GlobalAuctionRowListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(GlobalAuctionRowListActivitySubcomponent.Builder builder);
}
