/*
 * Registers an injector for PatientProfileActivity. Its activity-scoped subcomponent installs
 * three modules: the patient profile fragment module, the feature module and the update-profile
 * API module. Objects those modules provide are therefore scoped to the activity. The
 * subcomponent's factory is bound into the class-keyed map that dispatching injection reads.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.di;

import com.taltelin.mobile.dagger.ActivityScope;
import com.taltelin.mobile.pharmacy.newpatientprofile.service.UpdatePatientProfileApiModule;
import com.taltelin.mobile.pharmacy.newpatientprofile.ui.PatientProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes an Android injector subcomponent for {@link PatientProfileActivity}.
 */
@dagger.Module(
        subcomponents = PatientProfileFeatureModule_ContributePatientProfileActivity.PatientProfileActivitySubcomponent.class
)
public abstract class PatientProfileFeatureModule_ContributePatientProfileActivity {

    private PatientProfileFeatureModule_ContributePatientProfileActivity() { }

    /**
     * Subcomponent whose factory is bound into the map of injector factories keyed by class.
     */
    @ActivityScope
    @Subcomponent(
            modules = {
                    PatientProfileFragmentModule.class,
                    PatientProfileModule.class,
                    UpdatePatientProfileApiModule.class
            }
    )
    public interface PatientProfileActivitySubcomponent extends
            AndroidInjector<PatientProfileActivity> {
        // Each activity instance injected through this factory gets a new subcomponent, and with
        // it a new set of activity-scoped objects.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PatientProfileActivity> { }
    }

    @Binds
    @IntoMap
    @ClassKey(PatientProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PatientProfileActivitySubcomponent.Factory builder);
}
