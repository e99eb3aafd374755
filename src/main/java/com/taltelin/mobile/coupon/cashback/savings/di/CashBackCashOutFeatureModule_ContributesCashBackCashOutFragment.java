/*
 * Registers CashBackCashOutFragment with dagger.android. The module declares a fragment-scoped
 * subcomponent and puts its Factory into the class-keyed injector map, where dispatching injection
 * looks it up using the fragment's class.
 */
package com.taltelin.mobile.coupon.cashback.savings.di;

import com.taltelin.mobile.coupon.cashback.savings.view.CashBackCashOutFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CashBackCashOutFeatureModule_ContributesCashBackCashOutFragment.CashBackCashOutFragmentSubcomponent.class
)
public abstract class CashBackCashOutFeatureModule_ContributesCashBackCashOutFragment {
  private CashBackCashOutFeatureModule_ContributesCashBackCashOutFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CashBackCashOutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashBackCashOutFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CashBackCashOutFragmentSubcomponent extends AndroidInjector<CashBackCashOutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CashBackCashOutFragment> {
    }
  }
}
