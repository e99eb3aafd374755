/*
 * Registers a dagger-android injector for ProductImageCarouselFragment. Its factory is stored in
 * the class-keyed map, and each injection builds a FragmentScope subcomponent. The subcomponent
 * declares no modules, so the fragment's dependencies are resolved entirely from the parent graph.
 */
package com.taltelin.mobile.productcatalog.productdetails.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductImageCarouselFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ProductDetailsFeatureModule_ContributeProductImageCarouselFragment.ProductImageCarouselFragmentSubcomponent.class
)
public abstract class ProductDetailsFeatureModule_ContributeProductImageCarouselFragment {
  private ProductDetailsFeatureModule_ContributeProductImageCarouselFragment() {}

  /**
   * The abstract binding only aliases the subcomponent factory to the map's value type. Dagger
   * supplies the implementation.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductImageCarouselFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductImageCarouselFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings live for one subcomponent, which is created once per injection of this
   * fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface ProductImageCarouselFragmentSubcomponent extends AndroidInjector<ProductImageCarouselFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductImageCarouselFragment> {}
  }
}
