/*
 * Builds CartHelper objects for Dagger from a preferences manager, a CartManager and a coroutine
 * dispatcher. The three providers are stored at construction and read in get(), and their values
 * are passed in constructor order to newInstance, which calls the CartHelper constructor.
 */
package com.taltelin.mobile.cart.repository;

import com.taltelin.mobile.context.TaltelinPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class CartHelper_Factory implements Factory<CartHelper> {
  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CartHelper_Factory(Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CartHelper get() {
    // Providers are read left to right in constructor parameter order, and a new CartHelper is
    // built on every call; if any provider throws, no CartHelper is created.
    return newInstance(preferencesManagerProvider.get(), cartManagerProvider.get(), dispatcherProvider.get());
  }

  public static CartHelper_Factory create(
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<CartManager> cartManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CartHelper_Factory(preferencesManagerProvider, cartManagerProvider, dispatcherProvider);
  }

  public static CartHelper newInstance(TaltelinPreferencesManager preferencesManager,
      CartManager cartManager, CoroutineDispatcher dispatcher) {
    return new CartHelper(preferencesManager, cartManager, dispatcher);
  }
}
