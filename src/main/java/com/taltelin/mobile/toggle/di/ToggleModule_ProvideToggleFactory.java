/*
 * Builds the app-wide Toggles object for injection by taking a ProductionToggles and a
 * TogglesWithOverride from their providers and passing both to
 * ToggleModule.INSTANCE.provideToggle.
 */
package com.taltelin.mobile.toggle.di;

import com.taltelin.mobile.toggle.ProductionToggles;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.toggle.TogglesWithOverride;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ToggleModule_ProvideToggleFactory implements Factory<Toggles> {
  private final Provider<ProductionToggles> productionTogglesProvider;

  private final Provider<TogglesWithOverride> withOverrideProvider;

  public ToggleModule_ProvideToggleFactory(
      Provider<ProductionToggles> productionTogglesProvider,
      Provider<TogglesWithOverride> withOverrideProvider) {
    this.productionTogglesProvider = productionTogglesProvider;
    this.withOverrideProvider = withOverrideProvider;
  }

  @Override
  public Toggles get() {
    // Both providers are asked again on every call, so whether the two inputs are shared or fresh
    // depends on how those providers are bound.
    return provideToggle(productionTogglesProvider.get(), withOverrideProvider.get());
  }

  public static ToggleModule_ProvideToggleFactory create(
      Provider<ProductionToggles> productionTogglesProvider,
      Provider<TogglesWithOverride> withOverrideProvider) {
    return new ToggleModule_ProvideToggleFactory(productionTogglesProvider, withOverrideProvider);
  }

  public static Toggles provideToggle(ProductionToggles productionToggles,
      TogglesWithOverride withOverride) {
    // A null from the module method fails here with a NullPointerException instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(ToggleModule.INSTANCE.provideToggle(productionToggles, withOverride));
  }
}
