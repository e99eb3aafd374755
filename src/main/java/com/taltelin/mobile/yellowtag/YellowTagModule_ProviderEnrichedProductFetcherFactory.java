/*
 * Supplies EnrichedProductFetcher to Dagger by delegating to the YellowTagModule method of the
 * same name. The factory keeps the module instance and four providers. Each get() resolves the web
 * service adapter, context, crash logger and build info, then passes them to the static helper.
 * The helper calls the module and rejects a null result.
 */
package com.taltelin.mobile.yellowtag;

import android.content.Context;

import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.core.application.BuildInfoComponent;
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate;
import com.taltelin.mobile.yellowtag.service.ws.YellowTagItemsWebServiceAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YellowTagModule_ProviderEnrichedProductFetcherFactory implements Factory<EnrichedProductFetcher> {
  // Kept because providerEnrichedProductFetcher is an instance method of the module, not a static
  // one.
  private final YellowTagModule module;

  private final Provider<YellowTagItemsWebServiceAdapter> productRetrieverProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CrashlyticsLoggerDelegate> crashlyticsLoggerProvider;

  private final Provider<BuildInfoComponent> buildInfoProvider;

  // Stores the providers unresolved; none of them is read until get() is called.
  public YellowTagModule_ProviderEnrichedProductFetcherFactory(YellowTagModule module,
      Provider<YellowTagItemsWebServiceAdapter> productRetrieverProvider,
      Provider<Context> contextProvider,
      Provider<CrashlyticsLoggerDelegate> crashlyticsLoggerProvider,
      Provider<BuildInfoComponent> buildInfoProvider) {
    this.module = module;
    this.productRetrieverProvider = productRetrieverProvider;
    this.contextProvider = contextProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public EnrichedProductFetcher get() {
    // The providers are read again on every call, and the factory itself does not cache the
    // fetcher, so any reuse depends on component scoping.
    return providerEnrichedProductFetcher(module, productRetrieverProvider.get(), contextProvider.get(), crashlyticsLoggerProvider.get(), buildInfoProvider.get());
  }

  public static YellowTagModule_ProviderEnrichedProductFetcherFactory create(
      YellowTagModule module,
      Provider<YellowTagItemsWebServiceAdapter> productRetrieverProvider,
      Provider<Context> contextProvider,
      Provider<CrashlyticsLoggerDelegate> crashlyticsLoggerProvider,
      Provider<BuildInfoComponent> buildInfoProvider) {
    return new YellowTagModule_ProviderEnrichedProductFetcherFactory(module, productRetrieverProvider, contextProvider, crashlyticsLoggerProvider, buildInfoProvider);
  }

  // Static so generated component code can produce the fetcher directly from resolved values
  // without building a factory.
  public static EnrichedProductFetcher providerEnrichedProductFetcher(YellowTagModule instance,
      YellowTagItemsWebServiceAdapter productRetriever, Context context,
      CrashlyticsLoggerDelegate crashlyticsLogger, BuildInfoComponent buildInfo) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // which keeps this binding non-null for its consumers.
    return Preconditions.checkNotNullFromProvides(instance.providerEnrichedProductFetcher(productRetriever, context, crashlyticsLogger, buildInfo));
  }
}
