/*
 * Registers injection for SavingsStreakRewardDrawerFragment through a fragment-scoped subcomponent
 * whose factory is placed in the class-keyed injector-factory map.
 */
package com.taltelin.mobile.savings.landing.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.savings.streak.view.SavingsStreakRewardDrawerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavingsCenterFeatureModule_ContributeSavingsStreakRewardDrawerFragment.SavingsStreakRewardDrawerFragmentSubcomponent.class
)
public abstract class SavingsCenterFeatureModule_ContributeSavingsStreakRewardDrawerFragment {
  private SavingsCenterFeatureModule_ContributeSavingsStreakRewardDrawerFragment() {
  }

  /**
   * This entry and the one for the bottom sheet fragment use different class keys, so the two
   * streak reward views resolve separate factories.
   */
  @Binds
  @IntoMap
  @ClassKey(SavingsStreakRewardDrawerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavingsStreakRewardDrawerFragmentSubcomponent.Factory builder);

  /**
   * No modules are installed here, so the drawer's dependencies come from the parent component
   * together with the fragment instance that create binds.
   */
  @FragmentScope
  @Subcomponent
  public interface SavingsStreakRewardDrawerFragmentSubcomponent extends AndroidInjector<SavingsStreakRewardDrawerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavingsStreakRewardDrawerFragment> {}
  }
}
