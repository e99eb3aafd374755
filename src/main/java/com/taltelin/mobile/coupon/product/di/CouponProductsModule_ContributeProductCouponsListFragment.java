/*
 * Registers an injector for ProductCouponsListFragment with dagger.android. The module declares a
 * fragment-scoped subcomponent, and bindAndroidInjectorFactory puts that subcomponent's Factory
 * into a map keyed by the fragment class. When the fragment asks to be injected, its factory is
 * found under that key.
 */
package com.taltelin.mobile.coupon.product.di;

import com.taltelin.mobile.coupon.product.view.ProductCouponsListFragment;
import com.taltelin.mobile.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CouponProductsModule_ContributeProductCouponsListFragment.ProductCouponsListFragmentSubcomponent.class)
public abstract class CouponProductsModule_ContributeProductCouponsListFragment {
  /**
   * The module is read only through its annotations, so a private constructor keeps it from being
   * instantiated.
   */
  private CouponProductsModule_ContributeProductCouponsListFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProductCouponsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductCouponsListFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface ProductCouponsListFragmentSubcomponent extends 
      AndroidInjector<ProductCouponsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductCouponsListFragment> {
    }
  }
}
