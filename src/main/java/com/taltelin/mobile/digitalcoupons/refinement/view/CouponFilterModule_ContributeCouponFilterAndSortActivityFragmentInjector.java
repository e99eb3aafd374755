/*
 * Registers a subcomponent for the coupon filter-and-sort fragment. Its factory is bound into the
 * injector map under CouponFilterAndSortActivityFragment.class, so injecting that fragment creates
 * a fragment-scoped subcomponent.
 */
package com.taltelin.mobile.digitalcoupons.refinement.view;

import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CouponFilterModule_ContributeCouponFilterAndSortActivityFragmentInjector.CouponFilterAndSortActivityFragmentSubcomponent.class)
public abstract class CouponFilterModule_ContributeCouponFilterAndSortActivityFragmentInjector {
  private CouponFilterModule_ContributeCouponFilterAndSortActivityFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(CouponFilterAndSortActivityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CouponFilterAndSortActivityFragmentSubcomponent.Factory builder);

  /**
   * Uses the same provider module as the activity subcomponent, but a FragmentScope binding here
   * lives only as long as this fragment's subcomponent.
   */
  @Subcomponent(modules = CouponFilterAndSortProviderModule.class)
  @FragmentScope
  public interface CouponFilterAndSortActivityFragmentSubcomponent extends AndroidInjector<CouponFilterAndSortActivityFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponFilterAndSortActivityFragment> {}
  }
}
