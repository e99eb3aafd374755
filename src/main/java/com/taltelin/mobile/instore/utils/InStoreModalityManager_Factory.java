/*
 * Produces InStoreModalityManager objects from four dependencies: in-store preferences, the LAF
 * service manager, the LAF setter and the LAF selectors. Wiring code calls create or the
 * constructor with providers. get() then resolves all four and builds the manager through
 * newInstance, and any direct caller holding real instances can use newInstance on its own.
 */
package com.taltelin.mobile.instore.utils;

import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.modality.data.LAFSetter;
import com.taltelin.mobile.modality.service.LAFServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InStoreModalityManager_Factory implements Factory<InStoreModalityManager> {
  /**
   * All four providers are final and set once in the constructor, so get() always reads from the
   * same sources.
   */
  private final Provider<InStorePreferences> inStorePreferencesProvider;

  private final Provider<LAFServiceManager> lafServiceManagerProvider;

  private final Provider<LAFSetter> lafSetterProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  public InStoreModalityManager_Factory(Provider<InStorePreferences> inStorePreferencesProvider,
      Provider<LAFServiceManager> lafServiceManagerProvider, Provider<LAFSetter> lafSetterProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.inStorePreferencesProvider = inStorePreferencesProvider;
    this.lafServiceManagerProvider = lafServiceManagerProvider;
    this.lafSetterProvider = lafSetterProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public InStoreModalityManager get() {
    // Resolves the providers left to right and returns a fresh manager each time. If a provider
    // throws, no manager is created.
    return newInstance(inStorePreferencesProvider.get(), lafServiceManagerProvider.get(), lafSetterProvider.get(), lafSelectorsProvider.get());
  }

  public static InStoreModalityManager_Factory create(
      Provider<InStorePreferences> inStorePreferencesProvider,
      Provider<LAFServiceManager> lafServiceManagerProvider, Provider<LAFSetter> lafSetterProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new InStoreModalityManager_Factory(inStorePreferencesProvider, lafServiceManagerProvider, lafSetterProvider, lafSelectorsProvider);
  }

  /**
   * Builds the manager with no lookup or null checks, passing each argument through in this same
   * order.
   */
  public static InStoreModalityManager newInstance(InStorePreferences inStorePreferences,
      LAFServiceManager lafServiceManager, LAFSetter lafSetter, LAFSelectors lafSelectors) {
    return new InStoreModalityManager(inStorePreferences, lafServiceManager, lafSetter, lafSelectors);
  }
}
