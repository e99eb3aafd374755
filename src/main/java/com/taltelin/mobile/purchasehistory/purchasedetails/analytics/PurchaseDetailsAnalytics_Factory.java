/*
 * Builds PurchaseDetailsAnalytics for dependency injection from four providers: a cart helper, LAF
 * selectors, a telemeter and the shared purchase-history analytics. The constructor and create
 * only keep the providers. The providers are read only when get is called, and their values go
 * straight to newInstance. Nothing is cached, so the lifetime of each analytics object is decided
 * by whoever calls get.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.analytics;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.purchasehistory.analytics.PurchaseHistoryAnalytics;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PurchaseDetailsAnalytics_Factory implements Factory<PurchaseDetailsAnalytics> {
  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<PurchaseHistoryAnalytics> purchaseHistoryAnalyticsProvider;

  public PurchaseDetailsAnalytics_Factory(Provider<CartHelper> cartHelperProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Telemeter> telemeterProvider,
      Provider<PurchaseHistoryAnalytics> purchaseHistoryAnalyticsProvider) {
    this.cartHelperProvider = cartHelperProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.telemeterProvider = telemeterProvider;
    this.purchaseHistoryAnalyticsProvider = purchaseHistoryAnalyticsProvider;
  }

  @Override
  public PurchaseDetailsAnalytics get() {
    // Provider order here must match the parameter order of newInstance and of the
    // PurchaseDetailsAnalytics constructor, since all four are different types but are passed by
    // position.
    return newInstance(cartHelperProvider.get(), lafSelectorsProvider.get(), telemeterProvider.get(), purchaseHistoryAnalyticsProvider.get());
  }

  public static PurchaseDetailsAnalytics_Factory create(Provider<CartHelper> cartHelperProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Telemeter> telemeterProvider,
      Provider<PurchaseHistoryAnalytics> purchaseHistoryAnalyticsProvider) {
    return new PurchaseDetailsAnalytics_Factory(cartHelperProvider, lafSelectorsProvider, telemeterProvider, purchaseHistoryAnalyticsProvider);
  }

  /**
   * Skips the providers entirely, which suits tests or callers that build the four collaborators
   * by hand.
   */
  public static PurchaseDetailsAnalytics newInstance(CartHelper cartHelper,
      LAFSelectors lafSelectors, Telemeter telemeter,
      PurchaseHistoryAnalytics purchaseHistoryAnalytics) {
    return new PurchaseDetailsAnalytics(cartHelper, lafSelectors, telemeter, purchaseHistoryAnalytics);
  }
}
