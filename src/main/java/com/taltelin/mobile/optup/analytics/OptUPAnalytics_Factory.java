/*
 * Dagger Factory that builds OptUPAnalytics objects, each wrapping a BehavioralAnalytics taken
 * from the stored provider; create and newInstance build the factory or the object without a
 * container.
 */
package com.taltelin.mobile.optup.analytics;

import com.taltelin.analytics.BehavioralAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OptUPAnalytics_Factory implements Factory<OptUPAnalytics> {
  private final Provider<BehavioralAnalytics> bannerAnalyticsProvider;

  public OptUPAnalytics_Factory(Provider<BehavioralAnalytics> bannerAnalyticsProvider) {
    this.bannerAnalyticsProvider = bannerAnalyticsProvider;
  }

  @Override
  public OptUPAnalytics get() {
    // Asks the provider on every call and caches nothing here, so each get returns a new
    // OptUPAnalytics.
    return newInstance(bannerAnalyticsProvider.get());
  }

  public static OptUPAnalytics_Factory create(
      Provider<BehavioralAnalytics> bannerAnalyticsProvider) {
    return new OptUPAnalytics_Factory(bannerAnalyticsProvider);
  }

  public static OptUPAnalytics newInstance(BehavioralAnalytics bannerAnalytics) {
    return new OptUPAnalytics(bannerAnalytics);
  }
}
