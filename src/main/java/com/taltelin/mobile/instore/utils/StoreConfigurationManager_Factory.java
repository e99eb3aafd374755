/*
 * Builds StoreConfigurationManager objects from the app preferences manager and the store locator
 * web service. Like the other in-store factories, it holds providers and resolves them only inside
 * get(). The values then go through newInstance, so the static method and get() share a single
 * construction path.
 */
package com.taltelin.mobile.instore.utils;

import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.store.service.ws.StoreLocatorService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StoreConfigurationManager_Factory implements Factory<StoreConfigurationManager> {
  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  private final Provider<StoreLocatorService> storeLocatorServiceProvider;

  public StoreConfigurationManager_Factory(
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<StoreLocatorService> storeLocatorServiceProvider) {
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
    this.storeLocatorServiceProvider = storeLocatorServiceProvider;
  }

  @Override
  public StoreConfigurationManager get() {
    // Both providers are queried on each call, preferences manager first, and a new
    // StoreConfigurationManager is returned every time. A failure in either provider propagates to
    // the caller.
    return newInstance(taltelinPreferencesManagerProvider.get(), storeLocatorServiceProvider.get());
  }

  public static StoreConfigurationManager_Factory create(
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<StoreLocatorService> storeLocatorServiceProvider) {
    return new StoreConfigurationManager_Factory(taltelinPreferencesManagerProvider, storeLocatorServiceProvider);
  }

  /**
   * Direct entry for code that already has both dependencies, passed through in constructor order
   * with no checks.
   */
  public static StoreConfigurationManager newInstance(
      TaltelinPreferencesManager taltelinPreferencesManager,
      StoreLocatorService storeLocatorService) {
    return new StoreConfigurationManager(taltelinPreferencesManager, storeLocatorService);
  }
}
