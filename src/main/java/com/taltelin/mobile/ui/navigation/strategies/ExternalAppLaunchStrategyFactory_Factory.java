/*
 * Supplies ExternalAppLaunchStrategyFactory objects built from a context provider. create stores
 * the provider, and get builds through newInstance.
 */
package com.taltelin.mobile.ui.navigation.strategies;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExternalAppLaunchStrategyFactory_Factory implements Factory<ExternalAppLaunchStrategyFactory> {
  private final Provider<Context> contextProvider;

  public ExternalAppLaunchStrategyFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExternalAppLaunchStrategyFactory get() {
    // The context provider is queried on every call, and each call returns a new factory object.
    return newInstance(contextProvider.get());
  }

  public static ExternalAppLaunchStrategyFactory_Factory create(Provider<Context> contextProvider) {
    return new ExternalAppLaunchStrategyFactory_Factory(contextProvider);
  }

  /**
   * Builds the factory directly from a context, without a provider.
   */
  public static ExternalAppLaunchStrategyFactory newInstance(Context context) {
    return new ExternalAppLaunchStrategyFactory(context);
  }
}
