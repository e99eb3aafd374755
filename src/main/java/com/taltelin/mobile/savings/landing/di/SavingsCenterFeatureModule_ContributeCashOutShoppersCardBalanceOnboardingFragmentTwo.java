/*
 * Wires injection for CashOutShoppersCardBalanceOnboardingFragmentTwo through a subcomponent
 * marked FragmentScope. The subcomponent's factory is bound into the class-keyed map of injector
 * factories that the dispatching injector consults.
 */
package com.taltelin.mobile.savings.landing.di;

import com.taltelin.mobile.coupon.onboarding.view.cashback.CashOutShoppersCardBalanceOnboardingFragmentTwo;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavingsCenterFeatureModule_ContributeCashOutShoppersCardBalanceOnboardingFragmentTwo.CashOutShoppersCardBalanceOnboardingFragmentTwoSubcomponent.class
)
public abstract class SavingsCenterFeatureModule_ContributeCashOutShoppersCardBalanceOnboardingFragmentTwo {
  /**
   * Blocks instantiation, since the class exists only to carry binding declarations.
   */
  private SavingsCenterFeatureModule_ContributeCashOutShoppersCardBalanceOnboardingFragmentTwo() {
  }

  @Binds
  @IntoMap
  @ClassKey(CashOutShoppersCardBalanceOnboardingFragmentTwo.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CashOutShoppersCardBalanceOnboardingFragmentTwoSubcomponent.Factory builder);

  /**
   * Scoped bindings in this subcomponent last as long as the subcomponent built for one fragment
   * instance. It installs no extra modules, so it sees only the parent's bindings and the fragment
   * itself.
   */
  @FragmentScope
  @Subcomponent
  public interface CashOutShoppersCardBalanceOnboardingFragmentTwoSubcomponent extends AndroidInjector<CashOutShoppersCardBalanceOnboardingFragmentTwo> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CashOutShoppersCardBalanceOnboardingFragmentTwo> {}
  }
}
