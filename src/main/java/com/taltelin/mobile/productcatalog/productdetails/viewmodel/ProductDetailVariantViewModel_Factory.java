/*
 * Dagger factory for ProductDetailVariantViewModel, holding one provider for each of its five
 * constructor dependencies. create wraps the providers in a factory. get() resolves every provider
 * on each call and passes the values to newInstance, which calls the constructor. Because each
 * get() ends in a constructor call, every call returns a new view model; whether the dependencies
 * themselves are shared depends on the providers passed in.
 */
package com.taltelin.mobile.productcatalog.productdetails.viewmodel;

import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductDetailVariantViewModel_Factory implements Factory<ProductDetailVariantViewModel> {
  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<EnrichedProductFetcher> enrichedProductFetcherProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  public ProductDetailVariantViewModel_Factory(
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<Telemeter> telemeterProvider, Provider<LAFSelectors> lafSelectorsProvider) {
    this.configurationComponentProvider = configurationComponentProvider;
    this.bannerProvider = bannerProvider;
    this.enrichedProductFetcherProvider = enrichedProductFetcherProvider;
    this.telemeterProvider = telemeterProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public ProductDetailVariantViewModel get() {
    // Providers are resolved in constructor-parameter order, so adding or reordering a dependency
    // requires matching changes here, in create and in newInstance.
    return newInstance(configurationComponentProvider.get(), bannerProvider.get(), enrichedProductFetcherProvider.get(), telemeterProvider.get(), lafSelectorsProvider.get());
  }

  public static ProductDetailVariantViewModel_Factory create(
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<Telemeter> telemeterProvider, Provider<LAFSelectors> lafSelectorsProvider) {
    // Stores the providers without resolving them; nothing is fetched until get() runs.
    return new ProductDetailVariantViewModel_Factory(configurationComponentProvider, bannerProvider, enrichedProductFetcherProvider, telemeterProvider, lafSelectorsProvider);
  }

  public static ProductDetailVariantViewModel newInstance(
      ConfigurationComponent configurationComponent, TaltelinBanner banner,
      EnrichedProductFetcher enrichedProductFetcher, Telemeter telemeter,
      LAFSelectors lafSelectors) {
    // Argument order must match the ProductDetailVariantViewModel constructor exactly, because two
    // parameters of the same type would be silently swapped.
    return new ProductDetailVariantViewModel(configurationComponent, banner, enrichedProductFetcher, telemeter, lafSelectors);
  }
}
