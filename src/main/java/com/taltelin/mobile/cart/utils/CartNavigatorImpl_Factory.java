/*
 * Builds CartNavigatorImpl objects through Dagger's Factory interface by asking the stored Context
 * provider for a Context on each get call, so every call yields a new instance.
 */
package com.taltelin.mobile.cart.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CartNavigatorImpl_Factory implements Factory<CartNavigatorImpl> {
  private final Provider<Context> contextProvider;

  public CartNavigatorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CartNavigatorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static CartNavigatorImpl_Factory create(Provider<Context> contextProvider) {
    return new CartNavigatorImpl_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context; the provider is not involved.
   */
  public static CartNavigatorImpl newInstance(Context context) {
    return new CartNavigatorImpl(context);
  }
}
