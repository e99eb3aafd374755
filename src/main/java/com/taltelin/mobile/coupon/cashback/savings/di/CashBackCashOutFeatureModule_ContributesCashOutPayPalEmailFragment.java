/*
 * Registers CashOutPayPalEmailFragment with dagger.android. The module binds a fragment-scoped
 * subcomponent's Factory into the class-keyed injector map, which lets dispatching injection
 * create an injector for this fragment from the enclosing component.
 */
package com.taltelin.mobile.coupon.cashback.savings.di;

import com.taltelin.mobile.coupon.cashback.savings.view.CashOutPayPalEmailFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = CashBackCashOutFeatureModule_ContributesCashOutPayPalEmailFragment.CashOutPayPalEmailFragmentSubcomponent.class
)
public abstract class CashBackCashOutFeatureModule_ContributesCashOutPayPalEmailFragment {
  private CashBackCashOutFeatureModule_ContributesCashOutPayPalEmailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CashOutPayPalEmailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CashOutPayPalEmailFragmentSubcomponent.Factory builder);

  /**
   * Scoped objects created here are kept for the life of one subcomponent instance. That means one
   * injected fragment, not the whole activity.
   */
  @FragmentScope
  @Subcomponent
  public interface CashOutPayPalEmailFragmentSubcomponent extends AndroidInjector<CashOutPayPalEmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CashOutPayPalEmailFragment> {
    }
  }
}
