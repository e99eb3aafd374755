/*
 * Creates InStoreSearchHistoryViewModel objects from four providers: the store product search
 * manager, a map state changer, the product search history repository and a telemeter. Each get
 * resolves the four in that order and passes them through newInstance to the constructor,
 * producing a new view model per call. When StoreProductSearchManager_Factory serves as the first
 * provider, each get here also triggers that factory's eight provider lookups and a new manager.
 */
package com.taltelin.mobile.instore.map.models;

import com.taltelin.mobile.instore.map.interactors.MapStateChanger;
import com.taltelin.mobile.instore.map.interactors.StoreProductSearchManager;
import com.taltelin.mobile.search.repository.ProductSearchHistoryRepository;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InStoreSearchHistoryViewModel_Factory implements Factory<InStoreSearchHistoryViewModel> {
  // Final and assigned only in the constructor, like the other three provider fields; none is
  // null-checked.
  private final Provider<StoreProductSearchManager> storeProductSearchManagerProvider;

  private final Provider<MapStateChanger> mapStateChangerProvider;

  private final Provider<ProductSearchHistoryRepository> productSearchHistoryRepositoryProvider;

  private final Provider<Telemeter> telemeterProvider;

  public InStoreSearchHistoryViewModel_Factory(
      Provider<StoreProductSearchManager> storeProductSearchManagerProvider,
      Provider<MapStateChanger> mapStateChangerProvider,
      Provider<ProductSearchHistoryRepository> productSearchHistoryRepositoryProvider,
      Provider<Telemeter> telemeterProvider) {
    this.storeProductSearchManagerProvider = storeProductSearchManagerProvider;
    this.mapStateChangerProvider = mapStateChangerProvider;
    this.productSearchHistoryRepositoryProvider = productSearchHistoryRepositoryProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public InStoreSearchHistoryViewModel get() {
    // An exception from an earlier provider prevents the later ones from being queried.
    return newInstance(storeProductSearchManagerProvider.get(), mapStateChangerProvider.get(), productSearchHistoryRepositoryProvider.get(), telemeterProvider.get());
  }

  public static InStoreSearchHistoryViewModel_Factory create(
      Provider<StoreProductSearchManager> storeProductSearchManagerProvider,
      Provider<MapStateChanger> mapStateChangerProvider,
      Provider<ProductSearchHistoryRepository> productSearchHistoryRepositoryProvider,
      Provider<Telemeter> telemeterProvider) {
    return new InStoreSearchHistoryViewModel_Factory(storeProductSearchManagerProvider, mapStateChangerProvider, productSearchHistoryRepositoryProvider, telemeterProvider);
  }

  // Lets callers that already hold the four dependencies skip the providers; the values pass
  // through unchecked.
  public static InStoreSearchHistoryViewModel newInstance(
      StoreProductSearchManager storeProductSearchManager, MapStateChanger mapStateChanger,
      ProductSearchHistoryRepository productSearchHistoryRepository, Telemeter telemeter) {
    return new InStoreSearchHistoryViewModel(storeProductSearchManager, mapStateChanger, productSearchHistoryRepository, telemeter);
  }
}
