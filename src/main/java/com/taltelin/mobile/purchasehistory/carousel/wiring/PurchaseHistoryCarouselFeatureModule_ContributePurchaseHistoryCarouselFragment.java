/*
 * Registers, through Dagger's multibinding map, a factory that creates a fragment-scoped
 * subcomponent for PurchaseHistoryCarouselFragment. dagger.android looks up this factory by the
 * fragment's class to inject the fragment, and the subcomponent takes its bindings from
 * PurchaseHistoryCarouselViewModelModule.
 */
package com.taltelin.mobile.purchasehistory.carousel.wiring;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.purchasehistory.carousel.view.PurchaseHistoryCarouselFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PurchaseHistoryCarouselFeatureModule_ContributePurchaseHistoryCarouselFragment.PurchaseHistoryCarouselFragmentSubcomponent.class)
public abstract class PurchaseHistoryCarouselFeatureModule_ContributePurchaseHistoryCarouselFragment {
    /**
     * The private constructor keeps the module from being instantiated, since it holds only
     * abstract binding declarations.
     */
    private PurchaseHistoryCarouselFeatureModule_ContributePurchaseHistoryCarouselFragment() {
    }
    @Binds
    @IntoMap
    @ClassKey(PurchaseHistoryCarouselFragment.class)
    abstract AndroidInjector.Factory<?>  bindAndroidInjectorFactory(PurchaseHistoryCarouselFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = PurchaseHistoryCarouselViewModelModule.class)
    public interface PurchaseHistoryCarouselFragmentSubcomponent extends AndroidInjector<PurchaseHistoryCarouselFragment> {
        /**
         * Dagger implements this factory, and its create takes the fragment instance and returns
         * the injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurchaseHistoryCarouselFragment> {}
    }
}
