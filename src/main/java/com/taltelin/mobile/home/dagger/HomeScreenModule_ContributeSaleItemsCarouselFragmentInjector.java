/*
 * Registers an injector for SaleItemsCarouselFragment. Its fragment-scoped graph pairs
 * SaleItemsModule with CartModule, and its factory is placed in the class-keyed injector map.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.cart.injection.CartModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.saleitems.di.SaleItemsModule;
import com.taltelin.mobile.saleitems.view.ui.SaleItemsCarouselFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeScreenModule_ContributeSaleItemsCarouselFragmentInjector.SaleItemsCarouselFragmentSubcomponent.class)
public abstract class HomeScreenModule_ContributeSaleItemsCarouselFragmentInjector {

    /**
     * Each injected fragment gets its own subcomponent, so scoped bindings from these modules are
     * never shared with the other carousels that also install CartModule.
     */
    @FragmentScope
    @Subcomponent(modules = {SaleItemsModule.class, CartModule.class})
    public interface SaleItemsCarouselFragmentSubcomponent extends AndroidInjector<SaleItemsCarouselFragment> {
        // create takes the fragment and binds it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SaleItemsCarouselFragment> { }
    }

    private HomeScreenModule_ContributeSaleItemsCarouselFragmentInjector() { }

    /**
     * Keyed by the exact class SaleItemsCarouselFragment.class.
     */
    @Binds @IntoMap @ClassKey(SaleItemsCarouselFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SaleItemsCarouselFragmentSubcomponent.Factory builder);

}
