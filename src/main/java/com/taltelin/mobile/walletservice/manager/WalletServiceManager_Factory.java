/*
 * Creates WalletServiceManager objects from three providers: a customer profile repository, a
 * WalletApi and a configuration component. The providers are stored at construction, and each is
 * asked for a value on every get call. The factory itself never holds a resolved dependency.
 */
package com.taltelin.mobile.walletservice.manager;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.walletservice.service.WalletApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletServiceManager_Factory implements Factory<WalletServiceManager> {
  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  private final Provider<WalletApi> walletApiProvider;

  /**
   * Unlike the legacy manager's factory, this one also needs a ConfigurationComponent. That is the
   * same type the card management view model receives.
   */
  private final Provider<ConfigurationComponent> configurationComponentProvider;

  public WalletServiceManager_Factory(
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<WalletApi> walletApiProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
    this.walletApiProvider = walletApiProvider;
    this.configurationComponentProvider = configurationComponentProvider;
  }

  @Override
  public WalletServiceManager get() {
    // Resolves the three providers in constructor order, repository first, and returns a new
    // manager on each call.
    return newInstance(customerProfileRepositoryProvider.get(), walletApiProvider.get(), configurationComponentProvider.get());
  }

  public static WalletServiceManager_Factory create(
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider,
      Provider<WalletApi> walletApiProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    return new WalletServiceManager_Factory(customerProfileRepositoryProvider, walletApiProvider, configurationComponentProvider);
  }

  public static WalletServiceManager newInstance(
      CustomerProfileRepository customerProfileRepository, WalletApi walletApi,
      ConfigurationComponent configurationComponent) {
    // Used by get, and usable on its own when the three values are already at hand. It does no
    // null checks, so a null is passed unchanged to the WalletServiceManager constructor.
    return new WalletServiceManager(customerProfileRepository, walletApi, configurationComponent);
  }
}
