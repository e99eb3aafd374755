/*
 * Registers injection for CashBackAwarenessFragmentTwo. A fragment-scoped subcomponent is declared
 * for the fragment, and its factory is bound into the class-keyed map of AndroidInjector
 * factories.
 */
package com.taltelin.mobile.coupon.onboarding.di;

import com.taltelin.mobile.coupon.onboarding.view.cashback.CashBackAwarenessFragmentTwo;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeatureOnboardingModule_ContributesCashBackAwarenessFragmentTwo.CashBackAwarenessFragmentTwoSubcomponent.class
)
public abstract class FeatureOnboardingModule_ContributesCashBackAwarenessFragmentTwo {
  private FeatureOnboardingModule_ContributesCashBackAwarenessFragmentTwo() {}

  @Binds
  @IntoMap
  @ClassKey(CashBackAwarenessFragmentTwo.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CashBackAwarenessFragmentTwoSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CashBackAwarenessFragmentTwoSubcomponent extends AndroidInjector<CashBackAwarenessFragmentTwo> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CashBackAwarenessFragmentTwo> {}
  }
}
