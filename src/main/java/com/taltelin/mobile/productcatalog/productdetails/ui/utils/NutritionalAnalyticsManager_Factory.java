/*
 * Dagger factory that builds a NutritionalAnalyticsManager from a single BehavioralAnalytics
 * dependency.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui.utils;

import com.taltelin.analytics.BehavioralAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NutritionalAnalyticsManager_Factory implements Factory<NutritionalAnalyticsManager> {
  private final Provider<BehavioralAnalytics> bannerAnalyticsProvider;

  public NutritionalAnalyticsManager_Factory(
      Provider<BehavioralAnalytics> bannerAnalyticsProvider) {
    this.bannerAnalyticsProvider = bannerAnalyticsProvider;
  }

  @Override
  public NutritionalAnalyticsManager get() {
    // Each call pulls a value from the provider and constructs a new manager, so any sharing is
    // decided by the provider.
    return newInstance(bannerAnalyticsProvider.get());
  }

  public static NutritionalAnalyticsManager_Factory create(
      Provider<BehavioralAnalytics> bannerAnalyticsProvider) {
    return new NutritionalAnalyticsManager_Factory(bannerAnalyticsProvider);
  }

  /**
   * Builds directly from an already resolved value, without going through a provider.
   */
  public static NutritionalAnalyticsManager newInstance(BehavioralAnalytics bannerAnalytics) {
    return new NutritionalAnalyticsManager(bannerAnalytics);
  }
}
