/*
 * Declares how GoodsDepositPaySucActivity receives its dependencies. The nested subcomponent
 * performs member injection for that activity, and the abstract binding at the bottom registers
 * its builder under the activity's class key.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.deposit.GoodsDepositPaySucActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesGoodsDepositPaySucActivitynjector.GoodsDepositPaySucActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesGoodsDepositPaySucActivitynjector {
    private AbstractAllActivityModule_ContributesGoodsDepositPaySucActivitynjector() {
    }

    /**
     * The subcomponent sees its own GoodsDepositPaySucActivityModule and also inherits every
     * binding of the component that installs this module.
     */
    @Subcomponent(modules = GoodsDepositPaySucActivityModule.class)
    public interface GoodsDepositPaySucActivitySubcomponent extends AndroidInjector<GoodsDepositPaySucActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GoodsDepositPaySucActivity> {
        }
    }

    /**
     * The wildcard factory type lets builders for different activity classes share one map value
     * type.
     */
    @Binds
    @IntoMap
    @ActivityKey(GoodsDepositPaySucActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(GoodsDepositPaySucActivitySubcomponent.Builder builder);
}
