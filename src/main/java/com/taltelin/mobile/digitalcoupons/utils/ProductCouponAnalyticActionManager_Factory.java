/*
 * Supplies ProductCouponAnalyticActionManager instances to Dagger. The factory keeps three
 * providers, and each get() asks every provider for its current value and passes the values to
 * newInstance, which calls the manager's constructor. create() is the static way to build the
 * factory, and newInstance serves callers that already hold the three dependencies.
 */
package com.taltelin.mobile.digitalcoupons.utils;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductCouponAnalyticActionManager_Factory implements Factory<ProductCouponAnalyticActionManager> {
  /**
   * Providers are stored instead of values so that each dependency is resolved only when get()
   * runs, not when the factory is built.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Telemeter> telemeterProvider;

  public ProductCouponAnalyticActionManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Telemeter> telemeterProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public ProductCouponAnalyticActionManager get() {
    // Providers are read in constructor-argument order, and each call builds a new manager, even
    // if a provider returns the same dependency object every time.
    return newInstance(analyticsManagerProvider.get(), lafSelectorsProvider.get(), telemeterProvider.get());
  }

  public static ProductCouponAnalyticActionManager_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Telemeter> telemeterProvider) {
    return new ProductCouponAnalyticActionManager_Factory(analyticsManagerProvider, lafSelectorsProvider, telemeterProvider);
  }

  public static ProductCouponAnalyticActionManager newInstance(AnalyticsManager analyticsManager,
      LAFSelectors lafSelectors, Telemeter telemeter) {
    return new ProductCouponAnalyticActionManager(analyticsManager, lafSelectors, telemeter);
  }
}
