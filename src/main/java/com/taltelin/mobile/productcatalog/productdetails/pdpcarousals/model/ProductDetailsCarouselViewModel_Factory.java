/*
 * Supplies ProductDetailsCarouselViewModel instances to Dagger. The factory keeps one Provider per
 * constructor dependency. Each get call asks all four providers for a value and passes the values,
 * in a fixed order, to newInstance, which calls the view model constructor. The static create
 * method is another way to build the factory from the same providers.
 */
package com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.model;

import com.taltelin.mobile.components.carousel.ProductCarouselInteractor;
import com.taltelin.mobile.productcatalog.productdetails.pdpcarousals.interactor.ProductDetailsCarouselInteractor;
import com.taltelin.mobile.search.view.util.ProductConverterInteractor;
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailsCarouselViewModel_Factory implements Factory<ProductDetailsCarouselViewModel> {
  // Providers are stored instead of resolved values, so no dependency is looked up until get runs.
  // A provider's scope decides whether repeated get calls share an instance.
  private final Provider<ProductConverterInteractor> productConverterInteractorProvider;

  private final Provider<ProductDetailsCarouselInteractor> productDetailsCarouselInteractorProvider;

  private final Provider<ProductCarouselInteractor> productCarouselInteractorProvider;

  private final Provider<ShoppingListInteractor> shoppingListInteractorProvider;

  public ProductDetailsCarouselViewModel_Factory(
      Provider<ProductConverterInteractor> productConverterInteractorProvider,
      Provider<ProductDetailsCarouselInteractor> productDetailsCarouselInteractorProvider,
      Provider<ProductCarouselInteractor> productCarouselInteractorProvider,
      Provider<ShoppingListInteractor> shoppingListInteractorProvider) {
    this.productConverterInteractorProvider = productConverterInteractorProvider;
    this.productDetailsCarouselInteractorProvider = productDetailsCarouselInteractorProvider;
    this.productCarouselInteractorProvider = productCarouselInteractorProvider;
    this.shoppingListInteractorProvider = shoppingListInteractorProvider;
  }

  @Override
  public ProductDetailsCarouselViewModel get() {
    // The argument order must follow newInstance: converter, details carousel interactor, carousel
    // interactor, then shopping list interactor.
    return newInstance(productConverterInteractorProvider.get(), productDetailsCarouselInteractorProvider.get(), productCarouselInteractorProvider.get(), shoppingListInteractorProvider.get());
  }

  // Does the same as the public constructor. Code that only has providers can build the factory
  // without naming the constructor.
  public static ProductDetailsCarouselViewModel_Factory create(
      Provider<ProductConverterInteractor> productConverterInteractorProvider,
      Provider<ProductDetailsCarouselInteractor> productDetailsCarouselInteractorProvider,
      Provider<ProductCarouselInteractor> productCarouselInteractorProvider,
      Provider<ShoppingListInteractor> shoppingListInteractorProvider) {
    return new ProductDetailsCarouselViewModel_Factory(productConverterInteractorProvider, productDetailsCarouselInteractorProvider, productCarouselInteractorProvider, shoppingListInteractorProvider);
  }

  // Builds the view model straight from resolved dependencies without any providers. get delegates
  // here, so the constructor call is written in one place.
  public static ProductDetailsCarouselViewModel newInstance(
      ProductConverterInteractor productConverterInteractor,
      ProductDetailsCarouselInteractor productDetailsCarouselInteractor,
      ProductCarouselInteractor productCarouselInteractor,
      ShoppingListInteractor shoppingListInteractor) {
    return new ProductDetailsCarouselViewModel(productConverterInteractor, productDetailsCarouselInteractor, productCarouselInteractor, shoppingListInteractor);
  }
}
