/*
 * Supplies InverseFeatureToggleVisibilityPolicy instances from a configuration provider and a
 * provider of a feature toggle array. create stores the providers, and each get call resolves both
 * and forwards them to newInstance. newInstance can also be called directly with ready values.
 */
package com.taltelin.mobile.ui.navigation.policies;

import com.taltelin.mobile.FeatureSet;
import com.taltelin.mobile.configuration.ConfigurationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InverseFeatureToggleVisibilityPolicy_Factory implements Factory<InverseFeatureToggleVisibilityPolicy> {
  private final Provider<ConfigurationComponent> configurationProvider;

  /**
   * The toggle array is read anew on each get call and is not cached here.
   */
  private final Provider<FeatureSet.FeatureToggle[]> disabledFeaturesProvider;

  public InverseFeatureToggleVisibilityPolicy_Factory(
      Provider<ConfigurationComponent> configurationProvider,
      Provider<FeatureSet.FeatureToggle[]> disabledFeaturesProvider) {
    this.configurationProvider = configurationProvider;
    this.disabledFeaturesProvider = disabledFeaturesProvider;
  }

  @Override
  public InverseFeatureToggleVisibilityPolicy get() {
    // The configuration provider is queried before the toggle provider because arguments are
    // evaluated left to right, and each call yields a new policy.
    return newInstance(configurationProvider.get(), disabledFeaturesProvider.get());
  }

  public static InverseFeatureToggleVisibilityPolicy_Factory create(
      Provider<ConfigurationComponent> configurationProvider,
      Provider<FeatureSet.FeatureToggle[]> disabledFeaturesProvider) {
    return new InverseFeatureToggleVisibilityPolicy_Factory(configurationProvider, disabledFeaturesProvider);
  }

  /**
   * An array argument reaches the constructor as the same array object; calling with no toggles
   * passes an empty array.
   */
  public static InverseFeatureToggleVisibilityPolicy newInstance(
      ConfigurationComponent configuration, FeatureSet.FeatureToggle... disabledFeatures) {
    return new InverseFeatureToggleVisibilityPolicy(configuration, disabledFeatures);
  }
}
