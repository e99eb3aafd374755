/*
 * Makes FeatureToggleVisibilityPolicyFactory objects, each given the ConfigurationComponent that
 * the held provider returns when get() is invoked.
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
public final class FeatureToggleVisibilityPolicyFactory_Factory implements Factory<FeatureToggleVisibilityPolicyFactory> {
  // Kept as a provider so that the configuration is fetched per get() rather than when this
  // factory is built.
  private final Provider<ConfigurationComponent> configurationProvider;

  public FeatureToggleVisibilityPolicyFactory_Factory(
      Provider<ConfigurationComponent> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public FeatureToggleVisibilityPolicyFactory get() {
    return newInstance(configurationProvider.get());
  }

  public static FeatureToggleVisibilityPolicyFactory_Factory create(
      Provider<ConfigurationComponent> configurationProvider) {
    return new FeatureToggleVisibilityPolicyFactory_Factory(configurationProvider);
  }

  // Static shortcut that builds the policy factory from a component the caller already has.
  public static FeatureToggleVisibilityPolicyFactory newInstance(
      ConfigurationComponent configuration) {
    return new FeatureToggleVisibilityPolicyFactory(configuration);
  }
}
