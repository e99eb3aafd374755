/*
 * Registers how CashOutShoppersCardBalanceOnboardingFragmentOne is injected. The module declares a
 * fragment-scoped subcomponent and puts that subcomponent's factory into the map of injector
 * factories, keyed by the fragment's class.
 */
package com.taltelin.mobile.savings.landing.di;

import com.taltelin.mobile.coupon.onboarding.view.cashback.CashOutShoppersCardBalanceOnboardingFragmentOne;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavingsCenterFeatureModule_ContributeCashOutShoppersCardBalanceOnboardingFragmentOne.CashOutShoppersCardBalanceOnboardingFragmentOneSubcomponent.class
)
public abstract class SavingsCenterFeatureModule_ContributeCashOutShoppersCardBalanceOnboardingFragmentOne {
  /**
   * The private constructor stops instantiation; Dagger reads only the annotations and the
   * abstract binding method.
   */
  private SavingsCenterFeatureModule_ContributeCashOutShoppersCardBalanceOnboardingFragmentOne() {
  }

  /**
   * The dispatching injector looks this entry up by the fragment's concrete class, so a subclass
   * of the fragment would not find this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CashOutShoppersCardBalanceOnboardingFragmentOne.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CashOutShoppersCardBalanceOnboardingFragmentOneSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CashOutShoppersCardBalanceOnboardingFragmentOneSubcomponent extends AndroidInjector<CashOutShoppersCardBalanceOnboardingFragmentOne> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CashOutShoppersCardBalanceOnboardingFragmentOne> {}
  }
}
