package com.taltelin.mobile.cart.injection;

import com.taltelin.mobile.cart.ui.tabs.CartTabsContainerFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for binding fragments.
 */
@Module(subcomponents = {
        CartActivityFragmentModule_ContributeCartTabsContainerFragment.CartTabsContainerFragmentSubcomponent.class
})
public abstract class CartActivityFragmentModule_ContributeCartTabsContainerFragment {
    // Not instantiable; Dagger only reads the annotations.
    private CartActivityFragmentModule_ContributeCartTabsContainerFragment() {}

    // Registers the factory under CartTabsContainerFragment in the injector map; duplicate keys
    // break graph creation.
    @Binds
    @IntoMap
    @ClassKey(CartTabsContainerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CartTabsContainerFragmentSubcomponent.Factory factory);

    // Fragment-scoped bindings live as long as one injected container fragment and include
    // NewCartModule.
    @FragmentScope
    @Subcomponent(modules = NewCartModule.class)
    public interface CartTabsContainerFragmentSubcomponent extends AndroidInjector<CartTabsContainerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CartTabsContainerFragment> {}
    }
}
