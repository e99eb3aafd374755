/*
 * Supplies PlaceOrderViewModel instances for Dagger from eight stored providers, among them the
 * checkout, the place-order live data and the order review analytics manager. The constructor and
 * the static create only keep the providers. Each get() asks every provider once, in the order the
 * view model constructor lists its parameters, and hands the results to newInstance, which calls
 * that constructor.
 */
package com.taltelin.mobile.checkout.ui.orderreview;

import com.taltelin.mobile.cart.utils.CheckoutAlertUtil;
import com.taltelin.mobile.checkout.controller.CheckoutHost;
import com.taltelin.mobile.checkout.domain.ClickListCheckout;
import com.taltelin.mobile.checkout.utils.EBTUtil;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlaceOrderViewModel_Factory implements Factory<PlaceOrderViewModel> {
  // None of the providers is checked for null here; a null provider fails with a
  // NullPointerException only later, when get() calls it.
  private final Provider<CheckoutAlertUtil> alertUtilProvider;

  private final Provider<ClickListCheckout> clickListCheckoutProvider;

  // NewPromosViewModel_Factory also asks for a PlaceOrderObjectLiveData, so the two view models
  // share one object only if the provider behind both returns the same instance.
  private final Provider<PlaceOrderObjectLiveData> placeOrderLiveDataProvider;

  // The manager comes from a provider instead of being built here, so this factory never calls
  // OrderReviewAnalyticsManager_Factory itself; the binding behind the provider decides how the
  // manager is made.
  private final Provider<OrderReviewAnalyticsManager> orderReviewAnalyticsManagerProvider;

  private final Provider<CheckoutHost> checkoutHostProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<TaltelinPreferencesManager> preferenceManagerProvider;

  private final Provider<EBTUtil> ebtUtilProvider;

  public PlaceOrderViewModel_Factory(Provider<CheckoutAlertUtil> alertUtilProvider,
      Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<PlaceOrderObjectLiveData> placeOrderLiveDataProvider,
      Provider<OrderReviewAnalyticsManager> orderReviewAnalyticsManagerProvider,
      Provider<CheckoutHost> checkoutHostProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinPreferencesManager> preferenceManagerProvider,
      Provider<EBTUtil> ebtUtilProvider) {
    this.alertUtilProvider = alertUtilProvider;
    this.clickListCheckoutProvider = clickListCheckoutProvider;
    this.placeOrderLiveDataProvider = placeOrderLiveDataProvider;
    this.orderReviewAnalyticsManagerProvider = orderReviewAnalyticsManagerProvider;
    this.checkoutHostProvider = checkoutHostProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.ebtUtilProvider = ebtUtilProvider;
  }

  @Override
  public PlaceOrderViewModel get() {
    // Each call returns a new PlaceOrderViewModel, because newInstance always runs the
    // constructor. The eight provider calls run left to right, so a provider that throws stops
    // every later provider from being asked.
    return newInstance(alertUtilProvider.get(), clickListCheckoutProvider.get(), placeOrderLiveDataProvider.get(), orderReviewAnalyticsManagerProvider.get(), checkoutHostProvider.get(), configurationComponentProvider.get(), preferenceManagerProvider.get(), ebtUtilProvider.get());
  }

  public static PlaceOrderViewModel_Factory create(Provider<CheckoutAlertUtil> alertUtilProvider,
      Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<PlaceOrderObjectLiveData> placeOrderLiveDataProvider,
      Provider<OrderReviewAnalyticsManager> orderReviewAnalyticsManagerProvider,
      Provider<CheckoutHost> checkoutHostProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinPreferencesManager> preferenceManagerProvider,
      Provider<EBTUtil> ebtUtilProvider) {
    return new PlaceOrderViewModel_Factory(alertUtilProvider, clickListCheckoutProvider, placeOrderLiveDataProvider, orderReviewAnalyticsManagerProvider, checkoutHostProvider, configurationComponentProvider, preferenceManagerProvider, ebtUtilProvider);
  }

  // Builds the view model from ready values with no providers involved; get() routes through here,
  // so both paths share a single constructor call.
  public static PlaceOrderViewModel newInstance(CheckoutAlertUtil alertUtil,
      ClickListCheckout clickListCheckout, PlaceOrderObjectLiveData placeOrderLiveData,
      OrderReviewAnalyticsManager orderReviewAnalyticsManager, CheckoutHost checkoutHost,
      ConfigurationComponent configurationComponent, TaltelinPreferencesManager preferenceManager,
      EBTUtil ebtUtil) {
    return new PlaceOrderViewModel(alertUtil, clickListCheckout, placeOrderLiveData, orderReviewAnalyticsManager, checkoutHost, configurationComponent, preferenceManager, ebtUtil);
  }
}
