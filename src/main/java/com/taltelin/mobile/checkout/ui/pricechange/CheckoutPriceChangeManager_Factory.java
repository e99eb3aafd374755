/*
 * Builds CheckoutPriceChangeManager objects from a ClickListCheckout and a CartHelper. On each
 * call, get pulls one value from each provider in constructor order and passes them to
 * newInstance, which calls the constructor. create serves callers that hold providers, and
 * newInstance serves callers that already hold the two values.
 */
package com.taltelin.mobile.checkout.ui.pricechange;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.checkout.domain.ClickListCheckout;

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
public final class CheckoutPriceChangeManager_Factory implements Factory<CheckoutPriceChangeManager> {
  private final Provider<ClickListCheckout> clickListCheckoutProvider;

  private final Provider<CartHelper> cartHelperProvider;

  public CheckoutPriceChangeManager_Factory(
      Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<CartHelper> cartHelperProvider) {
    this.clickListCheckoutProvider = clickListCheckoutProvider;
    this.cartHelperProvider = cartHelperProvider;
  }

  @Override
  public CheckoutPriceChangeManager get() {
    // Each call asks both providers anew, so whether managers share their dependencies depends on
    // how those providers are bound.
    return newInstance(clickListCheckoutProvider.get(), cartHelperProvider.get());
  }

  public static CheckoutPriceChangeManager_Factory create(
      Provider<ClickListCheckout> clickListCheckoutProvider,
      Provider<CartHelper> cartHelperProvider) {
    return new CheckoutPriceChangeManager_Factory(clickListCheckoutProvider, cartHelperProvider);
  }

  public static CheckoutPriceChangeManager newInstance(ClickListCheckout clickListCheckout,
      CartHelper cartHelper) {
    return new CheckoutPriceChangeManager(clickListCheckout, cartHelper);
  }
}
