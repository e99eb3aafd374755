/*
 * Makes RefillsFromListMailOrderSubmitIntentService injectable through dagger.android by binding
 * its subcomponent factory into the class-keyed injector map; the subcomponent supplies
 * PharmacyModule bindings to the service's injected members.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.taltelin.mobile.pharmacy.service.is.RefillsFromListMailOrderSubmitIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = {
                PharmacyFeatureModule_ContributeRefillsFromListMailOrderSubmitIntentService
                        .RefillsFromListMailOrderSubmitIntentServiceSubcomponent.class
        }
)
public abstract class PharmacyFeatureModule_ContributeRefillsFromListMailOrderSubmitIntentService {

    private PharmacyFeatureModule_ContributeRefillsFromListMailOrderSubmitIntentService() {}

    // The @ClassKey here and the Factory's type argument below both name the same service class
    // and must be changed together; the binding only aliases the factory, so no method body is
    // needed.
    @Binds
    @IntoMap
    @ClassKey(RefillsFromListMailOrderSubmitIntentService.class)
    abstract
    AndroidInjector.Factory<?> bindAndroidInjectorFactory(RefillsFromListMailOrderSubmitIntentServiceSubcomponent.Factory builder);

    @Subcomponent(modules = PharmacyModule.class)
    public interface RefillsFromListMailOrderSubmitIntentServiceSubcomponent
            extends AndroidInjector<RefillsFromListMailOrderSubmitIntentService> {

        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<RefillsFromListMailOrderSubmitIntentService> {}
    }
}
