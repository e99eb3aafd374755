/*
 * Builds CartActionExecutor instances from four dependencies: a cart helper, a cart-to-list task
 * executor, a cart analytics executor and the preferences manager. get() resolves all four
 * providers and passes the values to newInstance, which calls the constructor. Nothing is kept
 * between calls, so each get() returns a new executor.
 */
package com.taltelin.mobile.shoppinglist.action;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.context.TaltelinPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartActionExecutor_Factory implements Factory<CartActionExecutor> {
  private final Provider<CartHelper> cartHelperProvider;

  // The two executor dependencies come in through providers as well, so this factory never builds
  // them itself. It takes whatever instance those providers return when get() runs.
  private final Provider<CartToListTaskExecutor> cartToListTaskExecutorProvider;

  private final Provider<CartAnalyticsActionExecutor> cartAnalyticsActionExecutorProvider;

  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  public CartActionExecutor_Factory(Provider<CartHelper> cartHelperProvider,
      Provider<CartToListTaskExecutor> cartToListTaskExecutorProvider,
      Provider<CartAnalyticsActionExecutor> cartAnalyticsActionExecutorProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider) {
    this.cartHelperProvider = cartHelperProvider;
    this.cartToListTaskExecutorProvider = cartToListTaskExecutorProvider;
    this.cartAnalyticsActionExecutorProvider = cartAnalyticsActionExecutorProvider;
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
  }

  @Override
  public CartActionExecutor get() {
    // Arguments follow the CartActionExecutor constructor order: cart helper, task executor,
    // analytics executor, preferences. Left-to-right evaluation means a failing provider stops any
    // later ones from being queried.
    return newInstance(cartHelperProvider.get(), cartToListTaskExecutorProvider.get(), cartAnalyticsActionExecutorProvider.get(), taltelinPreferencesManagerProvider.get());
  }

  // Static entry point equivalent to the constructor, with the same four providers in the same
  // order.
  public static CartActionExecutor_Factory create(Provider<CartHelper> cartHelperProvider,
      Provider<CartToListTaskExecutor> cartToListTaskExecutorProvider,
      Provider<CartAnalyticsActionExecutor> cartAnalyticsActionExecutorProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider) {
    return new CartActionExecutor_Factory(cartHelperProvider, cartToListTaskExecutorProvider, cartAnalyticsActionExecutorProvider, taltelinPreferencesManagerProvider);
  }

  public static CartActionExecutor newInstance(CartHelper cartHelper,
      CartToListTaskExecutor cartToListTaskExecutor,
      CartAnalyticsActionExecutor cartAnalyticsActionExecutor,
      TaltelinPreferencesManager taltelinPreferencesManager) {
    // This is the single call of the CartActionExecutor constructor here. Changing its parameters
    // means updating this signature, get(), create and the constructor together.
    return new CartActionExecutor(cartHelper, cartToListTaskExecutor, cartAnalyticsActionExecutor, taltelinPreferencesManager);
  }
}
