package com.taltelin.mobile.cart.injection;

import com.taltelin.mobile.cart.service.CartBackgroundSyncJob;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for binding jobs.
 **/
@Module(subcomponents = {
        CartFeatureModule_ContributeCartBackgroundSyncJob.CartBackgroundSyncJobSubcomponent.class
})
public abstract class CartFeatureModule_ContributeCartBackgroundSyncJob {
    // Not instantiable; Dagger only reads the annotations.
    private CartFeatureModule_ContributeCartBackgroundSyncJob() {}

    // Map entry that lets the sync job be injected by its class.
    @Binds
    @IntoMap
    @ClassKey(CartBackgroundSyncJob.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CartBackgroundSyncJobSubcomponent.Factory factory);

    // Unscoped subcomponent that still installs NewCartModule for the job's dependencies.
    @Subcomponent(
            modules = { NewCartModule.class }
    )
    public interface CartBackgroundSyncJobSubcomponent extends AndroidInjector<CartBackgroundSyncJob> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CartBackgroundSyncJob> {}
    }
}
