/*
 * Builds PaymentCardListViewModel instances from eleven dependencies supplied through providers.
 * create wraps the providers in a factory. get pulls one value from every provider at call time
 * and passes them to newInstance. newInstance calls the view model's constructor directly, so
 * callers that already hold the dependencies can skip the providers. The factory keeps no view
 * model of its own, so every get call builds a fresh one.
 */
package com.taltelin.mobile.checkout.ui.orderreview.paymentv2;

import com.taltelin.mobile.checkout.controller.CheckoutHost;
import com.taltelin.mobile.checkout.domain.Checkout;
import com.taltelin.mobile.checkout.domain.ClickListCheckout;
import com.taltelin.mobile.checkout.ui.orderreview.OrderReviewAnalyticsManager;
import com.taltelin.mobile.checkout.ui.orderreview.PlaceOrderObjectLiveData;
import com.taltelin.mobile.checkout.utils.EBTUtil;
import com.taltelin.mobile.checkout_service.manager.CheckoutServiceManager;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.walletservice.utils.WalletHelper;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentCardListViewModel_Factory implements Factory<PaymentCardListViewModel> {
  // There is one provider per constructor parameter. They are only stored here and are not asked
  // for values until get runs, so a dependency that cannot be produced fails at get rather than
  // when the factory is built.
  private final Provider<ClickListCheckout> clickListCheckoutProvider;

  private final Provider<EBTUtil> ebtUtilProvider;

  private final Provider<TaltelinPreferencesManager> preferenceManagerProvider;

  private final Provider<WalletHelper> walletHelperProvider;

  private final Provider<OrderReviewAnalyticsManager> orderReviewAnalyticsManagerProvider;

  private final Provider<PlaceOrderObjectLiveData> placeOrderObjectLiveDataProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<CheckoutServiceManager> checkoutServiceManagerProvider;

  private final Provider<CheckoutHost> checkoutHostProvider;

  private final Provider<Checkout> checkoutProvider;

  private final Provider<Telemeter> telemeterProvider;

  // Stores the providers without checking them, so a null provider shows up only as a
  // NullPointerException when get calls it.
  public PaymentCardListViewModel_Factory(Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<EBTUtil> ebtUtilProvider,
      Provider<TaltelinPreferencesManager> preferenceManagerProvider,
      Provider<WalletHelper> walletHelperProvider,
      Provider<OrderReviewAnalyticsManager> orderReviewAnalyticsManagerProvider,
      Provider<PlaceOrderObjectLiveData> placeOrderObjectLiveDataProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<CheckoutServiceManager> checkoutServiceManagerProvider,
      Provider<CheckoutHost> checkoutHostProvider, Provider<Checkout> checkoutProvider,
      Provider<Telemeter> telemeterProvider) {
    this.clickListCheckoutProvider = clickListCheckoutProvider;
    this.ebtUtilProvider = ebtUtilProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.walletHelperProvider = walletHelperProvider;
    this.orderReviewAnalyticsManagerProvider = orderReviewAnalyticsManagerProvider;
    this.placeOrderObjectLiveDataProvider = placeOrderObjectLiveDataProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.checkoutServiceManagerProvider = checkoutServiceManagerProvider;
    this.checkoutHostProvider = checkoutHostProvider;
    this.checkoutProvider = checkoutProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public PaymentCardListViewModel get() {
    // Providers are asked in constructor-parameter order, left to right as Java evaluates
    // arguments, so any side effects of producing one dependency happen before the next is
    // requested. If one throws, the rest are never asked and no view model is made.
    return newInstance(clickListCheckoutProvider.get(), ebtUtilProvider.get(), preferenceManagerProvider.get(), walletHelperProvider.get(), orderReviewAnalyticsManagerProvider.get(), placeOrderObjectLiveDataProvider.get(), configurationComponentProvider.get(), checkoutServiceManagerProvider.get(), checkoutHostProvider.get(), checkoutProvider.get(), telemeterProvider.get());
  }

  // Static entry point that only wraps the given providers; no dependency is requested until get
  // is called.
  public static PaymentCardListViewModel_Factory create(
      Provider<ClickListCheckout> clickListCheckoutProvider, Provider<EBTUtil> ebtUtilProvider,
      Provider<TaltelinPreferencesManager> preferenceManagerProvider,
      Provider<WalletHelper> walletHelperProvider,
      Provider<OrderReviewAnalyticsManager> orderReviewAnalyticsManagerProvider,
      Provider<PlaceOrderObjectLiveData> placeOrderObjectLiveDataProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<CheckoutServiceManager> checkoutServiceManagerProvider,
      Provider<CheckoutHost> checkoutHostProvider, Provider<Checkout> checkoutProvider,
      Provider<Telemeter> telemeterProvider) {
    return new PaymentCardListViewModel_Factory(clickListCheckoutProvider, ebtUtilProvider, preferenceManagerProvider, walletHelperProvider, orderReviewAnalyticsManagerProvider, placeOrderObjectLiveDataProvider, configurationComponentProvider, checkoutServiceManagerProvider, checkoutHostProvider, checkoutProvider, telemeterProvider);
  }

  // Arguments go straight to the constructor in its parameter order, with no checks or defaults,
  // so any change to that constructor's parameters needs this signature and the call below changed
  // in the same order.
  public static PaymentCardListViewModel newInstance(ClickListCheckout clickListCheckout,
      EBTUtil ebtUtil, TaltelinPreferencesManager preferenceManager, WalletHelper walletHelper,
      OrderReviewAnalyticsManager orderReviewAnalyticsManager,
      PlaceOrderObjectLiveData placeOrderObjectLiveData,
      ConfigurationComponent configurationComponent, CheckoutServiceManager checkoutServiceManager,
      CheckoutHost checkoutHost, Checkout checkout, Telemeter telemeter) {
    return new PaymentCardListViewModel(clickListCheckout, ebtUtil, preferenceManager, walletHelper, orderReviewAnalyticsManager, placeOrderObjectLiveData, configurationComponent, checkoutServiceManager, checkoutHost, checkout, telemeter);
  }
}
