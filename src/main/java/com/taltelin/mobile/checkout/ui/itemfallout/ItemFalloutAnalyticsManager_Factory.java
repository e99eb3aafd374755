/*
 * Supplies ItemFalloutAnalyticsManager to the dependency graph. It keeps providers for the
 * manager's two dependencies, and each get() asks both providers for values and builds a new
 * manager from them. newInstance lets callers build the manager from instances they already hold.
 */
package com.taltelin.mobile.checkout.ui.itemfallout;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.checkout.domain.ClickListCheckout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ItemFalloutAnalyticsManager_Factory implements Factory<ItemFalloutAnalyticsManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ClickListCheckout> clickListCheckoutProvider;

  public ItemFalloutAnalyticsManager_Factory(Provider<AnalyticsManager> analyticsManagerProvider, Provider<ClickListCheckout> clickListCheckoutProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.clickListCheckoutProvider = clickListCheckoutProvider;
  }

  @Override
  public ItemFalloutAnalyticsManager get() {
    // The providers are resolved at get time, not at construction, so the factory can exist before
    // either dependency is created.
    return newInstance(analyticsManagerProvider.get(), clickListCheckoutProvider.get());
  }

  public static ItemFalloutAnalyticsManager_Factory create(Provider<AnalyticsManager> analyticsManagerProvider, Provider<ClickListCheckout> clickListCheckoutProvider) {
    return new ItemFalloutAnalyticsManager_Factory(analyticsManagerProvider, clickListCheckoutProvider);
  }

  /**
   * Builds the manager straight from the given instances, with no providers involved.
   */
  public static ItemFalloutAnalyticsManager newInstance(AnalyticsManager analyticsManager, ClickListCheckout clickListCheckout) {
    return new ItemFalloutAnalyticsManager(analyticsManager, clickListCheckout);
  }
}
