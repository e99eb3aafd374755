/*
 * Registers an injector for WaysToSaveFragment. Its fragment-scoped subcomponent installs
 * CarouselModule, and its factory is bound by class into the injector map.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.common.wiring.CarouselModule;
import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.carousels.WaysToSaveFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = HomeScreenModule_ContributeWaysToSaveFragmentInjector.WaysToSaveFragmentSubcomponent.class)
public abstract class HomeScreenModule_ContributeWaysToSaveFragmentInjector {

    /**
     * CarouselModule also backs DiscoverOurProductsFragment, but this graph lacks
     * HomeRecentItemsModule, so RecentItemsScope cannot be injected here.
     */
    @FragmentScope
    @Subcomponent(modules = CarouselModule.class)
    public interface WaysToSaveFragmentSubcomponent extends AndroidInjector<WaysToSaveFragment> {
        /**
         * create takes the fragment and binds it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WaysToSaveFragment> { }
    }

    private HomeScreenModule_ContributeWaysToSaveFragmentInjector() { }

    /**
     * Keyed by the exact class WaysToSaveFragment.class.
     */
    @Binds @IntoMap @ClassKey(WaysToSaveFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WaysToSaveFragmentSubcomponent.Factory builder);

}
