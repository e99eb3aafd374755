/*
 * Supplies QuoteItemHelper instances to Dagger, each built from a single CartHelper that is
 * fetched from the stored provider on every get() call rather than once at construction.
 */
package com.taltelin.mobile.checkout.utils;

import com.taltelin.mobile.cart.repository.CartHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuoteItemHelper_Factory implements Factory<QuoteItemHelper> {
  private final Provider<CartHelper> cartHelperProvider;

  public QuoteItemHelper_Factory(Provider<CartHelper> cartHelperProvider) {
    this.cartHelperProvider = cartHelperProvider;
  }

  @Override
  public QuoteItemHelper get() {
    return newInstance(cartHelperProvider.get());
  }

  public static QuoteItemHelper_Factory create(Provider<CartHelper> cartHelperProvider) {
    return new QuoteItemHelper_Factory(cartHelperProvider);
  }

  public static QuoteItemHelper newInstance(CartHelper cartHelper) {
    // Each call constructs a new QuoteItemHelper, and no instance is kept here.
    return new QuoteItemHelper(cartHelper);
  }
}
