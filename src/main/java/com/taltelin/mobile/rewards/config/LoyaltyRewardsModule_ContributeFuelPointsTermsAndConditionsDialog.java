/*
 * Makes FuelPointsTermsAndConditionsDialog injectable through dagger-android: a fragment-scoped
 * subcomponent is declared for it, and its factory is entered in the class-keyed injector map.
 */
package com.taltelin.mobile.rewards.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.rewards.ui.FuelPointsTermsAndConditionsDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LoyaltyRewardsModule_ContributeFuelPointsTermsAndConditionsDialog.FuelPointsTermsAndConditionsDialogSubcomponent.class)
public abstract class LoyaltyRewardsModule_ContributeFuelPointsTermsAndConditionsDialog {
  private LoyaltyRewardsModule_ContributeFuelPointsTermsAndConditionsDialog() {}

  @Binds
  @IntoMap
  @ClassKey(FuelPointsTermsAndConditionsDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FuelPointsTermsAndConditionsDialogSubcomponent.Factory builder);

  /**
   * Bindings scoped with FragmentScope are shared only within one dialog's subcomponent.
   */
  @FragmentScope
  @Subcomponent
  public interface FuelPointsTermsAndConditionsDialogSubcomponent extends AndroidInjector<FuelPointsTermsAndConditionsDialog> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FuelPointsTermsAndConditionsDialog> {}

  }
}
