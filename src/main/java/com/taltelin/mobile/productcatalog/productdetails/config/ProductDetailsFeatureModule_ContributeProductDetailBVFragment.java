/*
 * Registers a dagger-android injector for ProductReviewsFragment. The subcomponent factory is
 * stored in the map under the fragment's class. Injecting the fragment builds a FragmentScope
 * subcomponent that includes ProductReviewModule, so that module's bindings are available only
 * inside this fragment's graph.
 */
package com.taltelin.mobile.productcatalog.productdetails.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductReviewsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ProductDetailsFeatureModule_ContributeProductDetailBVFragment.ProductReviewsFragmentSubcomponent.class
)
public abstract class ProductDetailsFeatureModule_ContributeProductDetailBVFragment {
  private ProductDetailsFeatureModule_ContributeProductDetailBVFragment() {}

  /**
   * The bound factory is the nested Factory interface, and Dagger generates its implementation
   * from the Subcomponent.Factory annotation.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductReviewsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductReviewsFragmentSubcomponent.Factory builder);

  /**
   * ProductReviewModule is also installed in the product detail fragment's subcomponent. Each
   * subcomponent gets its own copy of any scoped bindings from that module.
   */
  @FragmentScope
  @Subcomponent(modules = {
      ProductReviewModule.class
  })
  public interface ProductReviewsFragmentSubcomponent extends AndroidInjector<ProductReviewsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductReviewsFragment> {}
  }
}
