/*
 * Builds ShippingQuotesViewModel instances from nine dependencies: quote and promising service
 * manager, click-list checkout, cart helper, scheduling live data, scheduling analytics manager,
 * banner, address validation service, LAFSelectors and Telemeter. Each dependency sits behind its
 * own provider field, filled once by the constructor or create(). Only get() resolves them, with
 * one get() per provider in constructor order, and passes the results to newInstance, which calls
 * the view model constructor. Code that already holds the dependencies can call newInstance
 * directly.
 */
package com.taltelin.mobile.checkout.ui.schedule.shippingquotes;

import com.taltelin.mobile.addressbook.service.AddressValidationService;
import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.checkout.domain.ClickListCheckout;
import com.taltelin.mobile.checkout.interactors.QuoteAndPromisingServiceManager;
import com.taltelin.mobile.checkout.ui.schedule.SchedulingLiveData;
import com.taltelin.mobile.checkout.ui.schedule.analytics.SchedulingAnalyticsManager;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShippingQuotesViewModel_Factory implements Factory<ShippingQuotesViewModel> {
  // Provider fields stay unresolved until get() runs, so a failing provider only shows up when a
  // view model is requested, not when this factory is created.
  private final Provider<QuoteAndPromisingServiceManager> quoteAndPromisingServiceManagerProvider;

  private final Provider<ClickListCheckout> clickListCheckoutProvider;

  private final Provider<CartHelper> cartHelperProvider;

  // SchedulingLiveData is requested anew on each get(), so whether separate view models share one
  // instance depends on that binding's scope, not on this factory.
  private final Provider<SchedulingLiveData> schedulingLiveDataProvider;

  private final Provider<SchedulingAnalyticsManager> schedulingAnalyticsManagerProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<AddressValidationService> addressValidationServiceProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Telemeter> telemeterProvider;

  // Parameters are only stored, and none is checked for null here.
  public ShippingQuotesViewModel_Factory(
      Provider<QuoteAndPromisingServiceManager> quoteAndPromisingServiceManagerProvider,
      Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<SchedulingLiveData> schedulingLiveDataProvider,
      Provider<SchedulingAnalyticsManager> schedulingAnalyticsManagerProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<AddressValidationService> addressValidationServiceProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Telemeter> telemeterProvider) {
    this.quoteAndPromisingServiceManagerProvider = quoteAndPromisingServiceManagerProvider;
    this.clickListCheckoutProvider = clickListCheckoutProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.schedulingLiveDataProvider = schedulingLiveDataProvider;
    this.schedulingAnalyticsManagerProvider = schedulingAnalyticsManagerProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.addressValidationServiceProvider = addressValidationServiceProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public ShippingQuotesViewModel get() {
    // Providers are called left to right, so any provider with side effects runs in this fixed
    // order. A new view model is constructed on every call.
    return newInstance(quoteAndPromisingServiceManagerProvider.get(), clickListCheckoutProvider.get(), cartHelperProvider.get(), schedulingLiveDataProvider.get(), schedulingAnalyticsManagerProvider.get(), taltelinBannerProvider.get(), addressValidationServiceProvider.get(), lafSelectorsProvider.get(), telemeterProvider.get());
  }

  public static ShippingQuotesViewModel_Factory create(
      Provider<QuoteAndPromisingServiceManager> quoteAndPromisingServiceManagerProvider,
      Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<SchedulingLiveData> schedulingLiveDataProvider,
      Provider<SchedulingAnalyticsManager> schedulingAnalyticsManagerProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<AddressValidationService> addressValidationServiceProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Telemeter> telemeterProvider) {
    return new ShippingQuotesViewModel_Factory(quoteAndPromisingServiceManagerProvider, clickListCheckoutProvider, cartHelperProvider, schedulingLiveDataProvider, schedulingAnalyticsManagerProvider, taltelinBannerProvider, addressValidationServiceProvider, lafSelectorsProvider, telemeterProvider);
  }

  // Argument order matches the ShippingQuotesViewModel constructor. Adding a dependency means
  // updating the field list, this factory's constructor, create(), get() and this call together.
  public static ShippingQuotesViewModel newInstance(
      QuoteAndPromisingServiceManager quoteAndPromisingServiceManager,
      ClickListCheckout clickListCheckout, CartHelper cartHelper,
      SchedulingLiveData schedulingLiveData,
      SchedulingAnalyticsManager schedulingAnalyticsManager, TaltelinBanner taltelinBanner,
      AddressValidationService addressValidationService, LAFSelectors lafSelectors,
      Telemeter telemeter) {
    return new ShippingQuotesViewModel(quoteAndPromisingServiceManager, clickListCheckout, cartHelper, schedulingLiveData, schedulingAnalyticsManager, taltelinBanner, addressValidationService, lafSelectors, telemeter);
  }
}
