/*
 * Creates PharmacyCheckoutManager from a PharmacyCheckoutService. get() fetches the service from
 * its provider and hands it to newInstance, producing a new manager on every call.
 */
package com.taltelin.mobile.pharmacy.newcheckout.util;

import com.taltelin.mobile.pharmacy.newcheckout.service.PharmacyCheckoutService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PharmacyCheckoutManager_Factory implements Factory<PharmacyCheckoutManager> {
  private final Provider<PharmacyCheckoutService> serviceProvider;

  public PharmacyCheckoutManager_Factory(Provider<PharmacyCheckoutService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PharmacyCheckoutManager get() {
    // The manager's service comes only from this provider. A null provider throws
    // NullPointerException here, not in the constructor.
    return newInstance(serviceProvider.get());
  }

  public static PharmacyCheckoutManager_Factory create(
      Provider<PharmacyCheckoutService> serviceProvider) {
    return new PharmacyCheckoutManager_Factory(serviceProvider);
  }

  public static PharmacyCheckoutManager newInstance(PharmacyCheckoutService service) {
    return new PharmacyCheckoutManager(service);
  }
}
