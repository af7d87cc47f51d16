/*
 * Adds LogisticsInfoActivity to the activities Dagger Android can inject. A subcomponent handles
 * the member injection, and its builder is contributed to the class-keyed factory map.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.LogisticsInfoActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AbstractAllActivityModule_ContributesLogisticsInfoActivityInjector.LogisticsInfoActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesLogisticsInfoActivityInjector {
    private AbstractAllActivityModule_ContributesLogisticsInfoActivityInjector() {
    }

    @Subcomponent(modules = LogisticsInfoActivityModule.class)
    public interface LogisticsInfoActivitySubcomponent extends AndroidInjector<LogisticsInfoActivity> {
        /**
         * The builder has no extra methods; the inherited seed-and-build contract is all the
         * dispatching injector uses.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LogisticsInfoActivity> {
        }
    }

    /**
     * IntoMap contributes one entry rather than replacing the map, so other modules can register
     * other activities alongside this one.
     */
    @Binds
    @IntoMap
    @ActivityKey(LogisticsInfoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(LogisticsInfoActivitySubcomponent.Builder builder);
}
