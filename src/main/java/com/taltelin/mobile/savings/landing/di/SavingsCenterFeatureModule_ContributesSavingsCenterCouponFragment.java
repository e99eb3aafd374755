/*
 * Registers injection for SavingsCenterCouponFragment: a fragment-scoped subcomponent with
 * CouponSavingsCenterModule installed, its factory bound into the class-keyed map of injector
 * factories.
 */
package com.taltelin.mobile.savings.landing.di;

import com.taltelin.mobile.coupon.savings.di.CouponSavingsCenterModule;
import com.taltelin.mobile.coupon.savings.view.SavingsCenterCouponFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = SavingsCenterFeatureModule_ContributesSavingsCenterCouponFragment.SavingsCenterCouponFragmentSubcomponent.class
)
public abstract class SavingsCenterFeatureModule_ContributesSavingsCenterCouponFragment {
  private SavingsCenterFeatureModule_ContributesSavingsCenterCouponFragment() {
  }

  /**
   * The key is the coupon fragment's exact class; a subclass would need its own entry to be
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(SavingsCenterCouponFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SavingsCenterCouponFragmentSubcomponent.Factory builder);

  /**
   * Bindings from CouponSavingsCenterModule exist only inside this subcomponent, so other
   * fragments in this package cannot reach them through their own subcomponents.
   */
  @FragmentScope
  @Subcomponent(
      modules = CouponSavingsCenterModule.class
  )
  public interface SavingsCenterCouponFragmentSubcomponent extends AndroidInjector<SavingsCenterCouponFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SavingsCenterCouponFragment> {}
  }
}
