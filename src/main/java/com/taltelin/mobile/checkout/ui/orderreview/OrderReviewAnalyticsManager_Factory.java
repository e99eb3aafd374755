/*
 * Builds OrderReviewAnalyticsManager objects for Dagger from two providers, one for an
 * AnalyticsManager and one for a ClickListCheckout. The constructor and the static create only
 * store the providers, while get() asks each provider for a value and passes both to newInstance,
 * which runs the manager's constructor.
 */
package com.taltelin.mobile.checkout.ui.orderreview;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.checkout.domain.ClickListCheckout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderReviewAnalyticsManager_Factory implements Factory<OrderReviewAnalyticsManager> {
  // Kept as providers rather than values, so nothing is fetched when the factory is built, and
  // every call to get() asks the providers again.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ClickListCheckout> clickListCheckoutProvider;

  public OrderReviewAnalyticsManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ClickListCheckout> clickListCheckoutProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.clickListCheckoutProvider = clickListCheckoutProvider;
  }

  @Override
  public OrderReviewAnalyticsManager get() {
    // Java evaluates the arguments left to right, so the analytics manager is fetched before the
    // checkout; if the first provider throws, the second is never asked.
    return newInstance(analyticsManagerProvider.get(), clickListCheckoutProvider.get());
  }

  public static OrderReviewAnalyticsManager_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ClickListCheckout> clickListCheckoutProvider) {
    return new OrderReviewAnalyticsManager_Factory(analyticsManagerProvider, clickListCheckoutProvider);
  }

  public static OrderReviewAnalyticsManager newInstance(AnalyticsManager analyticsManager,
      ClickListCheckout clickListCheckout) {
    return new OrderReviewAnalyticsManager(analyticsManager, clickListCheckout);
  }
}
