package com.taltelin.mobile.savings.landing.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.savings.landing.view.WeeklyAdsStorelessMarketFragment;
import com.taltelin.mobile.weeklyads.config.WeeklyAdCircularsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module contributing the injector for the weekly ads storeless market fragment.
 */
@dagger.Module(subcomponents = SavingsCenterFeatureModule_ContributesSavingsCenterWeeklyAdsStorelessMarketFragment.WeeklyAdsStorelessMarketFragmentSubcomponent.class)
public abstract class SavingsCenterFeatureModule_ContributesSavingsCenterWeeklyAdsStorelessMarketFragment {
    /**
     * The private constructor keeps this module from being instantiated; Dagger only reads its
     * abstract binding declarations.
     */
    private SavingsCenterFeatureModule_ContributesSavingsCenterWeeklyAdsStorelessMarketFragment() {}

    /** Binds the weekly ads storeless market fragment sub component factory into the map. */
    @Binds
    @IntoMap
    @ClassKey(WeeklyAdsStorelessMarketFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            WeeklyAdsStorelessMarketFragmentSubcomponent.Factory builder);

    /**
     * The weekly ads storeless market fragment sub component.
     */
    @FragmentScope
    @Subcomponent(modules = WeeklyAdCircularsModule.class)
    public interface WeeklyAdsStorelessMarketFragmentSubcomponent
            extends AndroidInjector<WeeklyAdsStorelessMarketFragment> {

        /**
         * The weekly ads storeless market fragment sub component factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WeeklyAdsStorelessMarketFragment> {
        }
    }
}
