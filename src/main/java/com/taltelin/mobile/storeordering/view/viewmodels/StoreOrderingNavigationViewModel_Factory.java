/*
 * Supplies StoreOrderingNavigationViewModel instances to Dagger from three Providers: the order
 * checkout, the NetworkMonitor and the telemeter. get() resolves all three on each call and passes
 * them to newInstance, which calls the view-model constructor; create is a static form of the
 * constructor that only stores the providers.
 */
package com.taltelin.mobile.storeordering.view.viewmodels;

import com.taltelin.mobile.components.network_notification.NetworkMonitor;
import com.taltelin.mobile.storeordering.model.StoreOrderCheckout;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StoreOrderingNavigationViewModel_Factory implements Factory<StoreOrderingNavigationViewModel> {
  private final Provider<StoreOrderCheckout> orderCheckoutProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<Telemeter> telemeterProvider;

  public StoreOrderingNavigationViewModel_Factory(
      Provider<StoreOrderCheckout> orderCheckoutProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<Telemeter> telemeterProvider) {
    this.orderCheckoutProvider = orderCheckoutProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public StoreOrderingNavigationViewModel get() {
    // Lookup order is checkout, network monitor, then telemeter, and a new view model is built on
    // every call.
    return newInstance(orderCheckoutProvider.get(), networkMonitorProvider.get(), telemeterProvider.get());
  }

  public static StoreOrderingNavigationViewModel_Factory create(
      Provider<StoreOrderCheckout> orderCheckoutProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<Telemeter> telemeterProvider) {
    return new StoreOrderingNavigationViewModel_Factory(orderCheckoutProvider, networkMonitorProvider, telemeterProvider);
  }

  /**
   * Takes resolved values rather than providers, so it builds a view model without any Dagger
   * graph.
   */
  public static StoreOrderingNavigationViewModel newInstance(StoreOrderCheckout orderCheckout,
      NetworkMonitor networkMonitor, Telemeter telemeter) {
    return new StoreOrderingNavigationViewModel(orderCheckout, networkMonitor, telemeter);
  }
}
