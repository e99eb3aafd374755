/*
 * Registers injection for HomeScreenFragment. Its subcomponent combines the home screen, purchase
 * history carousel, pending order view model and post-order navigation modules, and its factory is
 * placed in the class-keyed injector map that dispatching injection reads.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.home.views.HomeScreenFragment;
import com.taltelin.mobile.purchasehistory.carousel.wiring.PurchaseHistoryCarouselFeatureModule;
import com.taltelin.mobile.purchasehistory.pendingorder.wiring.PendingOrderViewModelModule;
import com.taltelin.mobile.purchasehistory.wiring.PostOrderNavHelperModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {HomeScreenFragmentModule_ContributeHomeScreenFragmentInjector.HomeScreenFragmentSubcomponent.class})
public abstract class HomeScreenFragmentModule_ContributeHomeScreenFragmentInjector {
    // Unlike most injectors beside it, this subcomponent carries no scope annotation. Bindings
    // from these four modules are resolved within this graph only and are not visible to sibling
    // fragment graphs.
    @Subcomponent(modules = {
            HomeScreenModule.class,
            PurchaseHistoryCarouselFeatureModule.class,
            PendingOrderViewModelModule.class,
            PostOrderNavHelperModule.class
    })
    public interface HomeScreenFragmentSubcomponent extends AndroidInjector<HomeScreenFragment> {
        // create receives the fragment itself, which becomes a binding here.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeScreenFragment> {

        }
    }

    private HomeScreenFragmentModule_ContributeHomeScreenFragmentInjector() {}

    // The dispatcher finds this entry only for an object whose class is exactly
    // HomeScreenFragment.
    @Binds
    @IntoMap
    @ClassKey(HomeScreenFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeScreenFragmentSubcomponent.Factory builder);
}
