/*
 * Registers a fragment-scoped subcomponent for SavingsStreakBannerFragment and binds its factory
 * into the class-keyed map that injection of that fragment relies on.
 */
package com.taltelin.mobile.savings.landing.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.savings.streak.view.SavingsStreakBannerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavingsCenterFeatureModule_ContributeSavingsStreakBannerFragment.SavingsStreakBannerFragmentSubcomponent.class
)
public abstract class SavingsCenterFeatureModule_ContributeSavingsStreakBannerFragment {
  private SavingsCenterFeatureModule_ContributeSavingsStreakBannerFragment() {
  }

  /**
   * If this map entry is missing, injecting SavingsStreakBannerFragment finds no factory for its
   * class and fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(SavingsStreakBannerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavingsStreakBannerFragmentSubcomponent.Factory builder);

  /**
   * Each injected fragment gets its own subcomponent, so FragmentScope bindings are not shared
   * between two banner instances.
   */
  @FragmentScope
  @Subcomponent
  public interface SavingsStreakBannerFragmentSubcomponent extends AndroidInjector<SavingsStreakBannerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavingsStreakBannerFragment> {}
  }
}
