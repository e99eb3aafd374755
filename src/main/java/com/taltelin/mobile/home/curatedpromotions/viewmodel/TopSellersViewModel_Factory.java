/*
 * Dagger factory for TopSellersViewModel that holds one Provider per constructor parameter. Each
 * get() calls every provider once and passes the results in constructor order to newInstance,
 * which runs the constructor. create() is the static way to build the factory from five providers.
 */
package com.taltelin.mobile.home.curatedpromotions.viewmodel;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.search.repository.SearchRepository;
import com.taltelin.mobile.components.carousel.ProductCarouselInteractor;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.cart.repository.CartHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopSellersViewModel_Factory implements Factory<TopSellersViewModel> {
  // Kept as providers so each dependency is resolved only when get() runs, leaving sharing or
  // freshness to the provider.
  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<ProductCarouselInteractor> productCarouselInteractorProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<CartHelper> cartHelperProvider;

  // Stores the providers without calling any of them.
  public TopSellersViewModel_Factory(Provider<ConfigurationComponent> configurationComponentProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<ProductCarouselInteractor> productCarouselInteractorProvider, Provider<LAFSelectors> lafSelectorsProvider, Provider<CartHelper> cartHelperProvider) {
    this.configurationComponentProvider = configurationComponentProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.productCarouselInteractorProvider = productCarouselInteractorProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.cartHelperProvider = cartHelperProvider;
  }

  @Override
  public TopSellersViewModel get() {
    // Every call returns a new view model, because newInstance always calls the constructor and
    // nothing is cached here.
    return newInstance(configurationComponentProvider.get(), searchRepositoryProvider.get(), productCarouselInteractorProvider.get(), lafSelectorsProvider.get(), cartHelperProvider.get());
  }

  public static TopSellersViewModel_Factory create(Provider<ConfigurationComponent> configurationComponentProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<ProductCarouselInteractor> productCarouselInteractorProvider, Provider<LAFSelectors> lafSelectorsProvider, Provider<CartHelper> cartHelperProvider) {
    return new TopSellersViewModel_Factory(configurationComponentProvider, searchRepositoryProvider, productCarouselInteractorProvider, lafSelectorsProvider, cartHelperProvider);
  }

  // Usable without a factory instance when the five dependencies are already resolved.
  public static TopSellersViewModel newInstance(ConfigurationComponent configurationComponent, SearchRepository searchRepository, ProductCarouselInteractor productCarouselInteractor, LAFSelectors lafSelectors, CartHelper cartHelper) {
    return new TopSellersViewModel(configurationComponent, searchRepository, productCarouselInteractor, lafSelectors, cartHelper);
  }
}
