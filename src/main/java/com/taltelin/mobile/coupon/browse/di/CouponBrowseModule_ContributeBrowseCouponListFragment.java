/*
 * Ties BrowseCouponListFragment into the dispatching injector. The map entry keyed by the fragment
 * class points at the factory of a fragment-scoped subcomponent whose only job is injecting that
 * fragment.
 */
package com.taltelin.mobile.coupon.browse.di;

import com.taltelin.mobile.coupon.browse.view.BrowseCouponListFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector factory of {@link BrowseCouponListFragment} in the Android injector map.
 */
@dagger.Module(subcomponents = {
    CouponBrowseModule_ContributeBrowseCouponListFragment.BrowseCouponListFragmentSubcomponent.class,
})
public abstract class CouponBrowseModule_ContributeBrowseCouponListFragment {
  // The constructor is private, so the abstract module is never instantiated, and its single
  // binding method is abstract, serving only as a declaration.
  private CouponBrowseModule_ContributeBrowseCouponListFragment() {
    // prevent instantiation.
  }

  @Binds
  @IntoMap
  @ClassKey(BrowseCouponListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BrowseCouponListFragmentSubcomponent.Factory builder);

  // Each call to the factory creates a new subcomponent, so bindings marked with the fragment
  // scope live once per injected fragment instance.
  @FragmentScope
  @Subcomponent
  public interface BrowseCouponListFragmentSubcomponent
      extends AndroidInjector<BrowseCouponListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BrowseCouponListFragment> {
    }
  }
}
