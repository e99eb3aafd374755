/*
 * Builds BootstrapVisibilityPolicy objects from a configuration, an Operation and an array of
 * bootstrap features. get() pulls each value once per call and forwards them in that order through
 * newInstance to the policy constructor.
 */
package com.taltelin.mobile.ui.navigation.policies;

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper;
import com.taltelin.mobile.configuration.ConfigurationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BootstrapVisibilityPolicy_Factory implements Factory<BootstrapVisibilityPolicy> {
  private final Provider<ConfigurationComponent> configurationProvider;

  // Supplies the Operation passed to the policy as its booleanOperation argument.
  private final Provider<Operation> operationProvider;

  private final Provider<BootstrapFeatureWrapper.BootstrapFeature[]> featuresProvider;

  public BootstrapVisibilityPolicy_Factory(Provider<ConfigurationComponent> configurationProvider,
      Provider<Operation> operationProvider,
      Provider<BootstrapFeatureWrapper.BootstrapFeature[]> featuresProvider) {
    this.configurationProvider = configurationProvider;
    this.operationProvider = operationProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public BootstrapVisibilityPolicy get() {
    // Provider order here mirrors the constructor: configuration, then operation, then features.
    return newInstance(configurationProvider.get(), operationProvider.get(), featuresProvider.get());
  }

  public static BootstrapVisibilityPolicy_Factory create(
      Provider<ConfigurationComponent> configurationProvider,
      Provider<Operation> operationProvider,
      Provider<BootstrapFeatureWrapper.BootstrapFeature[]> featuresProvider) {
    return new BootstrapVisibilityPolicy_Factory(configurationProvider, operationProvider, featuresProvider);
  }

  // The trailing varargs accepts either the provider's array or features listed inline. Listing
  // none gives the constructor a zero-length array.
  public static BootstrapVisibilityPolicy newInstance(ConfigurationComponent configuration,
      Operation booleanOperation,
      BootstrapFeatureWrapper.BootstrapFeature... features) {
    return new BootstrapVisibilityPolicy(configuration, booleanOperation, features);
  }
}
