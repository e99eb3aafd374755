/*
 * Registers CashOutCompleteFragment with dagger.android. The module declares a fragment-scoped
 * subcomponent whose Factory creates this fragment's injector, and binds that Factory into the
 * class-keyed map used by dispatching injection.
 */
package com.taltelin.mobile.coupon.cashback.savings.di;

import com.taltelin.mobile.coupon.cashback.savings.view.CashOutCompleteFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CashBackCashOutFeatureModule_ContributesCashOutCompleteFragment.CashOutCompleteFragmentSubcomponent.class
)
public abstract class CashBackCashOutFeatureModule_ContributesCashOutCompleteFragment {
  private CashBackCashOutFeatureModule_ContributesCashOutCompleteFragment() {}

  /**
   * The map key is the exact fragment class, so subclasses are not matched by this entry. Each
   * concrete class needs its own binding.
   */
  @Binds
  @IntoMap
  @ClassKey(CashOutCompleteFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashOutCompleteFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CashOutCompleteFragmentSubcomponent extends AndroidInjector<CashOutCompleteFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CashOutCompleteFragment> {
    }
  }
}
