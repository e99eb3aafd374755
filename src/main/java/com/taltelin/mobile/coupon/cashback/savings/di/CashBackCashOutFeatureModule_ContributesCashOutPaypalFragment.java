/*
 * Registers CashOutPaypalFragment with dagger.android. The module declares a fragment-scoped
 * subcomponent and binds its Factory into the injector map keyed by this fragment class, which
 * dispatching injection consults for each instance.
 */
package com.taltelin.mobile.coupon.cashback.savings.di;

import com.taltelin.mobile.coupon.cashback.savings.view.CashOutPaypalFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CashBackCashOutFeatureModule_ContributesCashOutPaypalFragment.CashOutPaypalFragmentSubcomponent.class
)
public abstract class CashBackCashOutFeatureModule_ContributesCashOutPaypalFragment {
  /**
   * The private constructor blocks instantiation, because the module holds only abstract bindings
   * that Dagger reads from annotations.
   */
  private CashBackCashOutFeatureModule_ContributesCashOutPaypalFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CashOutPaypalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashOutPaypalFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CashOutPaypalFragmentSubcomponent extends AndroidInjector<CashOutPaypalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CashOutPaypalFragment> {
    }
  }
}
