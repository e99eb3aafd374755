/*
 * Registers a dagger-android injector for ProductDetailVariantFragment. Its subcomponent factory
 * is bound into the multibound map under the fragment's class. Each injection builds a
 * FragmentScope subcomponent with ProductDetailVariantModule installed, so variant-specific
 * bindings stay local to this fragment's graph.
 */
package com.taltelin.mobile.productcatalog.productdetails.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailVariantFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ProductDetailsFeatureModule_ContributeProductDetailVariantFragment.ProductDetailVariantFragmentSubcomponent.class
)
public abstract class ProductDetailsFeatureModule_ContributeProductDetailVariantFragment {
  private ProductDetailsFeatureModule_ContributeProductDetailVariantFragment() {}

  /**
   * The parameter name builder has no effect. The bound type is the Subcomponent.Factory declared
   * below.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductDetailVariantFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductDetailVariantFragmentSubcomponent.Factory builder);

  /**
   * Removing ProductDetailVariantModule would leave any fragment dependency that only it provides
   * unresolved at compile time.
   */
  @FragmentScope
  @Subcomponent(modules = {
      ProductDetailVariantModule.class
  })
  public interface ProductDetailVariantFragmentSubcomponent extends AndroidInjector<ProductDetailVariantFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDetailVariantFragment> {}
  }
}
