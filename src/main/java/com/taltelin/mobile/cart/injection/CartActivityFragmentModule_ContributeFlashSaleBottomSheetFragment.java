package com.taltelin.mobile.cart.injection;

import com.taltelin.mobile.cart.ui.flashsale.FlashSaleBottomSheetFragment;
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
        CartActivityFragmentModule_ContributeFlashSaleBottomSheetFragment.FlashSaleBottomSheetFragmentSubcomponent.class
})
public abstract class CartActivityFragmentModule_ContributeFlashSaleBottomSheetFragment {
    // Not instantiable; Dagger only reads the annotations.
    private CartActivityFragmentModule_ContributeFlashSaleBottomSheetFragment() {}

    // Map entry keyed by FlashSaleBottomSheetFragment; the injector fails at runtime if this key
    // is absent.
    @Binds
    @IntoMap
    @ClassKey(FlashSaleBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FlashSaleBottomSheetFragmentSubcomponent.Factory factory);

    // Fragment-scoped subcomponent that adds NewCartModule, so the bottom sheet gets its own
    // instances of those scoped bindings.
    @FragmentScope
    @Subcomponent(modules = {
            NewCartModule.class
    })
    public interface FlashSaleBottomSheetFragmentSubcomponent extends AndroidInjector<FlashSaleBottomSheetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FlashSaleBottomSheetFragment> {}
    }
}
