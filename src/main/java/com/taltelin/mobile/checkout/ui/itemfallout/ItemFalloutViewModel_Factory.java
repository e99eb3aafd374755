/*
 * Builds ItemFalloutViewModel instances from eight providers, one for each constructor dependency.
 * The constructor only stores the providers, and nothing is resolved until get() is called. get()
 * asks each provider for a value in constructor-argument order and hands the values to
 * newInstance. create() is the static entry point for wiring code, and newInstance() builds the
 * view model directly from dependencies the caller already holds. Each get() asks every provider
 * again, so whether dependencies are shared between view models depends on how the providers are
 * scoped, not on this factory.
 */
package com.taltelin.mobile.checkout.ui.itemfallout;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.checkout.controller.CheckoutHost;
import com.taltelin.mobile.checkout.domain.ClickListCheckout;
import com.taltelin.mobile.checkout.utils.QuoteItemHelper;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.productmanager.ProductManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ItemFalloutViewModel_Factory implements Factory<ItemFalloutViewModel> {
  /**
   * One provider for each view model dependency. Providers are held rather than values, so each
   * get() fetches fresh ones.
   */
  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<ClickListCheckout> clickListCheckoutProvider;

  private final Provider<ProductManager> productManagerProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<CheckoutHost> checkoutHostProvider;

  private final Provider<ItemFalloutAnalyticsManager> itemFalloutAnalyticsManagerProvider;

  private final Provider<QuoteItemHelper> quoteItemHelperProvider;

  public ItemFalloutViewModel_Factory(Provider<TaltelinBanner> bannerProvider, Provider<CartHelper> cartHelperProvider, Provider<ClickListCheckout> clickListCheckoutProvider, Provider<ProductManager> productManagerProvider, Provider<ConfigurationComponent> configurationComponentProvider, Provider<CheckoutHost> checkoutHostProvider, Provider<ItemFalloutAnalyticsManager> itemFalloutAnalyticsManagerProvider, Provider<QuoteItemHelper> quoteItemHelperProvider) {
    this.bannerProvider = bannerProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.clickListCheckoutProvider = clickListCheckoutProvider;
    this.productManagerProvider = productManagerProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.checkoutHostProvider = checkoutHostProvider;
    this.itemFalloutAnalyticsManagerProvider = itemFalloutAnalyticsManagerProvider;
    this.quoteItemHelperProvider = quoteItemHelperProvider;
  }

  @Override
  public ItemFalloutViewModel get() {
    // Providers are read in constructor-parameter order. One that throws stops the build before
    // any view model exists.
    return newInstance(bannerProvider.get(), cartHelperProvider.get(), clickListCheckoutProvider.get(), productManagerProvider.get(), configurationComponentProvider.get(), checkoutHostProvider.get(), itemFalloutAnalyticsManagerProvider.get(), quoteItemHelperProvider.get());
  }

  public static ItemFalloutViewModel_Factory create(Provider<TaltelinBanner> bannerProvider, Provider<CartHelper> cartHelperProvider, Provider<ClickListCheckout> clickListCheckoutProvider, Provider<ProductManager> productManagerProvider, Provider<ConfigurationComponent> configurationComponentProvider, Provider<CheckoutHost> checkoutHostProvider, Provider<ItemFalloutAnalyticsManager> itemFalloutAnalyticsManagerProvider, Provider<QuoteItemHelper> quoteItemHelperProvider) {
    return new ItemFalloutViewModel_Factory(bannerProvider, cartHelperProvider, clickListCheckoutProvider, productManagerProvider, configurationComponentProvider, checkoutHostProvider, itemFalloutAnalyticsManagerProvider, quoteItemHelperProvider);
  }

  public static ItemFalloutViewModel newInstance(TaltelinBanner banner, CartHelper cartHelper, ClickListCheckout clickListCheckout, ProductManager productManager, ConfigurationComponent configurationComponent, CheckoutHost checkoutHost, ItemFalloutAnalyticsManager itemFalloutAnalyticsManager, QuoteItemHelper quoteItemHelper) {
    // Argument order follows ItemFalloutViewModel's constructor. Adding a dependency there means
    // adding a provider field, a parameter to the constructor and to create(), and an argument in
    // get() and here.
    return new ItemFalloutViewModel(banner, cartHelper, clickListCheckout, productManager, configurationComponent, checkoutHost, itemFalloutAnalyticsManager, quoteItemHelper);
  }
}
