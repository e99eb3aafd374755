/*
 * Builds TogglesWithOverride objects for Dagger by wrapping a ProductionToggles taken from the
 * stored provider. Each get() call fetches one ProductionToggles and constructs a new wrapper
 * around it through newInstance.
 */
package com.taltelin.mobile.toggle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TogglesWithOverride_Factory implements Factory<TogglesWithOverride> {
  private final Provider<ProductionToggles> productionTogglesProvider;

  public TogglesWithOverride_Factory(Provider<ProductionToggles> productionTogglesProvider) {
    this.productionTogglesProvider = productionTogglesProvider;
  }

  @Override
  public TogglesWithOverride get() {
    // The provider is read here rather than at construction, so its binding resolves on each get()
    // call.
    return newInstance(productionTogglesProvider.get());
  }

  public static TogglesWithOverride_Factory create(
      Provider<ProductionToggles> productionTogglesProvider) {
    return new TogglesWithOverride_Factory(productionTogglesProvider);
  }

  /**
   * Takes a ProductionToggles directly and skips the provider.
   */
  public static TogglesWithOverride newInstance(ProductionToggles productionToggles) {
    return new TogglesWithOverride(productionToggles);
  }
}
