/*
 * Registers RefillsFromListIntentService for dagger.android injection: any component that includes
 * this module gets a map entry, keyed by that service class, whose value is the factory of the
 * subcomponent declared here.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.taltelin.mobile.pharmacy.service.is.RefillsFromListIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = {
                PharmacyFeatureModule_ContributeRefillsFromListIntentService
                        .RefillsFromListIntentServiceSubcomponent.class
        }
)
public abstract class PharmacyFeatureModule_ContributeRefillsFromListIntentService {

    private PharmacyFeatureModule_ContributeRefillsFromListIntentService() {}

    @Binds
    @IntoMap
    @ClassKey(RefillsFromListIntentService.class)
    abstract
    AndroidInjector.Factory<?> bindAndroidInjectorFactory(RefillsFromListIntentServiceSubcomponent.Factory builder);

    // Each injection creates a new subcomponent with PharmacyModule installed, so that module's
    // unscoped bindings are built afresh for every injected service instance.
    @Subcomponent(modules = PharmacyModule.class)
    public interface RefillsFromListIntentServiceSubcomponent
            extends AndroidInjector<RefillsFromListIntentService> {

        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<RefillsFromListIntentService> {}
    }
}
