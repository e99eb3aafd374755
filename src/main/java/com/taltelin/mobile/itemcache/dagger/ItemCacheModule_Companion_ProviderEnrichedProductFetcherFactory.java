/*
 * Supplies an EnrichedProductFetcher by delegating to
 * ItemCacheModule.Companion.providerEnrichedProductFetcher rather than calling a constructor. That
 * module method receives five dependencies: the recommended-product web service adapter,
 * configuration, an Android Context, a crash logger delegate and build info. get() resolves the
 * stored providers and passes them to the static providerEnrichedProductFetcher, which checks that
 * the module returned a non-null fetcher.
 */
package com.taltelin.mobile.itemcache.dagger;

import android.content.Context;

import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.core.application.BuildInfoComponent;
import com.taltelin.mobile.itemcache.service.ws.RecommendedProductWebServiceAdapter;
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ItemCacheModule_Companion_ProviderEnrichedProductFetcherFactory implements Factory<EnrichedProductFetcher> {
  /**
   * Holds the recommended-product adapter provider, which becomes the first argument to the module
   * method.
   */
  private final Provider<RecommendedProductWebServiceAdapter> productRetrieverProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CrashlyticsLoggerDelegate> crashlyticsLoggerProvider;

  private final Provider<BuildInfoComponent> buildInfoProvider;

  /**
   * Stores the five providers without resolving them, so building the factory does not require the
   * adapter, Context or logger to exist yet.
   */
  public ItemCacheModule_Companion_ProviderEnrichedProductFetcherFactory(
      Provider<RecommendedProductWebServiceAdapter> productRetrieverProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<Context> contextProvider, Provider<CrashlyticsLoggerDelegate> crashlyticsLoggerProvider,
      Provider<BuildInfoComponent> buildInfoProvider) {
    this.productRetrieverProvider = productRetrieverProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.contextProvider = contextProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public EnrichedProductFetcher get() {
    // Each call resolves all five providers, in declaration order, and invokes the module method
    // again. Whether the returned fetcher is new or shared is decided by the module method and by
    // any scoping applied around this factory, not here.
    return providerEnrichedProductFetcher(productRetrieverProvider.get(), configurationComponentProvider.get(), contextProvider.get(), crashlyticsLoggerProvider.get(), buildInfoProvider.get());
  }

  public static ItemCacheModule_Companion_ProviderEnrichedProductFetcherFactory create(
      Provider<RecommendedProductWebServiceAdapter> productRetrieverProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<Context> contextProvider,
      Provider<CrashlyticsLoggerDelegate> crashlyticsLoggerProvider,
      Provider<BuildInfoComponent> buildInfoProvider) {
    return new ItemCacheModule_Companion_ProviderEnrichedProductFetcherFactory(productRetrieverProvider, configurationComponentProvider, contextProvider, crashlyticsLoggerProvider, buildInfoProvider);
  }

  /**
   * Checks the module's result with Dagger's Preconditions.checkNotNullFromProvides, which throws
   * NullPointerException if the provides method returns null. A missing fetcher therefore fails
   * here instead of surfacing later in a consumer.
   */
  public static EnrichedProductFetcher providerEnrichedProductFetcher(
      RecommendedProductWebServiceAdapter productRetriever,
      ConfigurationComponent configurationComponent, Context context,
      CrashlyticsLoggerDelegate crashlyticsLogger, BuildInfoComponent buildInfo) {
    return Preconditions.checkNotNullFromProvides(ItemCacheModule.Companion.providerEnrichedProductFetcher(productRetriever, configurationComponent, context, crashlyticsLogger, buildInfo));
  }
}
