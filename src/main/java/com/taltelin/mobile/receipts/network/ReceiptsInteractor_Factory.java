/*
 * Builds ReceiptsInteractor instances for Dagger from six dependencies. One Provider is stored per
 * constructor argument. Each get() asks every provider for a value and passes the values to the
 * static newInstance, which calls the constructor in a fixed order. The static create lets
 * generated components build this factory, and newInstance lets code that already holds the six
 * values skip the providers.
 */
package com.taltelin.mobile.receipts.network;

import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.receipts.network.mapper.ReceiptsMapper;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class ReceiptsInteractor_Factory implements Factory<ReceiptsInteractor> {
  /**
   * The six provider fields are set once in the constructor and never reassigned, so every get()
   * reads from the same providers.
   */
  private final Provider<ReceiptsApi> apiProvider;

  private final Provider<ReceiptsMapper> receiptsMapperProvider;

  private final Provider<EnrichedProductFetcher> enrichedProductFetcherProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ReceiptsInteractor_Factory(Provider<ReceiptsApi> apiProvider,
      Provider<ReceiptsMapper> receiptsMapperProvider,
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<Telemeter> telemeterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.receiptsMapperProvider = receiptsMapperProvider;
    this.enrichedProductFetcherProvider = enrichedProductFetcherProvider;
    this.bannerProvider = bannerProvider;
    this.telemeterProvider = telemeterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ReceiptsInteractor get() {
    // Providers are queried in constructor-parameter order, and a new ReceiptsInteractor is built
    // on every call; whether callers share one instance depends on how the enclosing component
    // uses this factory.
    return newInstance(apiProvider.get(), receiptsMapperProvider.get(), enrichedProductFetcherProvider.get(), bannerProvider.get(), telemeterProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry point with the same arguments as the constructor; it only wraps them and does not
   * call any provider yet.
   */
  public static ReceiptsInteractor_Factory create(Provider<ReceiptsApi> apiProvider,
      Provider<ReceiptsMapper> receiptsMapperProvider,
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<Telemeter> telemeterProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ReceiptsInteractor_Factory(apiProvider, receiptsMapperProvider, enrichedProductFetcherProvider, bannerProvider, telemeterProvider, dispatcherProvider);
  }

  /**
   * Arguments must follow the ReceiptsInteractor constructor order, and none is null-checked here,
   * so a null reaches the constructor unchanged.
   */
  public static ReceiptsInteractor newInstance(ReceiptsApi api, ReceiptsMapper receiptsMapper,
      EnrichedProductFetcher enrichedProductFetcher, TaltelinBanner banner, Telemeter telemeter,
      CoroutineDispatcher dispatcher) {
    return new ReceiptsInteractor(api, receiptsMapper, enrichedProductFetcher, banner, telemeter, dispatcher);
  }
}
