/*
 * Builds BootstrapValueVisibilityPolicy objects from a ConfigurationComponent and an array of
 * bootstrap features. get() reads both providers and forwards them to newInstance, which passes
 * them unchanged to the policy constructor.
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
public final class BootstrapValueVisibilityPolicy_Factory implements Factory<BootstrapValueVisibilityPolicy> {
  private final Provider<ConfigurationComponent> configurationComponentProvider;

  // Bound as an array, because the matching constructor parameter is varargs and the array can be
  // passed as is.
  private final Provider<BootstrapFeatureWrapper.BootstrapFeature[]> featuresProvider;

  public BootstrapValueVisibilityPolicy_Factory(
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<BootstrapFeatureWrapper.BootstrapFeature[]> featuresProvider) {
    this.configurationComponentProvider = configurationComponentProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public BootstrapValueVisibilityPolicy get() {
    return newInstance(configurationComponentProvider.get(), featuresProvider.get());
  }

  public static BootstrapValueVisibilityPolicy_Factory create(
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<BootstrapFeatureWrapper.BootstrapFeature[]> featuresProvider) {
    return new BootstrapValueVisibilityPolicy_Factory(configurationComponentProvider, featuresProvider);
  }

  // Because features is varargs, get() passes the provider's array through unchanged. Direct
  // callers may instead list features one by one or pass none, which gives the constructor an
  // empty array.
  public static BootstrapValueVisibilityPolicy newInstance(
      ConfigurationComponent configurationComponent,
      BootstrapFeatureWrapper.BootstrapFeature... features) {
    return new BootstrapValueVisibilityPolicy(configurationComponent, features);
  }
}
