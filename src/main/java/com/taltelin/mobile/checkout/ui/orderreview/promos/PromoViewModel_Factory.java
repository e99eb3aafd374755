/*
 * Builds PromoViewModel instances from four dependencies: the click-list checkout, an order-update
 * service manager, the place-order live data and the promo analytics manager. get requests a value
 * from every provider and hands them to newInstance, which calls the constructor, so each get
 * makes a new view model.
 */
package com.taltelin.mobile.checkout.ui.orderreview.promos;

import com.taltelin.mobile.checkout.domain.ClickListCheckout;
import com.taltelin.mobile.checkout.interactors.UpdateOrderServiceManager;
import com.taltelin.mobile.checkout.ui.orderreview.PlaceOrderObjectLiveData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger2 factory for PromoViewModel
 */
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class PromoViewModel_Factory implements Factory<PromoViewModel> {
  private final Provider<ClickListCheckout> clickListCheckoutProvider;

  private final Provider<UpdateOrderServiceManager> updateOrderServiceManagerProvider;

  private final Provider<PlaceOrderObjectLiveData> placeOrderObjectLiveDataProvider;

  private final Provider<PromoAnalyticsManager> promoAnalyticsManagerProvider;

  // Only stores the providers. Nothing is requested until get runs, and null providers are not
  // rejected here.
  public PromoViewModel_Factory(Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<UpdateOrderServiceManager> updateOrderServiceManagerProvider,
      Provider<PlaceOrderObjectLiveData> placeOrderObjectLiveDataProvider,
      Provider<PromoAnalyticsManager> promoAnalyticsManagerProvider) {
    this.clickListCheckoutProvider = clickListCheckoutProvider;
    this.updateOrderServiceManagerProvider = updateOrderServiceManagerProvider;
    this.placeOrderObjectLiveDataProvider = placeOrderObjectLiveDataProvider;
    this.promoAnalyticsManagerProvider = promoAnalyticsManagerProvider;
  }

  @Override
  public PromoViewModel get() {
    // Providers are asked left to right in constructor order; an exception from one stops the
    // rest, and no view model is returned.
    return newInstance(clickListCheckoutProvider.get(), updateOrderServiceManagerProvider.get(), placeOrderObjectLiveDataProvider.get(), promoAnalyticsManagerProvider.get());
  }

  public static PromoViewModel_Factory create(
      Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<UpdateOrderServiceManager> updateOrderServiceManagerProvider,
      Provider<PlaceOrderObjectLiveData> placeOrderObjectLiveDataProvider,
      Provider<PromoAnalyticsManager> promoAnalyticsManagerProvider) {
    return new PromoViewModel_Factory(clickListCheckoutProvider, updateOrderServiceManagerProvider, placeOrderObjectLiveDataProvider, promoAnalyticsManagerProvider);
  }

  // Passes the arguments unchanged to the constructor in its parameter order, so any change to
  // that constructor's parameters needs this signature and the call below changed to match.
  public static PromoViewModel newInstance(ClickListCheckout clickListCheckout,
      UpdateOrderServiceManager updateOrderServiceManager,
      PlaceOrderObjectLiveData placeOrderObjectLiveData,
      PromoAnalyticsManager promoAnalyticsManager) {
    return new PromoViewModel(clickListCheckout, updateOrderServiceManager, placeOrderObjectLiveData, promoAnalyticsManager);
  }
}
