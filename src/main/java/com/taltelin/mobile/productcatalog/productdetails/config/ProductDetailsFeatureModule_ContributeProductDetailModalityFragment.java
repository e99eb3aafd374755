/*
 * Registers a dagger-android injector for ProductDetailModalityFragment. The factory is stored in
 * the class-keyed map, and each injection builds a FragmentScope subcomponent that includes
 * ProductModalityModule and ShoppingListModule. Bindings from those modules are visible only
 * inside this fragment's graph, combined with whatever the parent component provides.
 */
package com.taltelin.mobile.productcatalog.productdetails.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.productcatalog.productdetails.ui.ProductDetailModalityFragment;
import com.taltelin.mobile.shoppinglist.di.ShoppingListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ProductDetailsFeatureModule_ContributeProductDetailModalityFragment.ProductDetailModalityFragmentSubcomponent.class
)
public abstract class ProductDetailsFeatureModule_ContributeProductDetailModalityFragment {
  private ProductDetailsFeatureModule_ContributeProductDetailModalityFragment() {}

  /**
   * The class key has to match the fragment's runtime class exactly for injection to find this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductDetailModalityFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductDetailModalityFragmentSubcomponent.Factory builder);

  /**
   * The modality module's bindings, and the shopping list module's bindings, are created
   * separately for each fragment subcomponent instance when they are scoped.
   */
  @FragmentScope
  @Subcomponent(modules = {
      ProductModalityModule.class,
      ShoppingListModule.class
  })
  public interface ProductDetailModalityFragmentSubcomponent extends AndroidInjector<ProductDetailModalityFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDetailModalityFragment> {}
  }
}
