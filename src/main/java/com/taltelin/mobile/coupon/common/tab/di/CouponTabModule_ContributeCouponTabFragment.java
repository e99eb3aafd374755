/*
 * Declares a Dagger subcomponent that injects CouponTabFragment and registers that subcomponent's
 * factory in a map keyed by the fragment class. dagger.android's dispatching injector uses that
 * map to find the injector for the fragment.
 */
package com.taltelin.mobile.coupon.common.tab.di;

import com.taltelin.mobile.coupon.common.tab.view.CouponTabFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module has a CouponTabFragment subcomponent.
 *
 * It represents a child component relationship.
 */
@dagger.Module(
  subcomponents = CouponTabModule_ContributeCouponTabFragment.CouponTabFragmentSubcomponent.class
)
public abstract class CouponTabModule_ContributeCouponTabFragment {
  private CouponTabModule_ContributeCouponTabFragment() {}

  /**
   * The key must be exactly CouponTabFragment.class. Any other key leaves the fragment without a
   * matching injector factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CouponTabFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CouponTabFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CouponTabFragmentSubcomponent extends AndroidInjector<CouponTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponTabFragment> {}
  }
}
