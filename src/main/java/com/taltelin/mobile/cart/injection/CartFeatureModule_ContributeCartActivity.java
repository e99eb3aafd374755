package com.taltelin.mobile.cart.injection;

import com.taltelin.mobile.cart.ui.CartActivity;
import com.taltelin.mobile.dagger.ActivityScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds dependencies for {@link CartActivity}.
 */
@Module(subcomponents = {
        CartFeatureModule_ContributeCartActivity.CartActivitySubcomponent.class
})
public abstract class CartFeatureModule_ContributeCartActivity {

    // Not instantiable; Dagger only reads the annotations.
    private CartFeatureModule_ContributeCartActivity() {}

    // Map entry that lets CartActivity be injected by its class.
    @Binds
    @IntoMap
    @ClassKey(CartActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CartActivitySubcomponent.Factory factory);

    // Activity scope; the fragment subcomponents from CartActivityFragmentModule become children
    // of this component.
    @ActivityScope
    @Subcomponent(
            modules = {
                NewCartModule.class,
                CartActivityFragmentModule.class // Contains cart fragment subcomponents.
            }
    )
    public interface CartActivitySubcomponent extends AndroidInjector<CartActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CartActivity> {}
    }
}
