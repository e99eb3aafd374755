/*
 * Produces OrderCompleteViewModel objects from seventeen dependencies, each held behind a Provider
 * until a view model is requested. The constructor or create stores the providers. get resolves
 * every one of them and passes the results to newInstance, which is the only place that calls the
 * view-model constructor. All seven dependency types of ItemWarningAndReviewViewModel also appear
 * here: ClickListCheckout, CartHelper, TaltelinBanner, EBTUtil, QuoteItemHelper, LAFSelectors and
 * ConfigurationComponent. Whether the two view models receive the same objects depends on how
 * those providers are bound, not on this code. The parameter order is the same across the
 * constructor, create, get and newInstance.
 */
package com.taltelin.mobile.checkout.ui.ordercomplete;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.checkout.controller.CheckoutHost;
import com.taltelin.mobile.checkout.domain.ClickListCheckout;
import com.taltelin.mobile.checkout.interactors.ReleaseOrderManager;
import com.taltelin.mobile.checkout.interactors.UpdateCheckoutServiceManager;
import com.taltelin.mobile.checkout.ui.ordercomplete.analytics.OrderCompleteAnalyticManager;
import com.taltelin.mobile.checkout.utils.EBTUtil;
import com.taltelin.mobile.checkout.utils.QuoteItemHelper;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.googleonmyway.GoogleOnMyWayProvider;
import com.taltelin.mobile.home.common.view.ReviewManager;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.modality.data.LAFSetter;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OrderCompleteViewModel_Factory implements Factory<OrderCompleteViewModel> {
  // The fields appear in the same order as the constructor parameters, and that order is what get
  // follows when it resolves them. The fields are final and are the only state this class keeps.
  private final Provider<ReleaseOrderManager> releaseOrderManagerProvider;

  private final Provider<ClickListCheckout> clickListCheckoutProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<OrderCompleteAnalyticManager> orderCompleteAnalyticManagerProvider;

  private final Provider<CheckoutHost> checkoutHostProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<ReviewManager> reviewManagerProvider;

  private final Provider<EBTUtil> ebtUtilProvider;

  private final Provider<QuoteItemHelper> quoteItemHelperProvider;

  private final Provider<UpdateCheckoutServiceManager> updateCheckoutServiceManagerProvider;

  // The field name says preferenceManager, but its get returns a TaltelinPreferencesManager, and
  // that value goes into the twelfth constructor argument.
  private final Provider<TaltelinPreferencesManager> preferenceManagerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<LAFSetter> lafSetterProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  // This field is a Provider whose get returns a GoogleOnMyWayProvider object. Unlike the other
  // fields, its name lacks a second Provider suffix. Calling get here therefore yields the
  // dependency itself, which is passed as the sixteenth argument, and not another Provider layer.
  private final Provider<GoogleOnMyWayProvider> googleOnMyWayProvider;

  private final Provider<Telemeter> telemeterProvider;

  // The constructor performs seventeen assignments and resolves nothing, so building the factory
  // is cheap and has no side effects on the dependencies.
  public OrderCompleteViewModel_Factory(Provider<ReleaseOrderManager> releaseOrderManagerProvider,
      Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<OrderCompleteAnalyticManager> orderCompleteAnalyticManagerProvider,
      Provider<CheckoutHost> checkoutHostProvider, Provider<TaltelinBanner> bannerProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<EBTUtil> ebtUtilProvider,
      Provider<QuoteItemHelper> quoteItemHelperProvider,
      Provider<UpdateCheckoutServiceManager> updateCheckoutServiceManagerProvider,
      Provider<TaltelinPreferencesManager> preferenceManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<LAFSetter> lafSetterProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<GoogleOnMyWayProvider> googleOnMyWayProvider,
      Provider<Telemeter> telemeterProvider) {
    this.releaseOrderManagerProvider = releaseOrderManagerProvider;
    this.clickListCheckoutProvider = clickListCheckoutProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.orderCompleteAnalyticManagerProvider = orderCompleteAnalyticManagerProvider;
    this.checkoutHostProvider = checkoutHostProvider;
    this.bannerProvider = bannerProvider;
    this.reviewManagerProvider = reviewManagerProvider;
    this.ebtUtilProvider = ebtUtilProvider;
    this.quoteItemHelperProvider = quoteItemHelperProvider;
    this.updateCheckoutServiceManagerProvider = updateCheckoutServiceManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.lafSetterProvider = lafSetterProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.googleOnMyWayProvider = googleOnMyWayProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public OrderCompleteViewModel get() {
    // Each call makes exactly seventeen get calls, evaluated left to right, followed by one new.
    // For example, if telemeterProvider throws, the sixteen earlier get calls have already run and
    // no view model is returned. Each successful call returns a separate OrderCompleteViewModel.
    return newInstance(releaseOrderManagerProvider.get(), clickListCheckoutProvider.get(), cartHelperProvider.get(), configurationComponentProvider.get(), orderCompleteAnalyticManagerProvider.get(), checkoutHostProvider.get(), bannerProvider.get(), reviewManagerProvider.get(), ebtUtilProvider.get(), quoteItemHelperProvider.get(), updateCheckoutServiceManagerProvider.get(), preferenceManagerProvider.get(), lafSelectorsProvider.get(), lafSetterProvider.get(), customerProfileRepositoryProvider.get(), googleOnMyWayProvider.get(), telemeterProvider.get());
  }

  public static OrderCompleteViewModel_Factory create(
      Provider<ReleaseOrderManager> releaseOrderManagerProvider,
      Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<OrderCompleteAnalyticManager> orderCompleteAnalyticManagerProvider,
      Provider<CheckoutHost> checkoutHostProvider, Provider<TaltelinBanner> bannerProvider,
      Provider<ReviewManager> reviewManagerProvider, Provider<EBTUtil> ebtUtilProvider,
      Provider<QuoteItemHelper> quoteItemHelperProvider,
      Provider<UpdateCheckoutServiceManager> updateCheckoutServiceManagerProvider,
      Provider<TaltelinPreferencesManager> preferenceManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<LAFSetter> lafSetterProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<GoogleOnMyWayProvider> googleOnMyWayProvider,
      Provider<Telemeter> telemeterProvider) {
    // create only forwards all seventeen providers, unchanged and in the same order, to the
    // constructor.
    return new OrderCompleteViewModel_Factory(releaseOrderManagerProvider, clickListCheckoutProvider, cartHelperProvider, configurationComponentProvider, orderCompleteAnalyticManagerProvider, checkoutHostProvider, bannerProvider, reviewManagerProvider, ebtUtilProvider, quoteItemHelperProvider, updateCheckoutServiceManagerProvider, preferenceManagerProvider, lafSelectorsProvider, lafSetterProvider, customerProfileRepositoryProvider, googleOnMyWayProvider, telemeterProvider);
  }

  public static OrderCompleteViewModel newInstance(ReleaseOrderManager releaseOrderManager,
      ClickListCheckout clickListCheckout, CartHelper cartHelper,
      ConfigurationComponent configurationComponent,
      OrderCompleteAnalyticManager orderCompleteAnalyticManager, CheckoutHost checkoutHost,
      TaltelinBanner banner, ReviewManager reviewManager, EBTUtil ebtUtil,
      QuoteItemHelper quoteItemHelper, UpdateCheckoutServiceManager updateCheckoutServiceManager,
      TaltelinPreferencesManager preferenceManager, LAFSelectors lafSelectors, LAFSetter lafSetter,
      CustomerProfileRepository customerProfileRepository, GoogleOnMyWayProvider googleOnMyWayProvider,
      Telemeter telemeter) {
    // The arguments are positional, so this order must match the view-model constructor's
    // parameter list. Callers that already hold resolved instances can call this method directly
    // and skip the providers entirely.
    return new OrderCompleteViewModel(releaseOrderManager, clickListCheckout, cartHelper, configurationComponent, orderCompleteAnalyticManager, checkoutHost, banner, reviewManager, ebtUtil, quoteItemHelper, updateCheckoutServiceManager, preferenceManager, lafSelectors, lafSetter, customerProfileRepository, googleOnMyWayProvider, telemeter);
  }
}
