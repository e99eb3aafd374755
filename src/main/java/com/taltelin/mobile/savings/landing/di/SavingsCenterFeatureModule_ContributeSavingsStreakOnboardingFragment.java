/*
 * Registers how SavingsStreakOnboardingFragment is injected: a fragment-scoped subcomponent whose
 * factory goes into the injector-factory map under the fragment's class.
 */
package com.taltelin.mobile.savings.landing.di;

import com.taltelin.mobile.coupon.onboarding.view.savingsstreak.SavingsStreakOnboardingFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavingsCenterFeatureModule_ContributeSavingsStreakOnboardingFragment.SavingsStreakOnboardingFragmentSubcomponent.class
)
public abstract class SavingsCenterFeatureModule_ContributeSavingsStreakOnboardingFragment {
  private SavingsCenterFeatureModule_ContributeSavingsStreakOnboardingFragment() {
  }

  /**
   * The binding widens the subcomponent's specific Factory type to AndroidInjector.Factory<?> so
   * that it fits the shared map, whose values all have that type.
   */
  @Binds
  @IntoMap
  @ClassKey(SavingsStreakOnboardingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavingsStreakOnboardingFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent installs no modules of its own; every dependency of the fragment must come
   * from the parent component.
   */
  @FragmentScope
  @Subcomponent
  public interface SavingsStreakOnboardingFragmentSubcomponent extends AndroidInjector<SavingsStreakOnboardingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavingsStreakOnboardingFragment> {}
  }
}
