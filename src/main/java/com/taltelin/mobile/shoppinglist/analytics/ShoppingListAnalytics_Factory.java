/*
 * Builds ShoppingListAnalytics objects for Dagger from a Telemeter provider and a
 * CouponAnalyticAction provider. The factory stores the providers through create or its
 * constructor, and get resolves both and forwards them to newInstance.
 */
package com.taltelin.mobile.shoppinglist.analytics;

import com.taltelin.mobile.shoppinglist.action.CouponAnalyticAction;
import com.taltelin.telemetry.Telemeter;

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
public final class ShoppingListAnalytics_Factory implements Factory<ShoppingListAnalytics> {
  private final Provider<Telemeter> telemeterProvider;

  private final Provider<CouponAnalyticAction> couponAnalyticActionProvider;

  public ShoppingListAnalytics_Factory(Provider<Telemeter> telemeterProvider,
      Provider<CouponAnalyticAction> couponAnalyticActionProvider) {
    this.telemeterProvider = telemeterProvider;
    this.couponAnalyticActionProvider = couponAnalyticActionProvider;
  }

  @Override
  public ShoppingListAnalytics get() {
    // Each call returns a new ShoppingListAnalytics; the Telemeter is resolved first, so a failure
    // there stops the coupon action from being resolved.
    return newInstance(telemeterProvider.get(), couponAnalyticActionProvider.get());
  }

  public static ShoppingListAnalytics_Factory create(Provider<Telemeter> telemeterProvider,
      Provider<CouponAnalyticAction> couponAnalyticActionProvider) {
    return new ShoppingListAnalytics_Factory(telemeterProvider, couponAnalyticActionProvider);
  }

  // Same construction as get, for callers that already hold both values.
  public static ShoppingListAnalytics newInstance(Telemeter telemeter,
      CouponAnalyticAction couponAnalyticAction) {
    return new ShoppingListAnalytics(telemeter, couponAnalyticAction);
  }
}
