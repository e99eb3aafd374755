/*
 * Registers an injector for DiscoverOurProductsFragment. Its fragment-scoped graph is built from
 * CarouselModule and HomeRecentItemsModule, and its factory is keyed by the fragment class.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.common.wiring.CarouselModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.carousels.DiscoverOurProductsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeScreenModule_ContributeDiscoverProductsFragmentInjector.DiscoverOurProductsFragmentSubcomponent.class)
public abstract class HomeScreenModule_ContributeDiscoverProductsFragmentInjector {

    /**
     * HomeRecentItemsModule supplies RecentItemsScope through the factory shown above, so this
     * fragment can inject it; WaysToSaveFragment installs CarouselModule without it.
     */
    @FragmentScope
    @Subcomponent(modules = {CarouselModule.class, HomeRecentItemsModule.class})
    public interface DiscoverOurProductsFragmentSubcomponent extends AndroidInjector<DiscoverOurProductsFragment> {
        // create binds the fragment instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DiscoverOurProductsFragment> { }
    }

    private HomeScreenModule_ContributeDiscoverProductsFragmentInjector() { }

    /**
     * Keyed by the exact class DiscoverOurProductsFragment.class.
     */
    @Binds @IntoMap @ClassKey(DiscoverOurProductsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiscoverOurProductsFragmentSubcomponent.Factory builder);

}
