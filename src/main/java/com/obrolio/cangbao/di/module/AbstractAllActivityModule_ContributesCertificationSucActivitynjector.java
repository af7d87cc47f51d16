/*
 * Registers CertificationSucActivity for Dagger's Android injection. Its class is the map key and
 * this module's subcomponent builder is the factory, which builds a subcomponent with
 * CertificationSucActivityModule for each injection.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.certification.CertificationSucActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesCertificationSucActivitynjector.CertificationSucActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCertificationSucActivitynjector {

    private AbstractAllActivityModule_ContributesCertificationSucActivitynjector() {
    }

    @Binds
    @IntoMap
    @ActivityKey(CertificationSucActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CertificationSucActivitySubcomponent.Builder builder);


    /**
     * The subcomponent's inject takes a CertificationSucActivity and fills its injectable members
     * from the combined graph.
     */
    @Subcomponent(modules = CertificationSucActivityModule.class)
    public interface CertificationSucActivitySubcomponent extends AndroidInjector<CertificationSucActivity> {

        /**
         * The inherited create() seeds the activity and then builds.
         */
        @Subcomponent.Builder

        abstract class Builder extends AndroidInjector.Builder<CertificationSucActivity> {
        }
    }
}
