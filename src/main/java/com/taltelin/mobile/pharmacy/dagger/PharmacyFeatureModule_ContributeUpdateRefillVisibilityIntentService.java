/*
 * Hooks UpdateRefillVisibilityIntentService into dagger.android: the @Binds method maps that class
 * to the factory of the subcomponent below, which a component uses when injecting the service.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.taltelin.mobile.pharmacy.service.is.UpdateRefillVisibilityIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = {
                PharmacyFeatureModule_ContributeUpdateRefillVisibilityIntentService
                        .UpdateRefillVisibilityIntentServiceSubcomponent.class
        }
)
public abstract class PharmacyFeatureModule_ContributeUpdateRefillVisibilityIntentService {

    // Private: the abstract module is only read by Dagger and is never instantiated.
    private PharmacyFeatureModule_ContributeUpdateRefillVisibilityIntentService() {}

    @Binds
    @IntoMap
    @ClassKey(UpdateRefillVisibilityIntentService.class)
    abstract
    AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateRefillVisibilityIntentServiceSubcomponent.Factory builder);

    // PharmacyModule includes PharmacyNetworkModule, so both modules' bindings, along with
    // whatever the parent component exposes, are visible to the members injected into this
    // service.
    @Subcomponent(modules = PharmacyModule.class)
    public interface UpdateRefillVisibilityIntentServiceSubcomponent
            extends AndroidInjector<UpdateRefillVisibilityIntentService> {

        @Subcomponent.Factory
        interface Factory
                extends AndroidInjector.Factory<UpdateRefillVisibilityIntentService> {}
    }
}
