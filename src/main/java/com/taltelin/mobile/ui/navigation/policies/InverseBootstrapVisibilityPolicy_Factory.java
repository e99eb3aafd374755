/*
 * Supplies InverseBootstrapVisibilityPolicy instances to the injection graph from a configuration
 * provider and a provider of a bootstrap feature array. create stores both providers once. Each
 * get call then resolves them and passes the values to newInstance.
 */
package com.taltelin.mobile.ui.navigation.policies;

import com.taltelin.mobile.bootstrap.domain.BootstrapFeatureWrapper;
import com.taltelin.mobile.configuration.ConfigurationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InverseBootstrapVisibilityPolicy_Factory implements Factory<InverseBootstrapVisibilityPolicy> {
  private final Provider<ConfigurationComponent> configurationProvider;

  /**
   * Supplies the features handed to the policy as its varargs argument; it is resolved again on
   * every get call.
   */
  private final Provider<BootstrapFeatureWrapper.BootstrapFeature[]> disabledFeaturesProvider;

  public InverseBootstrapVisibilityPolicy_Factory(
      Provider<ConfigurationComponent> configurationProvider,
      Provider<BootstrapFeatureWrapper.BootstrapFeature[]> disabledFeaturesProvider) {
    this.configurationProvider = configurationProvider;
    this.disabledFeaturesProvider = disabledFeaturesProvider;
  }

  @Override
  public InverseBootstrapVisibilityPolicy get() {
    // Java evaluates arguments left to right, so the configuration is fetched before the feature
    // array, and every call returns a new policy.
    return newInstance(configurationProvider.get(), disabledFeaturesProvider.get());
  }

  public static InverseBootstrapVisibilityPolicy_Factory create(
      Provider<ConfigurationComponent> configurationProvider,
      Provider<BootstrapFeatureWrapper.BootstrapFeature[]> disabledFeaturesProvider) {
    return new InverseBootstrapVisibilityPolicy_Factory(configurationProvider, disabledFeaturesProvider);
  }

  /**
   * When given an array, the varargs parameter receives that same array object; a direct call that
   * lists no features passes an empty array.
   */
  public static InverseBootstrapVisibilityPolicy newInstance(ConfigurationComponent configuration,
      BootstrapFeatureWrapper.BootstrapFeature... disabledFeatures) {
    return new InverseBootstrapVisibilityPolicy(configuration, disabledFeatures);
  }
}
