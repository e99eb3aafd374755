/*
 * Produces PharmacyLocatorHelper objects around a PharmacyLocatorManager, which get() fetches from
 * the stored provider on each call. The static create and newInstance serve callers holding a
 * provider or a ready manager.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PharmacyLocatorHelper_Factory implements Factory<PharmacyLocatorHelper> {
  private final Provider<PharmacyLocatorManager> managerProvider;

  public PharmacyLocatorHelper_Factory(Provider<PharmacyLocatorManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PharmacyLocatorHelper get() {
    // A new helper is built on every call, even when the provider hands back the same manager each
    // time.
    return newInstance(managerProvider.get());
  }

  public static PharmacyLocatorHelper_Factory create(
      Provider<PharmacyLocatorManager> managerProvider) {
    return new PharmacyLocatorHelper_Factory(managerProvider);
  }

  public static PharmacyLocatorHelper newInstance(PharmacyLocatorManager manager) {
    return new PharmacyLocatorHelper(manager);
  }
}
