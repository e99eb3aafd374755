/*
 * Builds OnMyWayScenarios objects for Dagger from a Telemeter and a BehavioralAnalytics, each
 * taken from its own Provider when get() runs.
 */
package com.taltelin.mobile.onmyway.domain;

import com.taltelin.analytics.BehavioralAnalytics;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnMyWayScenarios_Factory implements Factory<OnMyWayScenarios> {
  // This provider is queried on every get() call, so the new object receives whatever the
  // Telemeter binding yields at that moment.
  private final Provider<Telemeter> telemeterProvider;

  private final Provider<BehavioralAnalytics> bannerAnalyticsProvider;

  public OnMyWayScenarios_Factory(Provider<Telemeter> telemeterProvider,
      Provider<BehavioralAnalytics> bannerAnalyticsProvider) {
    this.telemeterProvider = telemeterProvider;
    this.bannerAnalyticsProvider = bannerAnalyticsProvider;
  }

  @Override
  public OnMyWayScenarios get() {
    // Each call constructs a fresh OnMyWayScenarios and passes telemeter first, then
    // bannerAnalytics, as the constructor expects.
    return newInstance(telemeterProvider.get(), bannerAnalyticsProvider.get());
  }

  public static OnMyWayScenarios_Factory create(Provider<Telemeter> telemeterProvider,
      Provider<BehavioralAnalytics> bannerAnalyticsProvider) {
    return new OnMyWayScenarios_Factory(telemeterProvider, bannerAnalyticsProvider);
  }

  // Lets callers that already hold plain instances build the object without any Providers.
  public static OnMyWayScenarios newInstance(Telemeter telemeter,
      BehavioralAnalytics bannerAnalytics) {
    return new OnMyWayScenarios(telemeter, bannerAnalytics);
  }
}
