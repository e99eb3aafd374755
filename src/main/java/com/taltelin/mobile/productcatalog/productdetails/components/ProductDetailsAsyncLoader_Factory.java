/*
 * Produces a new ProductDetailsAsyncLoader for each call to get. It combines the four per-screen
 * arguments with dependencies drawn from eight stored Providers. Each get call asks every provider
 * again, so whether loaders share a dependency instance depends on how that provider is scoped.
 * The static create builds this factory from the providers, and newInstance calls the loader
 * constructor directly with every value already resolved.
 */
package com.taltelin.mobile.productcatalog.productdetails.components;

import android.content.Context;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.commons.ProductRepository;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository;
import com.taltelin.mobile.store.model.StoreId;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.util.Either;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductDetailsAsyncLoader_Factory {
  /**
   * Each provider matches one non-assisted parameter of the loader constructor, kept in the same
   * order as that constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<EnrichedProductFetcher> enrichedProductFetcherProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<ShoppingListRepo> shoppingListRepoProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<Toggles> togglesProvider;

  public ProductDetailsAsyncLoader_Factory(Provider<Context> contextProvider,
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<Toggles> togglesProvider) {
    this.contextProvider = contextProvider;
    this.enrichedProductFetcherProvider = enrichedProductFetcherProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.shoppingListRepoProvider = shoppingListRepoProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.togglesProvider = togglesProvider;
  }

  /**
   * Parameter order is banner, storeId, fulfillmentType, identifier, which differs from the
   * factory interface; ProductDetailsAsyncLoaderFactory_Impl handles the swap.
   */
  public ProductDetailsAsyncLoader get(String banner, StoreId storeId, String fulfillmentType,
      Either<UpcIdentifier, NameIdentifier> productIdentifier) {
    // Provider values are resolved at call time rather than cached, so later loaders see whatever
    // the providers supply then.
    return newInstance(contextProvider.get(), enrichedProductFetcherProvider.get(), cartHelperProvider.get(), productRepositoryProvider.get(), configurationComponentProvider.get(), shoppingListRepoProvider.get(), shoppingListRepositoryProvider.get(), togglesProvider.get(), banner, storeId, fulfillmentType, productIdentifier);
  }

  /**
   * Does the same as the constructor; only the static form is offered to callers outside this
   * class.
   */
  public static ProductDetailsAsyncLoader_Factory create(Provider<Context> contextProvider,
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<Toggles> togglesProvider) {
    return new ProductDetailsAsyncLoader_Factory(contextProvider, enrichedProductFetcherProvider, cartHelperProvider, productRepositoryProvider, configurationComponentProvider, shoppingListRepoProvider, shoppingListRepositoryProvider, togglesProvider);
  }

  /**
   * Bypasses the providers entirely; arguments must already follow the loader constructor's order,
   * since it forwards them unchanged.
   */
  public static ProductDetailsAsyncLoader newInstance(Context context,
      EnrichedProductFetcher enrichedProductFetcher, CartHelper cartHelper,
      ProductRepository productRepository, ConfigurationComponent configurationComponent,
      ShoppingListRepo shoppingListRepo, ShoppingListRepository shoppingListRepository,
      Toggles toggles, String banner, StoreId storeId, String fulfillmentType,
      Either<UpcIdentifier, NameIdentifier> productIdentifier) {
    return new ProductDetailsAsyncLoader(context, enrichedProductFetcher, cartHelper, productRepository, configurationComponent, shoppingListRepo, shoppingListRepository, toggles, banner, storeId, fulfillmentType, productIdentifier);
  }
}
