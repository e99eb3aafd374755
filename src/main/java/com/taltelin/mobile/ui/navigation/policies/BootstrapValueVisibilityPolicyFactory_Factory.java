/*
 * Produces BootstrapValueVisibilityPolicyFactory objects, each holding the ConfigurationComponent
 * fetched from the provider during that get() call. Nothing is cached here, so repeated get()
 * calls each build a new factory.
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
public final class BootstrapValueVisibilityPolicyFactory_Factory implements Factory<BootstrapValueVisibilityPolicyFactory> {
  // The only dependency. It is stored unresolved and read once per get().
  private final Provider<ConfigurationComponent> configurationComponentProvider;

  public BootstrapValueVisibilityPolicyFactory_Factory(
      Provider<ConfigurationComponent> configurationComponentProvider) {
    this.configurationComponentProvider = configurationComponentProvider;
  }

  @Override
  public BootstrapValueVisibilityPolicyFactory get() {
    return newInstance(configurationComponentProvider.get());
  }

  public static BootstrapValueVisibilityPolicyFactory_Factory create(
      Provider<ConfigurationComponent> configurationComponentProvider) {
    return new BootstrapValueVisibilityPolicyFactory_Factory(configurationComponentProvider);
  }

  // Takes the component directly, for callers outside the provider graph that need a factory.
  public static BootstrapValueVisibilityPolicyFactory newInstance(
      ConfigurationComponent configurationComponent) {
    return new BootstrapValueVisibilityPolicyFactory(configurationComponent);
  }
}
