/*
 * Registers a dagger-android injector for ProductDetailsCarouselFragment. The subcomponent factory
 * is placed in the class-keyed map. Each injection builds a FragmentScope subcomponent that
 * combines ProductDetailsCarouselModule, ShoppingListRepositoryModule and ModalityServiceModule,
 * so the carousel service, shopping list repository and modality service bindings are local to
 * this fragment's graph.
 */
package com.taltelin.mobile.productcatalog.productdetails.config;

import com.taltelin.mobile.dagger.FragmentScope;
import com.taltelin.mobile.modality.di.ModalityServiceModule;
import com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.ui.ProductDetailsCarouselFragment;
import com.taltelin.mobile.shoppinglist.di.ShoppingListRepositoryModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ProductDetailsFeatureModule_ContributeProductDetailsCarouselFragment.ProductDetailsCarouselFragmentSubcomponent.class
)
public abstract class ProductDetailsFeatureModule_ContributeProductDetailsCarouselFragment {
  private ProductDetailsFeatureModule_ContributeProductDetailsCarouselFragment() {}

  /**
   * The binding is keyed by the carousel fragment class, so the fragment has to be injected as
   * exactly that class.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductDetailsCarouselFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProductDetailsCarouselFragmentSubcomponent.Factory builder);

  /**
   * The carousel module is what supplies the Retrofit-backed ProductDetailsCarouselService through
   * its companion provider. The other two modules add repository and service bindings for this
   * subcomponent only.
   */
  @FragmentScope
  @Subcomponent(modules = {
      ProductDetailsCarouselModule.class,
      ShoppingListRepositoryModule.class,
      ModalityServiceModule.class
  })
  public interface ProductDetailsCarouselFragmentSubcomponent extends AndroidInjector<ProductDetailsCarouselFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductDetailsCarouselFragment> {}
  }
}
