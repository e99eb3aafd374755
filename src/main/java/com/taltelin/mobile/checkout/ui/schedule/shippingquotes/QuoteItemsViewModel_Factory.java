/*
 * Creates QuoteItemsViewModel instances from a ClickListCheckout provider and a CartHelper
 * provider. get() resolves both providers and forwards the values to newInstance, which calls the
 * view model constructor. create() only wraps the two providers in a new factory.
 */
package com.taltelin.mobile.checkout.ui.schedule.shippingquotes;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.checkout.domain.ClickListCheckout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuoteItemsViewModel_Factory implements Factory<QuoteItemsViewModel> {
  private final Provider<ClickListCheckout> clickListCheckoutProvider;

  private final Provider<CartHelper> cartHelperProvider;

  public QuoteItemsViewModel_Factory(Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<CartHelper> cartHelperProvider) {
    this.clickListCheckoutProvider = clickListCheckoutProvider;
    this.cartHelperProvider = cartHelperProvider;
  }

  @Override
  public QuoteItemsViewModel get() {
    // Each call constructs a separate view model, and nothing here caches it, so any reuse has to
    // happen in whoever calls get().
    return newInstance(clickListCheckoutProvider.get(), cartHelperProvider.get());
  }

  public static QuoteItemsViewModel_Factory create(
      Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<CartHelper> cartHelperProvider) {
    return new QuoteItemsViewModel_Factory(clickListCheckoutProvider, cartHelperProvider);
  }

  public static QuoteItemsViewModel newInstance(ClickListCheckout clickListCheckout,
      CartHelper cartHelper) {
    return new QuoteItemsViewModel(clickListCheckout, cartHelper);
  }
}
