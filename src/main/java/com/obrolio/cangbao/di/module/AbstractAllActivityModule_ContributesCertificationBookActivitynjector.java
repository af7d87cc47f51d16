/*
 * Provides the injector factory for CertificationBookActivity. This module's subcomponent,
 * configured with CertificationBookActivityModule, is bound by its builder into Dagger's
 * activity-keyed factory map.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.certification.CertificationBookActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesCertificationBookActivitynjector.CertificationBookActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCertificationBookActivitynjector {

    /**
     * Private, because Dagger only reads the module and never constructs it.
     */
    private AbstractAllActivityModule_ContributesCertificationBookActivitynjector() {
    }

    /**
     * Dagger reads this entry when the activity requests injection. If this module is not included
     * in a component, no factory exists for the class.
     */
    @Binds
    @IntoMap
    @ActivityKey(CertificationBookActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CertificationBookActivitySubcomponent.Builder builder);


    @Subcomponent(modules = CertificationBookActivityModule.class)
    public interface CertificationBookActivitySubcomponent extends AndroidInjector<CertificationBookActivity> {

        @Subcomponent.Builder

        abstract class Builder extends AndroidInjector.Builder<CertificationBookActivity> {
        }
    }
}
