/*
 * Registers CashOutShoppersCardFragment with dagger.android. The module binds a fragment-scoped
 * subcomponent's Factory into the injector map under this fragment's class, so each fragment
 * instance gets its own injector when it is injected.
 */
package com.taltelin.mobile.coupon.cashback.savings.di;

import com.taltelin.mobile.coupon.cashback.savings.view.CashOutShoppersCardFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CashBackCashOutFeatureModule_ContributesCashOutShoppersCardFragment.CashOutShoppersCardFragmentSubcomponent.class
)
public abstract class CashBackCashOutFeatureModule_ContributesCashOutShoppersCardFragment {
  private CashBackCashOutFeatureModule_ContributesCashOutShoppersCardFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CashOutShoppersCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashOutShoppersCardFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is listed in the module's subcomponents attribute. That is how the parent
   * component that installs this module learns about the subcomponent.
   */
  @FragmentScope
  @Subcomponent
  public interface CashOutShoppersCardFragmentSubcomponent extends AndroidInjector<CashOutShoppersCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CashOutShoppersCardFragment> {
    }
  }
}
