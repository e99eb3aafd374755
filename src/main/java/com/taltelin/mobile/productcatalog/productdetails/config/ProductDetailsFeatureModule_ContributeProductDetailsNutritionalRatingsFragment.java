/*
 * Registers a dagger-android injector for ProductDetailsNutritionalRatingsFragment. The
 * subcomponent's factory is bound into the map under the fragment's class. Injecting the fragment
 * creates a FragmentScope subcomponent with no modules, so every injected field must be
 * satisfiable from the parent component's bindings.
 */
package com.taltelin.mobile.productcatalog.productdetails.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailsNutritionalRatingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ProductDetailsFeatureModule_ContributeProductDetailsNutritionalRatingsFragment.ProductDetailsNutritionalRatingsFragmentSubcomponent.class
)
public abstract class ProductDetailsFeatureModule_ContributeProductDetailsNutritionalRatingsFragment {
  private ProductDetailsFeatureModule_ContributeProductDetailsNutritionalRatingsFragment() {}

  /**
   * Only this entry may use the ProductDetailsNutritionalRatingsFragment key. A duplicate key in
   * the map causes a compile error.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductDetailsNutritionalRatingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductDetailsNutritionalRatingsFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates a new subcomponent instance, so scoped objects are not shared between
   * two instances of this fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface ProductDetailsNutritionalRatingsFragmentSubcomponent extends AndroidInjector<ProductDetailsNutritionalRatingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDetailsNutritionalRatingsFragment> {}
  }
}
