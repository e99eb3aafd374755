/*
 * Supplies BootstrapCustomTabLaunchStrategy instances from a context provider and a configuration
 * component provider. create stores the providers, and each get call resolves both and forwards
 * them to newInstance.
 */
package com.taltelin.mobile.ui.navigation.strategies;

import android.content.Context;

import com.taltelin.mobile.configuration.ConfigurationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BootstrapCustomTabLaunchStrategy_Factory implements Factory<BootstrapCustomTabLaunchStrategy> {
  private final Provider<Context> contextProvider;

  /**
   * Holds the source of the configuration component passed as the strategy's second constructor
   * argument.
   */
  private final Provider<ConfigurationComponent> configurationComponentProvider;

  public BootstrapCustomTabLaunchStrategy_Factory(Provider<Context> contextProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    this.contextProvider = contextProvider;
    this.configurationComponentProvider = configurationComponentProvider;
  }

  @Override
  public BootstrapCustomTabLaunchStrategy get() {
    // Resolves the context first and then the configuration component, following Java's
    // left-to-right argument order, and returns a new strategy on each call.
    return newInstance(contextProvider.get(), configurationComponentProvider.get());
  }

  public static BootstrapCustomTabLaunchStrategy_Factory create(
      Provider<Context> contextProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    return new BootstrapCustomTabLaunchStrategy_Factory(contextProvider, configurationComponentProvider);
  }

  /**
   * Builds the strategy from values supplied directly; the configuration parameter takes the same
   * component the provider would otherwise give.
   */
  public static BootstrapCustomTabLaunchStrategy newInstance(Context context,
      ConfigurationComponent configuration) {
    return new BootstrapCustomTabLaunchStrategy(context, configuration);
  }
}
