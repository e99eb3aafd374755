/*
 * Builds CartSyncAction objects for Dagger from a Context and a CrashlyticsLoggerDelegate, storing
 * both providers and reading them in get() before calling the constructor through newInstance.
 */
package com.taltelin.mobile.cart.repository;

import android.content.Context;

import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CartSyncAction_Factory implements Factory<CartSyncAction> {
  private final Provider<Context> contextProvider;

  /**
   * Held under the name exceptionLogger and passed to the CartSyncAction constructor as its second
   * argument.
   */
  private final Provider<CrashlyticsLoggerDelegate> exceptionLoggerProvider;

  public CartSyncAction_Factory(Provider<Context> contextProvider,
      Provider<CrashlyticsLoggerDelegate> exceptionLoggerProvider) {
    this.contextProvider = contextProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public CartSyncAction get() {
    // A new CartSyncAction is constructed on every call, with both providers queried afresh.
    return newInstance(contextProvider.get(), exceptionLoggerProvider.get());
  }

  public static CartSyncAction_Factory create(Provider<Context> contextProvider,
      Provider<CrashlyticsLoggerDelegate> exceptionLoggerProvider) {
    return new CartSyncAction_Factory(contextProvider, exceptionLoggerProvider);
  }

  public static CartSyncAction newInstance(Context context,
      CrashlyticsLoggerDelegate exceptionLogger) {
    return new CartSyncAction(context, exceptionLogger);
  }
}
