/*
 * Registers a dagger-android injector for ProductDetailFragment. The factory goes into the
 * class-keyed map, and each injection builds a FragmentScope subcomponent that installs
 * ProductReviewModule and ESpotToaModule. Bindings from those two modules are reachable only
 * within this fragment's graph and the parent component's bindings.
 */
package com.taltelin.mobile.productcatalog.productdetails.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.espot.di.ESpotToaModule;
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ProductDetailsFeatureModule_ContributeProductDetailFragment.ProductDetailFragmentSubcomponent.class
)
public abstract class ProductDetailsFeatureModule_ContributeProductDetailFragment {
  private ProductDetailsFeatureModule_ContributeProductDetailFragment() {}

  /**
   * The key is ProductDetailFragment.class, so only injection of that exact class reaches this
   * subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductDetailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductDetailFragmentSubcomponent.Factory builder);

  /**
   * If either listed module needs a dependency that the parent graph does not provide, the
   * component will fail at compile time.
   */
  @FragmentScope
  @Subcomponent(modules = {
      ProductReviewModule.class,
      ESpotToaModule.class
  })
  public interface ProductDetailFragmentSubcomponent extends AndroidInjector<ProductDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDetailFragment> {}
  }
}
