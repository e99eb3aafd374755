/*
 * Puts a subcomponent factory for EnrichedProductCatalogService into dagger-android's map of
 * injector factories keyed by class. A lookup by that class then yields the factory that builds
 * its AndroidInjector.
 */
package com.taltelin.mobile.cart.injection;

import com.taltelin.mobile.commons.service.EnrichedProductCatalogService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for binding services (what dagger-android generates for
 * CartFeatureModule.contributeEnrichedProductCatalogService).
 **/
@Module(subcomponents = {
        CartFeatureModule_ContributeEnrichedProductCatalogService.EnrichedProductCatalogServiceSubcomponent.class
})
public abstract class CartFeatureModule_ContributeEnrichedProductCatalogService {
    private CartFeatureModule_ContributeEnrichedProductCatalogService() {}

    // @IntoMap with @ClassKey adds one map entry whose key is EnrichedProductCatalogService.class
    // and whose value is the subcomponent's factory.
    @Binds
    @IntoMap
    @ClassKey(EnrichedProductCatalogService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EnrichedProductCatalogServiceSubcomponent.Factory factory);

    @Subcomponent
    public interface EnrichedProductCatalogServiceSubcomponent extends AndroidInjector<EnrichedProductCatalogService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EnrichedProductCatalogService> {}
    }
}
