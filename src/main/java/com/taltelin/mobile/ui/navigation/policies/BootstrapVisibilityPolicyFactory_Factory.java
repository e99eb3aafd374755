/*
 * Creates BootstrapVisibilityPolicyFactory objects, each built around the ConfigurationComponent
 * the held provider returns at the time get() is called.
 */
package com.taltelin.mobile.ui.navigation.policies;

import com.taltelin.mobile.configuration.ConfigurationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BootstrapVisibilityPolicyFactory_Factory implements Factory<BootstrapVisibilityPolicyFactory> {
  // Resolved lazily, so building this factory does not require the configuration to be ready yet.
  private final Provider<ConfigurationComponent> configurationProvider;

  public BootstrapVisibilityPolicyFactory_Factory(
      Provider<ConfigurationComponent> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public BootstrapVisibilityPolicyFactory get() {
    return newInstance(configurationProvider.get());
  }

  public static BootstrapVisibilityPolicyFactory_Factory create(
      Provider<ConfigurationComponent> configurationProvider) {
    return new BootstrapVisibilityPolicyFactory_Factory(configurationProvider);
  }

  // Lets code that already holds a ConfigurationComponent make the policy factory without going
  // through a provider.
  public static BootstrapVisibilityPolicyFactory newInstance(
      ConfigurationComponent configuration) {
    return new BootstrapVisibilityPolicyFactory(configuration);
  }
}
