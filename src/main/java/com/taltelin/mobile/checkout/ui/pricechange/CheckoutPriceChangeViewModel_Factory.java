/*
 * Produces CheckoutPriceChangeViewModel objects from five providers: a DetachableResultsReceiver,
 * a CheckoutPriceChangeManager, a PriceChangeAnalyticManager, a CheckoutHost and a
 * ClickListCheckout. The factory holds only providers, and no dependency is resolved until get
 * runs. get fetches one value from each provider and forwards them to newInstance. A change to the
 * view model's constructor parameters must be mirrored in the provider fields, the constructor,
 * create, get and newInstance.
 */
package com.taltelin.mobile.checkout.ui.pricechange;

import com.taltelin.mobile.checkout.controller.CheckoutHost;
import com.taltelin.mobile.checkout.domain.ClickListCheckout;
import com.taltelin.mobile.service.DetachableResultsReceiver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckoutPriceChangeViewModel_Factory implements Factory<CheckoutPriceChangeViewModel> {
  private final Provider<DetachableResultsReceiver> resultsReceiverProvider;

  private final Provider<CheckoutPriceChangeManager> priceChangeManagerProvider;

  private final Provider<PriceChangeAnalyticManager> priceChangeAnalyticManagerProvider;

  private final Provider<CheckoutHost> checkoutHostProvider;

  private final Provider<ClickListCheckout> clickListCheckoutProvider;

  public CheckoutPriceChangeViewModel_Factory(
      Provider<DetachableResultsReceiver> resultsReceiverProvider,
      Provider<CheckoutPriceChangeManager> priceChangeManagerProvider,
      Provider<PriceChangeAnalyticManager> priceChangeAnalyticManagerProvider,
      Provider<CheckoutHost> checkoutHostProvider,
      Provider<ClickListCheckout> clickListCheckoutProvider) {
    this.resultsReceiverProvider = resultsReceiverProvider;
    this.priceChangeManagerProvider = priceChangeManagerProvider;
    this.priceChangeAnalyticManagerProvider = priceChangeAnalyticManagerProvider;
    this.checkoutHostProvider = checkoutHostProvider;
    this.clickListCheckoutProvider = clickListCheckoutProvider;
  }

  @Override
  public CheckoutPriceChangeViewModel get() {
    // Arguments are fetched left to right in constructor order. If any provider throws, the build
    // stops and no view model is created. The providers fetched before it have already been asked
    // for their values.
    return newInstance(resultsReceiverProvider.get(), priceChangeManagerProvider.get(), priceChangeAnalyticManagerProvider.get(), checkoutHostProvider.get(), clickListCheckoutProvider.get());
  }

  public static CheckoutPriceChangeViewModel_Factory create(
      Provider<DetachableResultsReceiver> resultsReceiverProvider,
      Provider<CheckoutPriceChangeManager> priceChangeManagerProvider,
      Provider<PriceChangeAnalyticManager> priceChangeAnalyticManagerProvider,
      Provider<CheckoutHost> checkoutHostProvider,
      Provider<ClickListCheckout> clickListCheckoutProvider) {
    return new CheckoutPriceChangeViewModel_Factory(resultsReceiverProvider, priceChangeManagerProvider, priceChangeAnalyticManagerProvider, checkoutHostProvider, clickListCheckoutProvider);
  }

  public static CheckoutPriceChangeViewModel newInstance(DetachableResultsReceiver resultsReceiver,
      CheckoutPriceChangeManager priceChangeManager,
      PriceChangeAnalyticManager priceChangeAnalyticManager, CheckoutHost checkoutHost,
      ClickListCheckout clickListCheckout) {
    // This is the only constructor call in this class, so it fixes the argument order that get
    // must follow. Every call returns a new view model.
    return new CheckoutPriceChangeViewModel(resultsReceiver, priceChangeManager, priceChangeAnalyticManager, checkoutHost, clickListCheckout);
  }
}
