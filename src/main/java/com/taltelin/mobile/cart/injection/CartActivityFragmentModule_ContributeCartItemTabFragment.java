package com.taltelin.mobile.cart.injection;

import com.taltelin.mobile.cart.ui.items.CartListFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module for binding classes to their Subcomponents.
 */
@Module(subcomponents = {
        CartActivityFragmentModule_ContributeCartItemTabFragment.CartListFragmentSubcomponent.class
})
public abstract class CartActivityFragmentModule_ContributeCartItemTabFragment {
    // Private constructor: this module is only read for its bindings and is never instantiated.
    private CartActivityFragmentModule_ContributeCartItemTabFragment() {}

    // Keys the subcomponent factory by fragment class so AndroidInjector can find it; a second
    // binding for the same key fails the graph.
    @Binds
    @IntoMap
    @ClassKey(CartListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            CartListFragmentSubcomponent.Factory factory);

    // Each CartListFragment gets its own fragment-scoped subcomponent with NewCartModule bindings.
    @FragmentScope
    @Subcomponent(
            modules = { NewCartModule.class }
    )
    public interface CartListFragmentSubcomponent extends AndroidInjector<CartListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CartListFragment> {}
    }
}
