/*
 * Builds PurchaseDetailsMapper for dependency injection from a single enriched-product fetcher
 * provider. get reads the provider at each call and passes the fetcher to newInstance, which calls
 * the mapper's constructor.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.network;

import com.taltelin.mobile.commons.EnrichedProductFetcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PurchaseDetailsMapper_Factory implements Factory<PurchaseDetailsMapper> {
  private final Provider<EnrichedProductFetcher> productFetcherProvider;

  public PurchaseDetailsMapper_Factory(Provider<EnrichedProductFetcher> productFetcherProvider) {
    this.productFetcherProvider = productFetcherProvider;
  }

  @Override
  public PurchaseDetailsMapper get() {
    return newInstance(productFetcherProvider.get());
  }

  public static PurchaseDetailsMapper_Factory create(
      Provider<EnrichedProductFetcher> productFetcherProvider) {
    return new PurchaseDetailsMapper_Factory(productFetcherProvider);
  }

  /**
   * Lets callers that already hold a fetcher build the mapper without a provider.
   */
  public static PurchaseDetailsMapper newInstance(EnrichedProductFetcher productFetcher) {
    return new PurchaseDetailsMapper(productFetcher);
  }
}
