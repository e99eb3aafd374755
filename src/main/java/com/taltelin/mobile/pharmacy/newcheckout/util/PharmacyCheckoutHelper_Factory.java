/*
 * Creates PharmacyCheckoutHelper around a PharmacyCheckoutManager. Dagger's Factory is itself a
 * Provider, so the manager provider can be the PharmacyCheckoutManager_Factory below, chaining
 * service to manager to helper.
 */
package com.taltelin.mobile.pharmacy.newcheckout.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PharmacyCheckoutHelper_Factory implements Factory<PharmacyCheckoutHelper> {
  private final Provider<PharmacyCheckoutManager> managerProvider;

  public PharmacyCheckoutHelper_Factory(Provider<PharmacyCheckoutManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PharmacyCheckoutHelper get() {
    // Each call resolves the manager again and wraps it in a new helper.
    return newInstance(managerProvider.get());
  }

  public static PharmacyCheckoutHelper_Factory create(
      Provider<PharmacyCheckoutManager> managerProvider) {
    return new PharmacyCheckoutHelper_Factory(managerProvider);
  }

  public static PharmacyCheckoutHelper newInstance(PharmacyCheckoutManager manager) {
    return new PharmacyCheckoutHelper(manager);
  }
}
