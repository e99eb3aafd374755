/*
 * Supplies ProductionToggles objects to Dagger from a ConfigurationComponent provider. The
 * constructor and create() only store the provider. Each get() call asks the provider for a
 * component and passes it to newInstance, which calls the ProductionToggles constructor, so every
 * call builds a new ProductionToggles.
 */
package com.taltelin.mobile.toggle;

import com.taltelin.mobile.configuration.ConfigurationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductionToggles_Factory implements Factory<ProductionToggles> {
  private final Provider<ConfigurationComponent> configurationComponentProvider;

  public ProductionToggles_Factory(
      Provider<ConfigurationComponent> configurationComponentProvider) {
    this.configurationComponentProvider = configurationComponentProvider;
  }

  @Override
  public ProductionToggles get() {
    return newInstance(configurationComponentProvider.get());
  }

  public static ProductionToggles_Factory create(
      Provider<ConfigurationComponent> configurationComponentProvider) {
    return new ProductionToggles_Factory(configurationComponentProvider);
  }

  /**
   * Takes a component directly, without any provider, for callers that already hold one.
   */
  public static ProductionToggles newInstance(ConfigurationComponent configurationComponent) {
    return new ProductionToggles(configurationComponent);
  }
}
