/*
 * Registers injection for SavingsStreakRewardBottomSheetFragment: the module declares a
 * fragment-scoped subcomponent and maps its factory under the bottom sheet's class.
 */
package com.taltelin.mobile.savings.landing.di;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.savings.streak.view.SavingsStreakRewardBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavingsCenterFeatureModule_ContributeSavingsStreakRewardBottomSheetFragment.SavingsStreakRewardBottomSheetFragmentSubcomponent.class
)
public abstract class SavingsCenterFeatureModule_ContributeSavingsStreakRewardBottomSheetFragment {
  /**
   * The private constructor keeps the class uninstantiable, because Dagger needs only its
   * declarations.
   */
  private SavingsCenterFeatureModule_ContributeSavingsStreakRewardBottomSheetFragment() {
  }

  /**
   * The class key must name the exact runtime class of the bottom sheet, since the lookup matches
   * that class and nothing more general.
   */
  @Binds
  @IntoMap
  @ClassKey(SavingsStreakRewardBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavingsStreakRewardBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped objects to a single bottom sheet instance, because a fresh
   * subcomponent is created each time one is injected.
   */
  @FragmentScope
  @Subcomponent
  public interface SavingsStreakRewardBottomSheetFragmentSubcomponent extends AndroidInjector<SavingsStreakRewardBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavingsStreakRewardBottomSheetFragment> {}
  }
}
