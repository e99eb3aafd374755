package com.taltelin.mobile.cart.injection;

import com.taltelin.mobile.cart.service.CartActionIntentService;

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
        CartFeatureModule_ContributeCartActionIntentService.CartActionIntentServiceSubcomponent.class
})
public abstract class CartFeatureModule_ContributeCartActionIntentService {
    // Not instantiable; Dagger only reads the annotations.
    private CartFeatureModule_ContributeCartActionIntentService() {}

    // Map entry that lets CartActionIntentService be injected by its class.
    @Binds
    @IntoMap
    @ClassKey(CartActionIntentService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CartActionIntentServiceSubcomponent.Factory factory);

    // Unscoped: nothing here is held per service instance, though NewCartModule bindings are still
    // available.
    @Subcomponent(
            modules = { NewCartModule.class }
    )
    public interface CartActionIntentServiceSubcomponent extends AndroidInjector<CartActionIntentService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CartActionIntentService> {}
    }
}
