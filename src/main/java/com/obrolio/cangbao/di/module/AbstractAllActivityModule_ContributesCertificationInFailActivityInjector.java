/*
 * Registers CertificationInFailActivity for Dagger's Android injection by contributing a
 * subcomponent builder under that activity's class in the multibound factory map.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.certification.CertificationInFailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesCertificationInFailActivityInjector.CertificationInFailActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCertificationInFailActivityInjector {

    private AbstractAllActivityModule_ContributesCertificationInFailActivityInjector() {
    }

    @Binds
    @IntoMap
    @ActivityKey(CertificationInFailActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CertificationInFailActivitySubcomponent.Builder builder);


    /**
     * A new instance of this subcomponent is created for each inject request.
     * CertificationInFailActivityModule supplies bindings alongside those of the enclosing
     * component.
     */
    @Subcomponent(modules = CertificationInFailActivityModule.class)
    public interface CertificationInFailActivitySubcomponent extends AndroidInjector<CertificationInFailActivity> {

        /**
         * The create() method from the base builder seeds the activity and then builds.
         */
        @Subcomponent.Builder

        abstract class Builder extends AndroidInjector.Builder<CertificationInFailActivity> {
        }
    }
}
