/*
 * Registers CashOutCompleteFragmentNew with dagger.android. The module binds the Factory of a
 * fragment-scoped subcomponent into the injector map keyed by that fragment class, which lets
 * dispatching injection build an injector for each instance.
 */
package com.taltelin.mobile.coupon.cashback.savings.di;

import com.taltelin.mobile.coupon.cashback.savings.view.CashOutCompleteFragmentNew;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CashBackCashOutFeatureModule_ContributesCashOutCompleteFragmentNew.CashOutCompleteFragmentNewSubcomponent.class
)
public abstract class CashBackCashOutFeatureModule_ContributesCashOutCompleteFragmentNew {
  private CashBackCashOutFeatureModule_ContributesCashOutCompleteFragmentNew() {}

  /**
   * The parameter type determines which factory is bound. It must be this subcomponent's Factory
   * so that the key and the injector target match.
   */
  @Binds
  @IntoMap
  @ClassKey(CashOutCompleteFragmentNew.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashOutCompleteFragmentNewSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CashOutCompleteFragmentNewSubcomponent extends AndroidInjector<CashOutCompleteFragmentNew> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CashOutCompleteFragmentNew> {
    }
  }
}
