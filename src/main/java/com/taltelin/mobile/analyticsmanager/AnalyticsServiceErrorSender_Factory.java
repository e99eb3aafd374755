/*
 * Connects AnalyticsServiceErrorSender to the dependency graph, with get() delegating to the
 * static newInstance so the same construction path works with or without providers.
 */
package com.taltelin.mobile.analyticsmanager;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AnalyticsServiceErrorSender from the current TaltelinBanner and a Telemeter, both resolved
 * through providers on each request.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsServiceErrorSender_Factory implements Factory<AnalyticsServiceErrorSender> {
  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<Telemeter> telemeterProvider;

  public AnalyticsServiceErrorSender_Factory(Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<Telemeter> telemeterProvider) {
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public AnalyticsServiceErrorSender get() {
    // The banner provider is queried before the telemeter provider. An exception from either stops
    // construction, and a successful call always yields a new sender rather than a cached one.
    return newInstance(taltelinBannerProvider.get(), telemeterProvider.get());
  }

  // create and the public constructor are equivalent, since both only store the two providers.
  public static AnalyticsServiceErrorSender_Factory create(
      Provider<TaltelinBanner> taltelinBannerProvider, Provider<Telemeter> telemeterProvider) {
    return new AnalyticsServiceErrorSender_Factory(taltelinBannerProvider, telemeterProvider);
  }

  public static AnalyticsServiceErrorSender newInstance(TaltelinBanner taltelinBanner,
      Telemeter telemeter) {
    return new AnalyticsServiceErrorSender(taltelinBanner, telemeter);
  }
}
