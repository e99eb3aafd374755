/*
 * Creates EnrichedProductFetcher instances from six providers: a product retriever, an Android
 * Context, a feature string, a monetization flag, a crash logger delegate and build info. The
 * constructor just stores the providers. get() reads each provider once per call in that order and
 * hands the values to newInstance, which forwards them to the fetcher constructor. A new fetcher
 * is built on every get().
 */
package com.taltelin.mobile.commons;

import android.content.Context;

import com.taltelin.mobile.commons.contract.ProductRetriever;
import com.taltelin.mobile.core.application.BuildInfoComponent;
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EnrichedProductFetcher_Factory implements Factory<EnrichedProductFetcher> {
  private final Provider<ProductRetriever> productRetrieverProvider;

  private final Provider<Context> contextProvider;

  private final Provider<String> featureProvider;

  /**
   * The flag is boxed here but unboxed to a primitive boolean when passed to newInstance, so a
   * provider that returns null throws NullPointerException inside get().
   */
  private final Provider<Boolean> isMonetizationEnabledProvider;

  private final Provider<CrashlyticsLoggerDelegate> crashlyticsLoggerProvider;

  private final Provider<BuildInfoComponent> buildInfoProvider;

  public EnrichedProductFetcher_Factory(
      Provider<ProductRetriever> productRetrieverProvider,
      Provider<Context> contextProvider,
      Provider<String> featureProvider,
      Provider<Boolean> isMonetizationEnabledProvider,
      Provider<CrashlyticsLoggerDelegate> crashlyticsLoggerProvider,
      Provider<BuildInfoComponent> buildInfoProvider) {
    this.productRetrieverProvider = productRetrieverProvider;
    this.contextProvider = contextProvider;
    this.featureProvider = featureProvider;
    this.isMonetizationEnabledProvider = isMonetizationEnabledProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public EnrichedProductFetcher get() {
    // Provider values are read left to right; a failure in any provider aborts construction before
    // the remaining providers are consulted.
    return newInstance(productRetrieverProvider.get(), contextProvider.get(), featureProvider.get(), isMonetizationEnabledProvider.get(), crashlyticsLoggerProvider.get(), buildInfoProvider.get());
  }

  public static EnrichedProductFetcher_Factory create(
      Provider<ProductRetriever> productRetrieverProvider,
      Provider<Context> contextProvider,
      Provider<String> featureProvider,
      Provider<Boolean> isMonetizationEnabledProvider,
      Provider<CrashlyticsLoggerDelegate> crashlyticsLoggerProvider,
      Provider<BuildInfoComponent> buildInfoProvider) {
    return new EnrichedProductFetcher_Factory(productRetrieverProvider, contextProvider, featureProvider, isMonetizationEnabledProvider, crashlyticsLoggerProvider, buildInfoProvider);
  }

  /**
   * Takes values already resolved, including the primitive flag, so direct callers bypass the
   * providers entirely.
   */
  public static EnrichedProductFetcher newInstance(ProductRetriever productRetriever,
      Context context, String feature, boolean isMonetizationEnabled,
      CrashlyticsLoggerDelegate crashlyticsLogger, BuildInfoComponent buildInfo) {
    return new EnrichedProductFetcher(productRetriever, context, feature, isMonetizationEnabled, crashlyticsLogger, buildInfo);
  }
}
