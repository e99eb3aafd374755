/*
 * Fills the three @Inject fields of YellowTagDownloadIntentService from Provider objects. The
 * constructor or create only stores the providers. injectMembers asks each provider for a value at
 * call time and hands it to a static inject method, which writes the matching field directly.
 */
package com.taltelin.mobile.yellowtag.service;

import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.commons.ProductRepository;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.yellowtag.YellowTagQualifier;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YellowTagDownloadIntentService_MembersInjector implements MembersInjector<YellowTagDownloadIntentService> {
  // Providers are kept rather than values, so each injection obtains its values anew. Whether
  // those values are shared instances depends on each provider's scope.
  private final Provider<EnrichedProductFetcher> enrichedProductFetcherProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  public YellowTagDownloadIntentService_MembersInjector(
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    this.enrichedProductFetcherProvider = enrichedProductFetcherProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.configurationComponentProvider = configurationComponentProvider;
  }

  public static MembersInjector<YellowTagDownloadIntentService> create(
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    return new YellowTagDownloadIntentService_MembersInjector(enrichedProductFetcherProvider, productRepositoryProvider, configurationComponentProvider);
  }

  // Each provider's get() is called once per injection, so injecting the same service twice
  // re-reads all three providers and overwrites the fields.
  @Override
  public void injectMembers(YellowTagDownloadIntentService instance) {
    injectEnrichedProductFetcher(instance, enrichedProductFetcherProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectConfigurationComponent(instance, configurationComponentProvider.get());
  }

  // The qualifier here matches the one on the service's field, so the fetcher supplied is the one
  // bound under YellowTagQualifier rather than any other EnrichedProductFetcher.
  @YellowTagQualifier
  @InjectedFieldSignature("com.taltelin.mobile.yellowtag.service.YellowTagDownloadIntentService.enrichedProductFetcher")
  public static void injectEnrichedProductFetcher(YellowTagDownloadIntentService instance,
      EnrichedProductFetcher enrichedProductFetcher) {
    // The service's fields have no access modifier, so these direct writes work only because this
    // class sits in the same package.
    instance.enrichedProductFetcher = enrichedProductFetcher;
  }

  @InjectedFieldSignature("com.taltelin.mobile.yellowtag.service.YellowTagDownloadIntentService.productRepository")
  public static void injectProductRepository(YellowTagDownloadIntentService instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  @InjectedFieldSignature("com.taltelin.mobile.yellowtag.service.YellowTagDownloadIntentService.configurationComponent")
  public static void injectConfigurationComponent(YellowTagDownloadIntentService instance,
      ConfigurationComponent configurationComponent) {
    instance.configurationComponent = configurationComponent;
  }
}
