/*
 * Builds WeeklyAdBannerAnalytics objects for Dagger from a BehavioralAnalytics provider. get
 * resolves the provider on each call and passes the result to newInstance. create only wraps a
 * provider, and newInstance builds directly from a dependency that is already resolved.
 */
package com.taltelin.mobile.circular.analytics;

import com.taltelin.analytics.BehavioralAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WeeklyAdBannerAnalytics_Factory implements Factory<WeeklyAdBannerAnalytics> {
  /**
   * Consulted once per get call; the factory keeps no built instance of its own.
   */
  private final Provider<BehavioralAnalytics> bannerAnalyticsProvider;

  public WeeklyAdBannerAnalytics_Factory(
      Provider<BehavioralAnalytics> bannerAnalyticsProvider) {
    this.bannerAnalyticsProvider = bannerAnalyticsProvider;
  }

  @Override
  public WeeklyAdBannerAnalytics get() {
    return newInstance(bannerAnalyticsProvider.get());
  }

  public static WeeklyAdBannerAnalytics_Factory create(
      Provider<BehavioralAnalytics> bannerAnalyticsProvider) {
    return new WeeklyAdBannerAnalytics_Factory(bannerAnalyticsProvider);
  }

  public static WeeklyAdBannerAnalytics newInstance(BehavioralAnalytics bannerAnalytics) {
    return new WeeklyAdBannerAnalytics(bannerAnalytics);
  }
}
