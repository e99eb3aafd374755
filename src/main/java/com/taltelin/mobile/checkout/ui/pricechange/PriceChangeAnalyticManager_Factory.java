/*
 * Creates PriceChangeAnalyticManager objects around an AnalyticsManager. get fetches the
 * AnalyticsManager from its provider on each call and passes it to newInstance, which calls the
 * constructor.
 */
package com.taltelin.mobile.checkout.ui.pricechange;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PriceChangeAnalyticManager_Factory implements Factory<PriceChangeAnalyticManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public PriceChangeAnalyticManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PriceChangeAnalyticManager get() {
    // Nothing is cached here, so each call yields a new PriceChangeAnalyticManager. Only the
    // AnalyticsManager may be shared, depending on how its provider is bound.
    return newInstance(analyticsManagerProvider.get());
  }

  public static PriceChangeAnalyticManager_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PriceChangeAnalyticManager_Factory(analyticsManagerProvider);
  }

  public static PriceChangeAnalyticManager newInstance(AnalyticsManager analyticsManager) {
    return new PriceChangeAnalyticManager(analyticsManager);
  }
}
