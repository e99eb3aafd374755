/*
 * Registers an injector for FavoritesCarouselFragment. Its fragment-scoped graph combines
 * FavoritesModule, CartModule and HomeActivityModule, and its factory is bound by class into the
 * injector map.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.cart.injection.CartModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.favorites.di.FavoritesModule;
import com.taltelin.mobile.favorites.view.ui.FavoritesCarouselFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeScreenModule_ContributeFavoritesCarouselFragmentInjector.FavoritesCarouselFragmentSubcomponent.class)
public abstract class HomeScreenModule_ContributeFavoritesCarouselFragmentInjector {

    /**
     * HomeActivityModule is also listed by HomeActivitySubcomponent and the ESpot banner injector,
     * so a change to it reaches all three graphs; CartModule is shared the same way with the other
     * carousel injectors.
     */
    @FragmentScope
    @Subcomponent(modules = {FavoritesModule.class, CartModule.class, HomeActivityModule.class})
    public interface FavoritesCarouselFragmentSubcomponent extends AndroidInjector<FavoritesCarouselFragment> {
        // create receives the fragment and binds it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FavoritesCarouselFragment> { }
    }

    private HomeScreenModule_ContributeFavoritesCarouselFragmentInjector() { }

    /**
     * Keyed by the exact class FavoritesCarouselFragment.class.
     */
    @Binds @IntoMap @ClassKey(FavoritesCarouselFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FavoritesCarouselFragmentSubcomponent.Factory builder);

}
