/*
 * Builds RecommendationsRepository objects for Dagger from three Providers kept in final fields.
 * get() takes one value from each provider, in the order API, product fetcher, banner, and hands
 * them to newInstance, which calls the repository constructor. create only wraps the providers in
 * a new factory.
 */
package com.taltelin.mobile.productrecommendations.repository;

import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.productrecommendations.servicemanager.ProductRecommendationsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RecommendationsRepository_Factory implements Factory<RecommendationsRepository> {
  private final Provider<ProductRecommendationsApi> productRecommendationsApiProvider;

  private final Provider<EnrichedProductFetcher> productFetcherProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  public RecommendationsRepository_Factory(
      Provider<ProductRecommendationsApi> productRecommendationsApiProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider,
      Provider<TaltelinBanner> taltelinBannerProvider) {
    this.productRecommendationsApiProvider = productRecommendationsApiProvider;
    this.productFetcherProvider = productFetcherProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
  }

  /**
   * Every call resolves all three providers again, so whether results share dependencies depends
   * on each provider's scoping.
   */
  @Override
  public RecommendationsRepository get() {
    return newInstance(productRecommendationsApiProvider.get(), productFetcherProvider.get(), taltelinBannerProvider.get());
  }

  public static RecommendationsRepository_Factory create(
      Provider<ProductRecommendationsApi> productRecommendationsApiProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider,
      Provider<TaltelinBanner> taltelinBannerProvider) {
    return new RecommendationsRepository_Factory(productRecommendationsApiProvider, productFetcherProvider, taltelinBannerProvider);
  }

  /**
   * Callers that already hold the three dependencies can build the repository here directly.
   * Arguments go through in constructor order with no checks.
   */
  public static RecommendationsRepository newInstance(
      ProductRecommendationsApi productRecommendationsApi, EnrichedProductFetcher productFetcher,
      TaltelinBanner taltelinBanner) {
    return new RecommendationsRepository(productRecommendationsApi, productFetcher, taltelinBanner);
  }
}
