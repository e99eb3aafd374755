/*
 * Creates PharmacyLocatorManager objects that combine a PharmacyLocatorService with a
 * StoreServiceManager. Both providers are stored at construction. On each call, get() reads the
 * pharmacy service first and the store service second, then hands both to newInstance, which
 * passes them to the constructor in that order. The static create wraps providers, and newInstance
 * accepts ready services.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.util;

import com.taltelin.mobile.pharmacy.newpharmacylocator.service.PharmacyLocatorService;
import com.taltelin.mobile.store.service.StoreServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PharmacyLocatorManager_Factory implements Factory<PharmacyLocatorManager> {
  private final Provider<PharmacyLocatorService> pharmacyServiceProvider;

  private final Provider<StoreServiceManager> storeServiceProvider;

  public PharmacyLocatorManager_Factory(
      Provider<PharmacyLocatorService> pharmacyServiceProvider,
      Provider<StoreServiceManager> storeServiceProvider) {
    this.pharmacyServiceProvider = pharmacyServiceProvider;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public PharmacyLocatorManager get() {
    // Each call builds a new manager. The two arguments have different types, so swapping them in
    // the constructor call would fail to compile rather than silently mix them up.
    return newInstance(pharmacyServiceProvider.get(), storeServiceProvider.get());
  }

  public static PharmacyLocatorManager_Factory create(
      Provider<PharmacyLocatorService> pharmacyServiceProvider,
      Provider<StoreServiceManager> storeServiceProvider) {
    return new PharmacyLocatorManager_Factory(pharmacyServiceProvider, storeServiceProvider);
  }

  // The parameter named storeService carries a StoreServiceManager, which is passed straight to
  // the constructor.
  public static PharmacyLocatorManager newInstance(PharmacyLocatorService pharmacyService,
      StoreServiceManager storeService) {
    return new PharmacyLocatorManager(pharmacyService, storeService);
  }
}
