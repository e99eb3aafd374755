/*
 * Builds PendingOrderActionViewModelImpl objects for dependency injection from three providers:
 * purchase-history analytics, on-my-way scenarios and check-in analytics. The constructor and
 * create only store the providers. Each get call asks every provider for a value and hands the
 * three values, in that order, to newInstance, which calls the view model's constructor. No
 * instance is kept here, so whether callers share one depends on what the providers return.
 */
package com.taltelin.mobile.purchasehistory.pendingorder.view;

import com.taltelin.mobile.checkin.domain.CheckInAnalytics;
import com.taltelin.mobile.onmyway.domain.OnMyWayScenarios;
import com.taltelin.mobile.purchasehistory.analytics.PurchaseHistoryAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PendingOrderActionViewModelImpl_Factory implements Factory<PendingOrderActionViewModelImpl> {
  private final Provider<PurchaseHistoryAnalytics> analyticsProvider;

  private final Provider<OnMyWayScenarios> onMyWayScenariosProvider;

  private final Provider<CheckInAnalytics> checkInAnalyticsProvider;

  public PendingOrderActionViewModelImpl_Factory(
      Provider<PurchaseHistoryAnalytics> analyticsProvider,
      Provider<OnMyWayScenarios> onMyWayScenariosProvider,
      Provider<CheckInAnalytics> checkInAnalyticsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.onMyWayScenariosProvider = onMyWayScenariosProvider;
    this.checkInAnalyticsProvider = checkInAnalyticsProvider;
  }

  @Override
  public PendingOrderActionViewModelImpl get() {
    // Providers are read at each get rather than in the constructor, so each call can yield a
    // fresh view model.
    return newInstance(analyticsProvider.get(), onMyWayScenariosProvider.get(), checkInAnalyticsProvider.get());
  }

  public static PendingOrderActionViewModelImpl_Factory create(
      Provider<PurchaseHistoryAnalytics> analyticsProvider,
      Provider<OnMyWayScenarios> onMyWayScenariosProvider,
      Provider<CheckInAnalytics> checkInAnalyticsProvider) {
    return new PendingOrderActionViewModelImpl_Factory(analyticsProvider, onMyWayScenariosProvider, checkInAnalyticsProvider);
  }

  /**
   * Static, so code that already holds the three values can build the view model without
   * providers.
   */
  public static PendingOrderActionViewModelImpl newInstance(PurchaseHistoryAnalytics analytics,
      OnMyWayScenarios onMyWayScenarios, CheckInAnalytics checkInAnalytics) {
    return new PendingOrderActionViewModelImpl(analytics, onMyWayScenarios, checkInAnalytics);
  }
}
