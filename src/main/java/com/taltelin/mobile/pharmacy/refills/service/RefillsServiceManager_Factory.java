/*
 * Supplies RefillsServiceManager to Dagger. get() takes a RefillsApi from the provider and passes
 * it to newInstance, so each call builds a new manager around that api.
 */
package com.taltelin.mobile.pharmacy.refills.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefillsServiceManager_Factory implements Factory<RefillsServiceManager> {
  private final Provider<RefillsApi> apiProvider;

  public RefillsServiceManager_Factory(Provider<RefillsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RefillsServiceManager get() {
    return newInstance(apiProvider.get());
  }

  public static RefillsServiceManager_Factory create(Provider<RefillsApi> apiProvider) {
    return new RefillsServiceManager_Factory(apiProvider);
  }

  // Static, so code that already holds an api can build the manager without going through a
  // provider.
  public static RefillsServiceManager newInstance(RefillsApi api) {
    return new RefillsServiceManager(api);
  }
}
