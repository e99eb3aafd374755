/*
 * Makes InverseBootstrapVisibilityPolicyFactory objects, each holding the ConfigurationComponent
 * returned by the provider at the time get() runs. Its shape matches the non-inverse bootstrap
 * factory, so the two differ only in the class they construct.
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
public final class InverseBootstrapVisibilityPolicyFactory_Factory implements Factory<InverseBootstrapVisibilityPolicyFactory> {
  // Stored unresolved until get(), so constructing this factory triggers no configuration lookup.
  private final Provider<ConfigurationComponent> configurationProvider;

  public InverseBootstrapVisibilityPolicyFactory_Factory(
      Provider<ConfigurationComponent> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public InverseBootstrapVisibilityPolicyFactory get() {
    return newInstance(configurationProvider.get());
  }

  public static InverseBootstrapVisibilityPolicyFactory_Factory create(
      Provider<ConfigurationComponent> configurationProvider) {
    return new InverseBootstrapVisibilityPolicyFactory_Factory(configurationProvider);
  }

  // Direct construction for callers that already have the component in hand.
  public static InverseBootstrapVisibilityPolicyFactory newInstance(
      ConfigurationComponent configuration) {
    return new InverseBootstrapVisibilityPolicyFactory(configuration);
  }
}
