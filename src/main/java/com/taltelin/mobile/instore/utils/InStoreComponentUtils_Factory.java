/*
 * Builds InStoreComponentUtils objects for the dependency graph from four providers: preferences,
 * configuration, banner and the IMDF-enabled store list. The constructor and create only store the
 * providers, and nothing is resolved until get() runs. get() pulls one value from each provider
 * and passes them to newInstance, the only place here that calls the InStoreComponentUtils
 * constructor.
 */
package com.taltelin.mobile.instore.utils;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.polygongeofences.api.InStoreImdfEnabledStores;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InStoreComponentUtils_Factory implements Factory<InStoreComponentUtils> {
  /**
   * Providers are kept instead of values so that each dependency is looked up when an object is
   * built, not when the factory is wired.
   */
  private final Provider<InStorePreferences> inStorePreferencesProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<InStoreImdfEnabledStores> inStoreImdfEnabledStoresProvider;

  public InStoreComponentUtils_Factory(
      Provider<InStorePreferences> inStorePreferencesProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<InStoreImdfEnabledStores> inStoreImdfEnabledStoresProvider) {
    this.inStorePreferencesProvider = inStorePreferencesProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.bannerProvider = bannerProvider;
    this.inStoreImdfEnabledStoresProvider = inStoreImdfEnabledStoresProvider;
  }

  /**
   * Each call asks every provider again and returns a new InStoreComponentUtils. Whether the
   * arguments are shared across calls depends on how each provider is scoped. Java evaluates the
   * arguments left to right, so preferences are fetched first.
   */
  @Override
  public InStoreComponentUtils get() {
    return newInstance(inStorePreferencesProvider.get(), configurationComponentProvider.get(), bannerProvider.get(), inStoreImdfEnabledStoresProvider.get());
  }

  public static InStoreComponentUtils_Factory create(
      Provider<InStorePreferences> inStorePreferencesProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<InStoreImdfEnabledStores> inStoreImdfEnabledStoresProvider) {
    return new InStoreComponentUtils_Factory(inStorePreferencesProvider, configurationComponentProvider, bannerProvider, inStoreImdfEnabledStoresProvider);
  }

  /**
   * Takes ready-made values in the constructor's own order, so code that already holds the
   * instances can skip the providers entirely.
   */
  public static InStoreComponentUtils newInstance(InStorePreferences inStorePreferences,
      ConfigurationComponent configurationComponent, TaltelinBanner banner,
      InStoreImdfEnabledStores inStoreImdfEnabledStores) {
    return new InStoreComponentUtils(inStorePreferences, configurationComponent, banner, inStoreImdfEnabledStores);
  }
}
