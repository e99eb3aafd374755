/*
 * Supplies ToastingLaunchStrategy instances built from a context provider. create stores the
 * provider, and get builds through newInstance.
 */
package com.taltelin.mobile.ui.navigation.strategies;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ToastingLaunchStrategy_Factory implements Factory<ToastingLaunchStrategy> {
  private final Provider<Context> contextProvider;

  public ToastingLaunchStrategy_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastingLaunchStrategy get() {
    // Reads the context from the provider on each call and returns a new strategy.
    return newInstance(contextProvider.get());
  }

  public static ToastingLaunchStrategy_Factory create(Provider<Context> contextProvider) {
    return new ToastingLaunchStrategy_Factory(contextProvider);
  }

  /**
   * Builds the strategy from a given context without a provider.
   */
  public static ToastingLaunchStrategy newInstance(Context context) {
    return new ToastingLaunchStrategy(context);
  }
}
