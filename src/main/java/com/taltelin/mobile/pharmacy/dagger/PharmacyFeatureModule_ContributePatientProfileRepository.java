/*
 * Adds PatientProfileRepository to dagger.android's injector map. The @Binds method puts this
 * module's subcomponent factory into the multibound map under the PatientProfileRepository class
 * key, and that subcomponent installs PharmacyModule, so members-injecting a repository reaches
 * the pharmacy API bindings.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.taltelin.mobile.pharmacy.service.ws.PatientProfileRepository;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = {
                PharmacyFeatureModule_ContributePatientProfileRepository
                        .PatientProfileRepositorySubcomponent.class
        }
)
public abstract class PharmacyFeatureModule_ContributePatientProfileRepository {

    // Private because the module is abstract and holds only an abstract binding, so no instance is
    // ever needed.
    private PharmacyFeatureModule_ContributePatientProfileRepository() {}

    @Binds
    @IntoMap
    @ClassKey(PatientProfileRepository.class)
    abstract
    AndroidInjector.Factory<?> bindAndroidInjectorFactory(PatientProfileRepositorySubcomponent.Factory builder);

    @Subcomponent(modules = PharmacyModule.class)
    public interface PatientProfileRepositorySubcomponent
            extends AndroidInjector<PatientProfileRepository> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PatientProfileRepository> {}
    }
}
