/*
 * Creates InStoreSwitcher objects from a configuration component and the in-store preferences. The
 * two providers are captured by the constructor or by create. Each get() resolves them,
 * configuration first, and forwards the values to newInstance, which calls the InStoreSwitcher
 * constructor.
 */
package com.taltelin.mobile.instore.utils;

import com.taltelin.mobile.configuration.ConfigurationComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InStoreSwitcher_Factory implements Factory<InStoreSwitcher> {
  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<InStorePreferences> inStorePreferencesProvider;

  public InStoreSwitcher_Factory(
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<InStorePreferences> inStorePreferencesProvider) {
    this.configurationComponentProvider = configurationComponentProvider;
    this.inStorePreferencesProvider = inStorePreferencesProvider;
  }

  @Override
  public InStoreSwitcher get() {
    // A new switcher is returned on every call, even if the providers hand back the same shared
    // dependencies.
    return newInstance(configurationComponentProvider.get(), inStorePreferencesProvider.get());
  }

  public static InStoreSwitcher_Factory create(
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<InStorePreferences> inStorePreferencesProvider) {
    return new InStoreSwitcher_Factory(configurationComponentProvider, inStorePreferencesProvider);
  }

  /**
   * Argument order is configuration, then preferences, to match the InStoreSwitcher constructor.
   */
  public static InStoreSwitcher newInstance(ConfigurationComponent configurationComponent,
      InStorePreferences inStorePreferences) {
    return new InStoreSwitcher(configurationComponent, inStorePreferences);
  }
}
