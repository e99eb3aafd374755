/*
 * Registers CashOutShoppersCardAmountFragment with dagger.android. The module declares a
 * fragment-scoped subcomponent whose Factory builds this fragment's injector, and binds that
 * Factory into the class-keyed injector map used during dispatching injection.
 */
package com.taltelin.mobile.coupon.cashback.savings.di;

import com.taltelin.mobile.coupon.cashback.savings.view.CashOutShoppersCardAmountFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CashBackCashOutFeatureModule_ContributesCashOutShoppersCardAmountFragment.CashOutShoppersCardAmountFragmentSubcomponent.class
)
public abstract class CashBackCashOutFeatureModule_ContributesCashOutShoppersCardAmountFragment {
  private CashBackCashOutFeatureModule_ContributesCashOutShoppersCardAmountFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CashOutShoppersCardAmountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashOutShoppersCardAmountFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CashOutShoppersCardAmountFragmentSubcomponent extends AndroidInjector<CashOutShoppersCardAmountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CashOutShoppersCardAmountFragment> {
    }
  }
}
