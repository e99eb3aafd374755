/*
 * Builds SchedulingViewModel objects from seven dependencies: SchedulingLiveData,
 * ClickListCheckout, CartHelper, SchedulingAnalyticsManager, CheckoutHost, ItemCacheNotifier and
 * QuoteItemHelper. The factory keeps one provider per dependency and resolves none of them until
 * get is called. At that point each provider is asked once, and the results go to newInstance in
 * the constructor's order. newInstance is the only place in this class that calls the
 * SchedulingViewModel constructor. A change to that constructor must therefore be reflected in the
 * fields, the constructor, create, get and newInstance together.
 */
package com.taltelin.mobile.checkout.ui.schedule;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.checkout.controller.CheckoutHost;
import com.taltelin.mobile.checkout.domain.ClickListCheckout;
import com.taltelin.mobile.checkout.ui.schedule.analytics.SchedulingAnalyticsManager;
import com.taltelin.mobile.checkout.utils.QuoteItemHelper;
import com.taltelin.mobile.util.ItemCacheNotifier;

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
public final class SchedulingViewModel_Factory implements Factory<SchedulingViewModel> {
  // This provider is resolved first in get, ahead of the checkout and cart dependencies. Every
  // other field is likewise read once per get call.
  private final Provider<SchedulingLiveData> schedulingLiveDataProvider;

  private final Provider<ClickListCheckout> clickListCheckoutProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<SchedulingAnalyticsManager> schedulingAnalyticsManagerProvider;

  private final Provider<CheckoutHost> checkoutHostProvider;

  private final Provider<ItemCacheNotifier> itemCacheNotifierProvider;

  private final Provider<QuoteItemHelper> quoteItemHelperProvider;

  public SchedulingViewModel_Factory(Provider<SchedulingLiveData> schedulingLiveDataProvider,
      Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<SchedulingAnalyticsManager> schedulingAnalyticsManagerProvider,
      Provider<CheckoutHost> checkoutHostProvider,
      Provider<ItemCacheNotifier> itemCacheNotifierProvider,
      Provider<QuoteItemHelper> quoteItemHelperProvider) {
    this.schedulingLiveDataProvider = schedulingLiveDataProvider;
    this.clickListCheckoutProvider = clickListCheckoutProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.schedulingAnalyticsManagerProvider = schedulingAnalyticsManagerProvider;
    this.checkoutHostProvider = checkoutHostProvider;
    this.itemCacheNotifierProvider = itemCacheNotifierProvider;
    this.quoteItemHelperProvider = quoteItemHelperProvider;
  }

  @Override
  public SchedulingViewModel get() {
    // Each call returns a distinct SchedulingViewModel. This factory keeps no cached values, so
    // whether the seven dependencies are shared between view models depends only on how their
    // providers are bound.
    return newInstance(schedulingLiveDataProvider.get(), clickListCheckoutProvider.get(), cartHelperProvider.get(), schedulingAnalyticsManagerProvider.get(), checkoutHostProvider.get(), itemCacheNotifierProvider.get(), quoteItemHelperProvider.get());
  }

  public static SchedulingViewModel_Factory create(
      Provider<SchedulingLiveData> schedulingLiveDataProvider,
      Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<SchedulingAnalyticsManager> schedulingAnalyticsManagerProvider,
      Provider<CheckoutHost> checkoutHostProvider,
      Provider<ItemCacheNotifier> itemCacheNotifierProvider,
      Provider<QuoteItemHelper> quoteItemHelperProvider) {
    return new SchedulingViewModel_Factory(schedulingLiveDataProvider, clickListCheckoutProvider, cartHelperProvider, schedulingAnalyticsManagerProvider, checkoutHostProvider, itemCacheNotifierProvider, quoteItemHelperProvider);
  }

  public static SchedulingViewModel newInstance(SchedulingLiveData schedulingLiveData,
      ClickListCheckout clickListCheckout, CartHelper cartHelper,
      SchedulingAnalyticsManager schedulingAnalyticsManager, CheckoutHost checkoutHost,
      ItemCacheNotifier itemCacheNotifier, QuoteItemHelper quoteItemHelper) {
    // Lets a caller that already holds all seven values build the view model without any provider.
    return new SchedulingViewModel(schedulingLiveData, clickListCheckout, cartHelper, schedulingAnalyticsManager, checkoutHost, itemCacheNotifier, quoteItemHelper);
  }
}
