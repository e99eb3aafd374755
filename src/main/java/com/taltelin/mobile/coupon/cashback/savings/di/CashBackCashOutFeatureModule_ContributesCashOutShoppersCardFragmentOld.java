/*
 * Registers CashOutShoppersCardFragmentOld with dagger.android. The module declares a
 * fragment-scoped subcomponent and binds its Factory into the injector map under this fragment
 * class, which lets dispatching injection supply this fragment's dependencies.
 */
package com.taltelin.mobile.coupon.cashback.savings.di;

import com.taltelin.mobile.coupon.cashback.savings.view.CashOutShoppersCardFragmentOld;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CashBackCashOutFeatureModule_ContributesCashOutShoppersCardFragmentOld.CashOutShoppersCardFragmentOldSubcomponent.class
)
public abstract class CashBackCashOutFeatureModule_ContributesCashOutShoppersCardFragmentOld {
  private CashBackCashOutFeatureModule_ContributesCashOutShoppersCardFragmentOld() {}

  /**
   * The key is this exact class. Registering a class with a similar name under its own key does
   * not affect lookups for this one.
   */
  @Binds
  @IntoMap
  @ClassKey(CashOutShoppersCardFragmentOld.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashOutShoppersCardFragmentOldSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CashOutShoppersCardFragmentOldSubcomponent extends AndroidInjector<CashOutShoppersCardFragmentOld> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CashOutShoppersCardFragmentOld> {
    }
  }
}
