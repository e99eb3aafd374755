/*
 * Registers an injector for CuratedPromotionFragment. Its fragment-scoped graph joins
 * CuratedPromotionsModule with CartModule, and the graph's factory goes into the class-keyed
 * injector map.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.cart.injection.CartModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.curatedpromotions.di.CuratedPromotionsModule;
import com.taltelin.mobile.home.curatedpromotions.view.CuratedPromotionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeScreenModule_ContributeCuratedPromotionsFragmentInjector.CuratedPromotionFragmentSubcomponent.class)
public abstract class HomeScreenModule_ContributeCuratedPromotionsFragmentInjector {

    /**
     * TopSellersFragment installs the same two modules in its own graph, so each fragment holds
     * separate copies of any scoped bindings from them; a change to either module affects both.
     */
    @FragmentScope
    @Subcomponent(modules = {CuratedPromotionsModule.class, CartModule.class})
    public interface CuratedPromotionFragmentSubcomponent extends AndroidInjector<CuratedPromotionFragment> {
        // create takes the fragment and binds it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CuratedPromotionFragment> { }
    }

    private HomeScreenModule_ContributeCuratedPromotionsFragmentInjector() { }

    /**
     * Keyed by the exact class CuratedPromotionFragment.class.
     */
    @Binds @IntoMap @ClassKey(CuratedPromotionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CuratedPromotionFragmentSubcomponent.Factory builder);

}
