/*
 * Registers how WeeklyAdsCarouselFragment gets injected through Dagger's android injection map. A
 * fragment-scoped subcomponent installs WeeklyAdCircularsModule. Its factory is bound into a map
 * keyed by the fragment class, so a dispatching injector can find it by the fragment's runtime
 * class and build a subcomponent for that instance.
 */
package com.taltelin.mobile.home.dagger;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.home.carousels.weeklyads.WeeklyAdsCarouselFragment;
import com.taltelin.mobile.weeklyads.config.WeeklyAdCircularsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Contributes android injector for WeeklyAdsCarouselFragment.*/
@dagger.Module(
        subcomponents = HomeScreenModule_ContributeWeeklyAdsCarouselFragmentInjector.WeeklyAdsCarouselFragmentSubcomponent.class
)
public abstract class HomeScreenModule_ContributeWeeklyAdsCarouselFragmentInjector {

/**
 * Subcomponent for WeeklyAdsCarouselFragment.*/
@FragmentScope
@Subcomponent(modules = WeeklyAdCircularsModule.class)
    public interface WeeklyAdsCarouselFragmentSubcomponent
    extends AndroidInjector<WeeklyAdsCarouselFragment> {
        /**
         * Dagger supplies this factory's implementation, and its create call takes the fragment
         * and returns the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeeklyAdsCarouselFragment> {}
    }

    private HomeScreenModule_ContributeWeeklyAdsCarouselFragmentInjector() { }

    /**
     * Binds the subcomponent factory under the fragment class key, so a lookup by class finds it.
     */
    @Binds
    @IntoMap
    @ClassKey(WeeklyAdsCarouselFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        WeeklyAdsCarouselFragmentSubcomponent.Factory builder);

}
