/*
 * Registers CouponBrowseCategoryFragment with the dispatching injector. It keys the fragment's
 * class to the factory of a fragment-scoped subcomponent dedicated to injecting it.
 */
package com.taltelin.mobile.coupon.browse.di;

import com.taltelin.mobile.coupon.browse.view.CouponBrowseCategoryFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector factory of {@link CouponBrowseCategoryFragment} in the Android injector
 * map.
 */
@dagger.Module(subcomponents = {
    CouponBrowseModule_ContributeCouponBrowseFragment.CouponBrowseCategoryFragmentSubcomponent.class,
})
public abstract class CouponBrowseModule_ContributeCouponBrowseFragment {
  private CouponBrowseModule_ContributeCouponBrowseFragment() {
    // prevent instantiation.
  }

  // The dispatching injector looks entries up by the exact runtime class of the instance. A
  // subclass of this fragment would therefore not find this entry and would need its own.
  @Binds
  @IntoMap
  @ClassKey(CouponBrowseCategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CouponBrowseCategoryFragmentSubcomponent.Factory builder);

  // A new subcomponent per injection ties fragment-scoped bindings to one fragment instance.
  @FragmentScope
  @Subcomponent
  public interface CouponBrowseCategoryFragmentSubcomponent
      extends AndroidInjector<CouponBrowseCategoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CouponBrowseCategoryFragment> {
    }
  }
}
