/*
 * Registers injection for SavingsCenterCashBackFragment through a fragment-scoped subcomponent
 * whose factory sits in the class-keyed map of injector factories.
 */
package com.taltelin.mobile.savings.landing.di;

import com.taltelin.mobile.coupon.cashback.savings.view.SavingsCenterCashBackFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavingsCenterFeatureModule_ContributesSavingsCenterCashBackFragment.SavingsCenterCashBackFragmentSubcomponent.class
)
public abstract class SavingsCenterFeatureModule_ContributesSavingsCenterCashBackFragment {
  private SavingsCenterFeatureModule_ContributesSavingsCenterCashBackFragment() {
  }

  /**
   * Without this map entry the fragment's class has no matching factory, and injection of the
   * fragment fails at runtime.
   */
  @Binds
  @IntoMap
  @ClassKey(SavingsCenterCashBackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavingsCenterCashBackFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent installs no modules; the cash-back fragment relies on parent bindings plus
   * the fragment instance passed to create.
   */
  @FragmentScope
  @Subcomponent
  public interface SavingsCenterCashBackFragmentSubcomponent extends AndroidInjector<SavingsCenterCashBackFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavingsCenterCashBackFragment> {}
  }
}
