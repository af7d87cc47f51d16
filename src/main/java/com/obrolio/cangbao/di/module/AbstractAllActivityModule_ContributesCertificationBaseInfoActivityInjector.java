/*
 * Adds CertificationBaseInfoActivity to the factory map, keyed by class, that Dagger's Android
 * support uses. The factory builds a subcomponent whose bindings come from
 * CertificationBaseInfoActivityModule and the parent.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.certification.CertificationBaseInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesCertificationBaseInfoActivityInjector.CertificationBaseInfoActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCertificationBaseInfoActivityInjector {

    private AbstractAllActivityModule_ContributesCertificationBaseInfoActivityInjector() {
    }

    /**
     * Only one module may bind this activity key; a duplicate entry makes Dagger reject the map at
     * compile time.
     */
    @Binds
    @IntoMap
    @ActivityKey(CertificationBaseInfoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CertificationBaseInfoActivitySubcomponent.Builder builder);

    @Subcomponent(modules = CertificationBaseInfoActivityModule.class)
    public interface CertificationBaseInfoActivitySubcomponent extends AndroidInjector<CertificationBaseInfoActivity> {

        /**
         * The seeded activity is available as a binding inside the subcomponent.
         */
        @Subcomponent.Builder

        abstract class Builder extends AndroidInjector.Builder<CertificationBaseInfoActivity> {
        }
    }
}
