/*
 * Supplies PharmacyWalletHelper instances for Dagger. The factory holds a provider for the service
 * manager, and on each get() it pulls a manager from that provider and passes it to the helper's
 * constructor through newInstance.
 */
package com.taltelin.mobile.pharmacy.checkout.wallet.util;

import com.taltelin.mobile.pharmacy.checkout.wallet.service.PharmacyWalletServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PharmacyWalletHelper_Factory implements Factory<PharmacyWalletHelper> {
  private final Provider<PharmacyWalletServiceManager> managerProvider;

  public PharmacyWalletHelper_Factory(Provider<PharmacyWalletServiceManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PharmacyWalletHelper get() {
    // Builds a new helper on every call. Whether the manager is shared between helpers depends on
    // how its provider is scoped.
    return newInstance(managerProvider.get());
  }

  public static PharmacyWalletHelper_Factory create(
      Provider<PharmacyWalletServiceManager> managerProvider) {
    return new PharmacyWalletHelper_Factory(managerProvider);
  }

  public static PharmacyWalletHelper newInstance(PharmacyWalletServiceManager manager) {
    return new PharmacyWalletHelper(manager);
  }
}
