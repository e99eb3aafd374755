package com.taltelin.mobile.cart.injection;

import com.taltelin.mobile.cart.service.GetCartIntentService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for binding services.
 **/
@Module(subcomponents = {
        CartFeatureModule_ContributeGetCartIntentService.GetCartIntentServiceSubcomponent.class
})
public abstract class CartFeatureModule_ContributeGetCartIntentService {
    // Not instantiable; Dagger only reads the annotations.
    private CartFeatureModule_ContributeGetCartIntentService() {}

    // Map entry that lets GetCartIntentService be injected by its class.
    @Binds
    @IntoMap
    @ClassKey(GetCartIntentService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GetCartIntentServiceSubcomponent.Factory factory);

    // Unscoped, with NewCartModule installed for the service.
    @Subcomponent(
            modules = {
                    NewCartModule.class
            }
    )
    public interface GetCartIntentServiceSubcomponent extends AndroidInjector<GetCartIntentService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GetCartIntentService> {}
    }
}
