/*
 * Builds CartDBManager objects for Dagger from a Context and a Telemeter. get() reads both stored
 * providers and hands the values to newInstance, which runs the constructor, while create() only
 * wraps the providers in a new factory.
 */
package com.taltelin.mobile.cart.repository;

import android.content.Context;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CartDBManager_Factory implements Factory<CartDBManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Telemeter> telemeterProvider;

  public CartDBManager_Factory(Provider<Context> contextProvider,
      Provider<Telemeter> telemeterProvider) {
    this.contextProvider = contextProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public CartDBManager get() {
    // Each call asks both providers again and constructs a new CartDBManager, so any sharing of
    // the Context or Telemeter comes only from how those providers are scoped.
    return newInstance(contextProvider.get(), telemeterProvider.get());
  }

  public static CartDBManager_Factory create(Provider<Context> contextProvider,
      Provider<Telemeter> telemeterProvider) {
    return new CartDBManager_Factory(contextProvider, telemeterProvider);
  }

  public static CartDBManager newInstance(Context context, Telemeter telemeter) {
    return new CartDBManager(context, telemeter);
  }
}
