/*
 * Registers CashOutPayPalAmountFragment with dagger.android. The module declares a fragment-scoped
 * subcomponent whose Factory creates injectors for this fragment, and binds that Factory into the
 * injector map under the fragment's class key.
 */
package com.taltelin.mobile.coupon.cashback.savings.di;

import com.taltelin.mobile.coupon.cashback.savings.view.CashOutPayPalAmountFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CashBackCashOutFeatureModule_ContributesCashOutPayPalAmountFragment.CashOutPayPalAmountFragmentSubcomponent.class
)
public abstract class CashBackCashOutFeatureModule_ContributesCashOutPayPalAmountFragment {
  private CashBackCashOutFeatureModule_ContributesCashOutPayPalAmountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CashOutPayPalAmountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashOutPayPalAmountFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives the subcomponent an inject method for this fragment type.
   * Members are filled in from the bindings that this subcomponent and its parent components can
   * see.
   */
  @FragmentScope
  @Subcomponent
  public interface CashOutPayPalAmountFragmentSubcomponent extends AndroidInjector<CashOutPayPalAmountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CashOutPayPalAmountFragment> {
    }
  }
}
