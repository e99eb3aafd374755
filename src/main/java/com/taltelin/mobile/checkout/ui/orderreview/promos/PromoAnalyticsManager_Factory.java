/*
 * Supplies PromoAnalyticsManager objects built from a behavioral analytics source and the
 * click-list checkout. get draws both values from their providers at call time and passes them to
 * newInstance, which calls the constructor. Each get therefore yields a new manager, while create
 * only wraps the providers.
 */
package com.taltelin.mobile.checkout.ui.orderreview.promos;

import com.taltelin.analytics.BehavioralAnalytics;
import com.taltelin.mobile.checkout.domain.ClickListCheckout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger 2 factory for PromoAnalyticsManager
 */
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PromoAnalyticsManager_Factory implements Factory<PromoAnalyticsManager> {
  private final Provider<BehavioralAnalytics> analyticsManagerProvider;

  private final Provider<ClickListCheckout> clickListCheckoutProvider;

  public PromoAnalyticsManager_Factory(Provider<BehavioralAnalytics> analyticsManagerProvider,
      Provider<ClickListCheckout> clickListCheckoutProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.clickListCheckoutProvider = clickListCheckoutProvider;
  }

  @Override
  public PromoAnalyticsManager get() {
    // The analytics provider is asked before the checkout provider; if the first throws, the
    // second is never asked.
    return newInstance(analyticsManagerProvider.get(), clickListCheckoutProvider.get());
  }

  public static PromoAnalyticsManager_Factory create(
      Provider<BehavioralAnalytics> analyticsManagerProvider,
      Provider<ClickListCheckout> clickListCheckoutProvider) {
    return new PromoAnalyticsManager_Factory(analyticsManagerProvider, clickListCheckoutProvider);
  }

  // Usable without providers when both dependencies are already in hand.
  public static PromoAnalyticsManager newInstance(BehavioralAnalytics analyticsManager,
      ClickListCheckout clickListCheckout) {
    return new PromoAnalyticsManager(analyticsManager, clickListCheckout);
  }
}
