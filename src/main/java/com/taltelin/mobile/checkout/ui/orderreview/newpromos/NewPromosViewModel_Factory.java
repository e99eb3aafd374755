/*
 * Supplies NewPromosViewModel instances for Dagger from four stored providers: a
 * CreateOrderServiceManagerV2, the checkout, a PromoAnalyticsManager and the place-order live
 * data. The constructor and create only store the providers. Each get() takes one value from every
 * provider, in the order the view model constructor expects them, and passes the values to
 * newInstance.
 */
package com.taltelin.mobile.checkout.ui.orderreview.newpromos;

import com.taltelin.mobile.checkout.domain.ClickListCheckout;
import com.taltelin.mobile.checkout.interactors.CreateOrderServiceManagerV2;
import com.taltelin.mobile.checkout.ui.orderreview.PlaceOrderObjectLiveData;
import com.taltelin.mobile.checkout.ui.orderreview.promos.PromoAnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewPromosViewModel_Factory implements Factory<NewPromosViewModel> {
  private final Provider<CreateOrderServiceManagerV2> createOrderServiceManagerV2Provider;

  private final Provider<ClickListCheckout> clickListCheckoutProvider;

  private final Provider<PromoAnalyticsManager> promoAnalyticsManagerProvider;

  // PlaceOrderViewModel_Factory also asks for this PlaceOrderObjectLiveData type, so the promos
  // and place-order view models see one object only when the backing provider returns a single
  // instance.
  private final Provider<PlaceOrderObjectLiveData> placeOrderObjectLiveDataProvider;

  public NewPromosViewModel_Factory(
      Provider<CreateOrderServiceManagerV2> createOrderServiceManagerV2Provider,
      Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<PromoAnalyticsManager> promoAnalyticsManagerProvider,
      Provider<PlaceOrderObjectLiveData> placeOrderObjectLiveDataProvider) {
    this.createOrderServiceManagerV2Provider = createOrderServiceManagerV2Provider;
    this.clickListCheckoutProvider = clickListCheckoutProvider;
    this.promoAnalyticsManagerProvider = promoAnalyticsManagerProvider;
    this.placeOrderObjectLiveDataProvider = placeOrderObjectLiveDataProvider;
  }

  @Override
  public NewPromosViewModel get() {
    // The providers are asked left to right on every call, so each get() yields a separate
    // NewPromosViewModel even when the dependencies it receives are shared.
    return newInstance(createOrderServiceManagerV2Provider.get(), clickListCheckoutProvider.get(), promoAnalyticsManagerProvider.get(), placeOrderObjectLiveDataProvider.get());
  }

  public static NewPromosViewModel_Factory create(
      Provider<CreateOrderServiceManagerV2> createOrderServiceManagerV2Provider,
      Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<PromoAnalyticsManager> promoAnalyticsManagerProvider,
      Provider<PlaceOrderObjectLiveData> placeOrderObjectLiveDataProvider) {
    return new NewPromosViewModel_Factory(createOrderServiceManagerV2Provider, clickListCheckoutProvider, promoAnalyticsManagerProvider, placeOrderObjectLiveDataProvider);
  }

  // Direct construction path that takes ready values; get() delegates here, so both paths reach
  // the constructor the same way.
  public static NewPromosViewModel newInstance(
      CreateOrderServiceManagerV2 createOrderServiceManagerV2, ClickListCheckout clickListCheckout,
      PromoAnalyticsManager promoAnalyticsManager, PlaceOrderObjectLiveData placeOrderObjectLiveData) {
    return new NewPromosViewModel(createOrderServiceManagerV2, clickListCheckout, promoAnalyticsManager, placeOrderObjectLiveData);
  }
}
