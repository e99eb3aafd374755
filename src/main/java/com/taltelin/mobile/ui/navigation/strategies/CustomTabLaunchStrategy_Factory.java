/*
 * Supplies CustomTabLaunchStrategy instances built from a context provider. create stores the
 * provider, and get resolves it through newInstance.
 */
package com.taltelin.mobile.ui.navigation.strategies;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CustomTabLaunchStrategy_Factory implements Factory<CustomTabLaunchStrategy> {
  private final Provider<Context> contextProvider;

  public CustomTabLaunchStrategy_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomTabLaunchStrategy get() {
    // Each call reads the context from the provider and returns a new strategy.
    return newInstance(contextProvider.get());
  }

  public static CustomTabLaunchStrategy_Factory create(Provider<Context> contextProvider) {
    return new CustomTabLaunchStrategy_Factory(contextProvider);
  }

  /**
   * Constructs the strategy from a context already at hand.
   */
  public static CustomTabLaunchStrategy newInstance(Context context) {
    return new CustomTabLaunchStrategy(context);
  }
}
