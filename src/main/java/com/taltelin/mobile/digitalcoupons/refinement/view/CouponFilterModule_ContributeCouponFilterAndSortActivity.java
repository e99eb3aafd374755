/*
 * Registers a subcomponent for the coupon filter-and-sort activity. The @Binds @IntoMap @ClassKey
 * method adds the subcomponent's factory to the injector map under
 * CouponFilterAndSortActivity.class. Injecting that activity therefore creates an activity-scoped
 * subcomponent built from CouponFilterAndSortProviderModule.
 */
package com.taltelin.mobile.digitalcoupons.refinement.view;

import com.taltelin.mobile.dagger.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CouponFilterModule_ContributeCouponFilterAndSortActivity.CouponFilterAndSortActivitySubcomponent.class)
public abstract class CouponFilterModule_ContributeCouponFilterAndSortActivity {
  /**
   * The private constructor prevents instantiation, since only the annotations and the abstract
   * binding are used.
   */
  private CouponFilterModule_ContributeCouponFilterAndSortActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(CouponFilterAndSortActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CouponFilterAndSortActivitySubcomponent.Factory builder);

  @Subcomponent(modules = CouponFilterAndSortProviderModule.class)
  @ActivityScope
  public interface CouponFilterAndSortActivitySubcomponent extends AndroidInjector<CouponFilterAndSortActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponFilterAndSortActivity> {}
  }
}
