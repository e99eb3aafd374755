/*
 * Lets dagger.android members-inject RefillsIntentService: the class-keyed map entry points to
 * this subcomponent's factory, and the subcomponent brings in PharmacyModule.
 */
package com.taltelin.mobile.pharmacy.dagger;

import com.taltelin.mobile.pharmacy.service.is.RefillsIntentService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
        subcomponents = {
                PharmacyFeatureModule_ContributeRefillsIntentService
                        .RefillsIntentServiceSubcomponent.class
        }
)
public abstract class PharmacyFeatureModule_ContributeRefillsIntentService {

    private PharmacyFeatureModule_ContributeRefillsIntentService() {}

    @Binds
    @IntoMap
    @ClassKey(RefillsIntentService.class)
    abstract
    AndroidInjector.Factory<?> bindAndroidInjectorFactory(RefillsIntentServiceSubcomponent.Factory builder);

    @Subcomponent(modules = PharmacyModule.class)
    public interface RefillsIntentServiceSubcomponent
            extends AndroidInjector<RefillsIntentService> {

        /**
         * Adds nothing to AndroidInjector.Factory, whose create takes the service instance and
         * binds it into the new subcomponent before its members are injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RefillsIntentService> {}
    }
}
