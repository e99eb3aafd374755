/*
 * Registers injection for CashBackAwarenessFragmentOne. A fragment-scoped subcomponent is declared
 * for the fragment, and its factory is bound into the class-keyed map of AndroidInjector
 * factories.
 */
package com.taltelin.mobile.coupon.onboarding.di;

import com.taltelin.mobile.coupon.onboarding.view.cashback.CashBackAwarenessFragmentOne;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FeatureOnboardingModule_ContributesCashBackAwarenessFragmentOne.CashBackAwarenessFragmentOneSubcomponent.class
)
public abstract class FeatureOnboardingModule_ContributesCashBackAwarenessFragmentOne {
  private FeatureOnboardingModule_ContributesCashBackAwarenessFragmentOne() {}

  /**
   * The ClassKey must name the exact fragment class, since lookup goes by the runtime class of the
   * instance; a subclass would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CashBackAwarenessFragmentOne.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CashBackAwarenessFragmentOneSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CashBackAwarenessFragmentOneSubcomponent extends AndroidInjector<CashBackAwarenessFragmentOne> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CashBackAwarenessFragmentOne> {}
  }
}
