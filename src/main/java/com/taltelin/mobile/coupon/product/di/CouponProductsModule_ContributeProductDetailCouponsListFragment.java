/*
 * Registers an injector for ProductDetailCouponsListFragment with dagger.android. It declares a
 * fragment-scoped subcomponent and binds that subcomponent's Factory into the multibound map,
 * keyed by the fragment class. Injection requests for that fragment type resolve through this
 * entry.
 */
package com.taltelin.mobile.coupon.product.di;

import com.taltelin.mobile.coupon.product.view.ProductDetailCouponsListFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CouponProductsModule_ContributeProductDetailCouponsListFragment.ProductDetailCouponsListFragmentSubcomponent.class)
public abstract class CouponProductsModule_ContributeProductDetailCouponsListFragment {
  private CouponProductsModule_ContributeProductDetailCouponsListFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProductDetailCouponsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductDetailCouponsListFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope limits scoped bindings to one subcomponent instance, and AndroidInjector.Factory
   * creates one such instance for each injected fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface ProductDetailCouponsListFragmentSubcomponent extends 
      AndroidInjector<ProductDetailCouponsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDetailCouponsListFragment> {
    }
  }
}
