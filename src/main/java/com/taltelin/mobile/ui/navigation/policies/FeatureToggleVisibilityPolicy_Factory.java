/*
 * Builds FeatureToggleVisibilityPolicy objects from a configuration, an Operation and an array of
 * FeatureSet.FeatureToggle values. It works like the bootstrap variant but takes feature toggles
 * instead of bootstrap features, and it reads all three providers on each get() before calling the
 * constructor through newInstance.
 */
package com.taltelin.mobile.ui.navigation.policies;

import com.taltelin.mobile.FeatureSet;
import com.taltelin.mobile.configuration.ConfigurationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureToggleVisibilityPolicy_Factory implements Factory<FeatureToggleVisibilityPolicy> {
  private final Provider<ConfigurationComponent> configurationProvider;

  private final Provider<Operation> operationProvider;

  // An array binding that the varargs parameter of newInstance accepts without repacking.
  private final Provider<FeatureSet.FeatureToggle[]> featuresProvider;

  public FeatureToggleVisibilityPolicy_Factory(Provider<ConfigurationComponent> configurationProvider,
      Provider<Operation> operationProvider,
      Provider<FeatureSet.FeatureToggle[]> featuresProvider) {
    this.configurationProvider = configurationProvider;
    this.operationProvider = operationProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public FeatureToggleVisibilityPolicy get() {
    // Each call creates a new policy from fresh provider reads, so no instance is shared by this
    // class.
    return newInstance(configurationProvider.get(), operationProvider.get(), featuresProvider.get());
  }

  public static FeatureToggleVisibilityPolicy_Factory create(
      Provider<ConfigurationComponent> configurationProvider,
      Provider<Operation> operationProvider,
      Provider<FeatureSet.FeatureToggle[]> featuresProvider) {
    return new FeatureToggleVisibilityPolicy_Factory(configurationProvider, operationProvider, featuresProvider);
  }

  // Callers may pass toggles one at a time or none at all. An empty list reaches the constructor
  // as a zero-length array.
  public static FeatureToggleVisibilityPolicy newInstance(ConfigurationComponent configuration,
      Operation booleanOperation, FeatureSet.FeatureToggle... features) {
    return new FeatureToggleVisibilityPolicy(configuration, booleanOperation, features);
  }
}
