/*
 * Dagger-generated factory that builds StoreUtil from a configuration component and a store
 * manager component. Both are fetched through providers, so they are resolved only when an
 * instance is requested.
 */
package com.taltelin.mobile.util.app;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.store.StoreManagerComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StoreUtil_Factory implements Factory<StoreUtil> {
  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<StoreManagerComponent> storeManagerProvider;

  public StoreUtil_Factory(
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<StoreManagerComponent> storeManagerProvider) {
    this.configurationComponentProvider = configurationComponentProvider;
    this.storeManagerProvider = storeManagerProvider;
  }

  @Override
  public StoreUtil get() {
    // Each call pulls values from both providers and constructs a new StoreUtil; whether instances
    // share dependencies depends on what the providers return.
    return newInstance(configurationComponentProvider.get(), storeManagerProvider.get());
  }

  public static StoreUtil_Factory create(
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<StoreManagerComponent> storeManagerProvider) {
    return new StoreUtil_Factory(configurationComponentProvider, storeManagerProvider);
  }

  /**
   * Lets callers construct StoreUtil directly from dependencies they have already resolved,
   * without going through the providers.
   */
  public static StoreUtil newInstance(ConfigurationComponent configurationComponent,
      StoreManagerComponent storeManager) {
    return new StoreUtil(configurationComponent, storeManager);
  }
}
