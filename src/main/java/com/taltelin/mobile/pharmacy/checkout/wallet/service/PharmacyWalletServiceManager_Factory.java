/*
 * Builds PharmacyWalletServiceManager for Dagger from a single PharmacyWalletApi dependency. get()
 * resolves the API provider on each call and passes the result to newInstance(). create() only
 * stores the provider.
 */
package com.taltelin.mobile.pharmacy.checkout.wallet.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PharmacyWalletServiceManager_Factory implements Factory<PharmacyWalletServiceManager> {
  private final Provider<PharmacyWalletApi> apiProvider;

  public PharmacyWalletServiceManager_Factory(Provider<PharmacyWalletApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PharmacyWalletServiceManager get() {
    return newInstance(apiProvider.get());
  }

  public static PharmacyWalletServiceManager_Factory create(Provider<PharmacyWalletApi> apiProvider) {
    return new PharmacyWalletServiceManager_Factory(apiProvider);
  }

  /**
   * Builds the manager directly from an API object that is already in hand.
   */
  public static PharmacyWalletServiceManager newInstance(PharmacyWalletApi api) {
    return new PharmacyWalletServiceManager(api);
  }
}
