/*
 * Dagger factory that builds a ShoppingListOutwardNavigationRouter around a Telemeter; get
 * resolves the stored provider and delegates to newInstance, which calls the constructor.
 */
package com.taltelin.mobile.shoppinglist.navigator;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShoppingListOutwardNavigationRouter_Factory implements Factory<ShoppingListOutwardNavigationRouter> {
  private final Provider<Telemeter> telemeterProvider;

  public ShoppingListOutwardNavigationRouter_Factory(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public ShoppingListOutwardNavigationRouter get() {
    // The Telemeter is fetched at each get, not when the factory is created, so each call builds a
    // new router and the provider alone decides whether routers share one telemeter.
    return newInstance(telemeterProvider.get());
  }

  public static ShoppingListOutwardNavigationRouter_Factory create(
      Provider<Telemeter> telemeterProvider) {
    return new ShoppingListOutwardNavigationRouter_Factory(telemeterProvider);
  }

  public static ShoppingListOutwardNavigationRouter newInstance(Telemeter telemeter) {
    return new ShoppingListOutwardNavigationRouter(telemeter);
  }
}
