/*
 * Dagger Android module that wires injection for OMWEtaService: it declares a subcomponent for the
 * service and binds its factory into the injector map under OMWEtaService.class.
 */
package com.taltelin.mobile.arrivals.wiring;

import com.taltelin.mobile.onmyway.notification.OMWEtaService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OnMyWayFeatureModule_ContributeOMWEtaServiceInjector.OMWEtaServiceSubcomponent.class)
public abstract class OnMyWayFeatureModule_ContributeOMWEtaServiceInjector {
    private OnMyWayFeatureModule_ContributeOMWEtaServiceInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(OMWEtaService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            OMWEtaServiceSubcomponent.Factory builder
    );

    /**
     * Carries no scope annotation, unlike the activity and fragment subcomponents beside it.
     */
    @Subcomponent
    public interface OMWEtaServiceSubcomponent extends AndroidInjector<OMWEtaService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OMWEtaService> {
        }
    }
}
