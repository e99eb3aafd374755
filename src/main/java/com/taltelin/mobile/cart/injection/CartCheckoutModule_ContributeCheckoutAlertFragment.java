package com.taltelin.mobile.cart.injection;

import com.taltelin.mobile.cart.ui.CheckoutAlertFragment;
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
@Module(subcomponents = {CartCheckoutModule_ContributeCheckoutAlertFragment.CheckoutAlertFragmentSubcomponent.class})
public abstract class CartCheckoutModule_ContributeCheckoutAlertFragment {

    // Not instantiable; Dagger only reads the annotations.
    private CartCheckoutModule_ContributeCheckoutAlertFragment() {}
    // Map entry that lets CheckoutAlertFragment be injected by its class.
    @Binds
    @IntoMap
    @ClassKey(CheckoutAlertFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckoutAlertFragmentSubcomponent.Factory factory);

    // Fragment-scoped, with no modules of its own.
    @FragmentScope
    @Subcomponent
    public interface CheckoutAlertFragmentSubcomponent extends AndroidInjector<CheckoutAlertFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CheckoutAlertFragment> {}
    }
}
