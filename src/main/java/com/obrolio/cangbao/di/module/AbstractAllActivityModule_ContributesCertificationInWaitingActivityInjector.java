/*
 * Makes CertificationInWaitingActivity injectable. The @Binds entry maps the activity class to the
 * subcomponent builder. Dagger's dispatching injector uses it to create a subcomponent with
 * CertificationInWaitingActivityModule and fill the activity's fields.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.certification.CertificationInWaitingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesCertificationInWaitingActivityInjector.CertificationInWaitingActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCertificationInWaitingActivityInjector {

    private AbstractAllActivityModule_ContributesCertificationInWaitingActivityInjector() {
    }

    /**
     * The wildcard Factory type lets builders for different activities share one map value type.
     */
    @Binds
    @IntoMap
    @ActivityKey(CertificationInWaitingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CertificationInWaitingActivitySubcomponent.Builder builder);


    @Subcomponent(modules = CertificationInWaitingActivityModule.class)
    public interface CertificationInWaitingActivitySubcomponent extends AndroidInjector<CertificationInWaitingActivity> {

        /**
         * The body is left empty because seeding and build come from AndroidInjector.Builder.
         */
        @Subcomponent.Builder

        abstract class Builder extends AndroidInjector.Builder<CertificationInWaitingActivity> {
        }
    }
}
