/*
 * Registers ShippingMethodsIntentService in dagger.android's injector map, keyed by that service
 * class, with this subcomponent's factory as the value; injecting the service then builds a
 * subcomponent that includes PharmacyModule.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.taltelin.mobile.pharmacy.service.is.ShippingMethodsIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = {
                PharmacyFeatureModule_ContributeShippingMethodIntentService
                        .ShippingMethodsIntentServiceSubcomponent.class
        }
)
public abstract class PharmacyFeatureModule_ContributeShippingMethodIntentService {

    private PharmacyFeatureModule_ContributeShippingMethodIntentService() {}

    // Because this is @IntoMap with a @ClassKey, a second binding for ShippingMethodsIntentService
    // in the same component would fail the build with a duplicate map key.
    @Binds
    @IntoMap
    @ClassKey(ShippingMethodsIntentService.class)
    abstract
    AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShippingMethodsIntentServiceSubcomponent.Factory builder);

    @Subcomponent(modules = PharmacyModule.class)
    public interface ShippingMethodsIntentServiceSubcomponent
            extends AndroidInjector<ShippingMethodsIntentService> {

        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<ShippingMethodsIntentService> {}
    }
}
