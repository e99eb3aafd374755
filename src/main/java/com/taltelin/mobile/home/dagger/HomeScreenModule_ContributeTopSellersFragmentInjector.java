/*
 * Registers an injector for TopSellersFragment. Its fragment-scoped graph installs
 * CuratedPromotionsModule and CartModule, the same pair used for CuratedPromotionFragment, and its
 * factory joins the class-keyed injector map.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.cart.injection.CartModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.curatedpromotions.di.CuratedPromotionsModule;
import com.taltelin.mobile.home.curatedpromotions.view.TopSellersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeScreenModule_ContributeTopSellersFragmentInjector.TopSellersFragmentSubcomponent.class)
public abstract class HomeScreenModule_ContributeTopSellersFragmentInjector {

    /**
     * The two fragments share module types but not instances; each subcomponent holds its own
     * scoped bindings.
     */
    @FragmentScope
    @Subcomponent(modules = {CuratedPromotionsModule.class, CartModule.class})
    public interface TopSellersFragmentSubcomponent extends AndroidInjector<TopSellersFragment> {
        // create binds the fragment instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TopSellersFragment> { }
    }

    private HomeScreenModule_ContributeTopSellersFragmentInjector() { }

    /**
     * Keyed by the exact class TopSellersFragment.class.
     */
    @Binds @IntoMap @ClassKey(TopSellersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TopSellersFragmentSubcomponent.Factory builder);

}
