package com.taltelin.mobile.cart.injection;

import com.taltelin.mobile.cart.ui.switchfulfillment.SwitchFulfillmentBottomSheetFragment;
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
        CartActivityFragmentModule_ContributeSwitchFulfillmentBottomSheetFragment.SwitchFulfillmentBottomSheetFragmentSubcomponent.class
})
public abstract class CartActivityFragmentModule_ContributeSwitchFulfillmentBottomSheetFragment {
    // Not instantiable; Dagger only reads the annotations.
    private CartActivityFragmentModule_ContributeSwitchFulfillmentBottomSheetFragment() {}

    // Map entry keyed by SwitchFulfillmentBottomSheetFragment for AndroidInjector lookup.
    @Binds
    @IntoMap
    @ClassKey(SwitchFulfillmentBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SwitchFulfillmentBottomSheetFragmentSubcomponent.Factory factory);

    // Unlike the other bottom sheet, this one adds no NewCartModule and so uses only parent
    // bindings.
    @FragmentScope
    @Subcomponent
    public interface SwitchFulfillmentBottomSheetFragmentSubcomponent extends AndroidInjector<SwitchFulfillmentBottomSheetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SwitchFulfillmentBottomSheetFragment> {}
    }
}
