/*
 * Supplies InverseFeatureToggleVisibilityPolicyFactory objects from one configuration provider.
 * create keeps the provider, and get resolves it and builds through newInstance.
 */
package com.taltelin.mobile.ui.navigation.policies;

import com.taltelin.mobile.configuration.ConfigurationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InverseFeatureToggleVisibilityPolicyFactory_Factory implements Factory<InverseFeatureToggleVisibilityPolicyFactory> {
  private final Provider<ConfigurationComponent> configurationProvider;

  public InverseFeatureToggleVisibilityPolicyFactory_Factory(
      Provider<ConfigurationComponent> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public InverseFeatureToggleVisibilityPolicyFactory get() {
    // Each call resolves the configuration provider again and constructs a new factory object, so
    // callers that need one shared instance must keep it themselves.
    return newInstance(configurationProvider.get());
  }

  public static InverseFeatureToggleVisibilityPolicyFactory_Factory create(
      Provider<ConfigurationComponent> configurationProvider) {
    return new InverseFeatureToggleVisibilityPolicyFactory_Factory(configurationProvider);
  }

  public static InverseFeatureToggleVisibilityPolicyFactory newInstance(
      ConfigurationComponent configuration) {
    return new InverseFeatureToggleVisibilityPolicyFactory(configuration);
  }
}
