/*
 * Builds CartAnalyticsActionExecutor instances from a move-to-cart analytics object and a
 * Telemeter. get() resolves both providers at call time and passes them to newInstance, which
 * constructs a new executor on every call.
 */
package com.taltelin.mobile.shoppinglist.action;

import com.taltelin.mobile.shoppinglist.analytics.ShoppingListMoveToCartSuccessAnalytics;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartAnalyticsActionExecutor_Factory implements Factory<CartAnalyticsActionExecutor> {
  private final Provider<ShoppingListMoveToCartSuccessAnalytics> shoppingListMoveToCartSuccessAnalyticsProvider;

  private final Provider<Telemeter> telemeterProvider;

  public CartAnalyticsActionExecutor_Factory(
      Provider<ShoppingListMoveToCartSuccessAnalytics> shoppingListMoveToCartSuccessAnalyticsProvider,
      Provider<Telemeter> telemeterProvider) {
    this.shoppingListMoveToCartSuccessAnalyticsProvider = shoppingListMoveToCartSuccessAnalyticsProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public CartAnalyticsActionExecutor get() {
    // Analytics is resolved first, then the telemeter, matching the constructor's parameter order.
    return newInstance(shoppingListMoveToCartSuccessAnalyticsProvider.get(), telemeterProvider.get());
  }

  public static CartAnalyticsActionExecutor_Factory create(
      Provider<ShoppingListMoveToCartSuccessAnalytics> shoppingListMoveToCartSuccessAnalyticsProvider,
      Provider<Telemeter> telemeterProvider) {
    // Static entry point equivalent to the constructor.
    return new CartAnalyticsActionExecutor_Factory(shoppingListMoveToCartSuccessAnalyticsProvider, telemeterProvider);
  }

  public static CartAnalyticsActionExecutor newInstance(
      ShoppingListMoveToCartSuccessAnalytics shoppingListMoveToCartSuccessAnalytics,
      Telemeter telemeter) {
    // Both dependencies are passed straight to the constructor; no null check is done here.
    return new CartAnalyticsActionExecutor(shoppingListMoveToCartSuccessAnalytics, telemeter);
  }
}
