/*
 * Registers injection for SavingsCenterWeeklyAdsFragment: a fragment-scoped subcomponent
 * installing WeeklyAdCircularsModule, with its factory bound into the class-keyed map of injector
 * factories.
 */
package com.taltelin.mobile.savings.landing.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.savings.landing.view.SavingsCenterWeeklyAdsFragment;
import com.taltelin.mobile.weeklyads.config.WeeklyAdCircularsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavingsCenterFeatureModule_ContributesSavingsCenterWeeklyAdsFragment.SavingsCenterWeeklyAdsFragmentSubcomponent.class
)
public abstract class SavingsCenterFeatureModule_ContributesSavingsCenterWeeklyAdsFragment {
  private SavingsCenterFeatureModule_ContributesSavingsCenterWeeklyAdsFragment() {
  }

  /**
   * The lookup uses the fragment's concrete class, so this key must match
   * SavingsCenterWeeklyAdsFragment exactly.
   */
  @Binds
  @IntoMap
  @ClassKey(SavingsCenterWeeklyAdsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavingsCenterWeeklyAdsFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent installs the same module as the one for
   * HomeWeeklyAdsStorelessMarketFragment. Each builds its own graph from it per fragment instance,
   * so a change to WeeklyAdCircularsModule affects both fragments.
   */
  @FragmentScope
  @Subcomponent(
      modules = WeeklyAdCircularsModule.class
  )
  public interface SavingsCenterWeeklyAdsFragmentSubcomponent extends AndroidInjector<SavingsCenterWeeklyAdsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavingsCenterWeeklyAdsFragment> {}
  }
}
