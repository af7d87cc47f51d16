/*
 * Contributes CertificationOtherInfoActivity to Dagger's activity injection map. The entry's
 * builder constructs a subcomponent over CertificationOtherInfoActivityModule that injects the
 * activity when it asks.
 */
package com.obrolio.cangbao.di.module;

import android.app.Activity;

import com.obrolio.cangbao.ui.personal.certification.CertificationOtherInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AbstractAllActivityModule_ContributesCertificationOtherInfoActivityInjector.CertificationOtherInfoActivitySubcomponent.class)
public abstract class AbstractAllActivityModule_ContributesCertificationOtherInfoActivityInjector {

    /**
     * Never constructed; Dagger only processes the annotations.
     */
    private AbstractAllActivityModule_ContributesCertificationOtherInfoActivityInjector() {
    }

    /**
     * The key class and the Builder's type argument both name CertificationOtherInfoActivity, so
     * the factory found by class accepts the instance passed to it.
     */
    @Binds
    @IntoMap
    @ActivityKey(CertificationOtherInfoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CertificationOtherInfoActivitySubcomponent.Builder builder);


    @Subcomponent(modules = CertificationOtherInfoActivityModule.class)
    public interface CertificationOtherInfoActivitySubcomponent extends AndroidInjector<CertificationOtherInfoActivity> {

        @Subcomponent.Builder

        abstract class Builder extends AndroidInjector.Builder<CertificationOtherInfoActivity> {
        }
    }
}
