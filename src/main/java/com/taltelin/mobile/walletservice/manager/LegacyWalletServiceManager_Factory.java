/*
 * Creates LegacyWalletServiceManager objects from a customer profile repository and a
 * LegacyWalletApi. Each is fetched from its stored provider only when get is called.
 */
package com.taltelin.mobile.walletservice.manager;

import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.walletservice.service.LegacyWalletApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LegacyWalletServiceManager_Factory implements Factory<LegacyWalletServiceManager> {
  private final Provider<CustomerProfileRepository> customerProfileRepoProvider;

  private final Provider<LegacyWalletApi> walletApiProvider;

  public LegacyWalletServiceManager_Factory(
      Provider<CustomerProfileRepository> customerProfileRepoProvider,
      Provider<LegacyWalletApi> walletApiProvider) {
    this.customerProfileRepoProvider = customerProfileRepoProvider;
    this.walletApiProvider = walletApiProvider;
  }

  @Override
  public LegacyWalletServiceManager get() {
    // The repository is resolved before the API, which matches the constructor order. Every call
    // yields a new manager.
    return newInstance(customerProfileRepoProvider.get(), walletApiProvider.get());
  }

  public static LegacyWalletServiceManager_Factory create(
      Provider<CustomerProfileRepository> customerProfileRepoProvider,
      Provider<LegacyWalletApi> walletApiProvider) {
    return new LegacyWalletServiceManager_Factory(customerProfileRepoProvider, walletApiProvider);
  }

  public static LegacyWalletServiceManager newInstance(
      CustomerProfileRepository customerProfileRepo, LegacyWalletApi walletApi) {
    // Direct construction from already-resolved values. get calls this, so construction lives in
    // one place, and nulls pass straight to the constructor unchecked.
    return new LegacyWalletServiceManager(customerProfileRepo, walletApi);
  }
}
