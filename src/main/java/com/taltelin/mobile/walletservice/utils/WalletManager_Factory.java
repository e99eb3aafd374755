/*
 * Creates WalletManager objects that receive both a LegacyWalletServiceManager and a
 * WalletServiceManager. Both providers are stored at construction and resolved on every get call.
 * The legacy one is resolved first, which is also the constructor order.
 */
package com.taltelin.mobile.walletservice.utils;

import com.taltelin.mobile.walletservice.manager.LegacyWalletServiceManager;
import com.taltelin.mobile.walletservice.manager.WalletServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletManager_Factory implements Factory<WalletManager> {
  private final Provider<LegacyWalletServiceManager> legacyWalletServiceManagerProvider;

  private final Provider<WalletServiceManager> walletServiceManagerProvider;

  public WalletManager_Factory(Provider<LegacyWalletServiceManager> legacyWalletServiceManagerProvider,
      Provider<WalletServiceManager> walletServiceManagerProvider) {
    this.legacyWalletServiceManagerProvider = legacyWalletServiceManagerProvider;
    this.walletServiceManagerProvider = walletServiceManagerProvider;
  }

  @Override
  public WalletManager get() {
    // Because the providers are consulted on each call, two WalletManagers share service managers
    // only if those providers return the same instances.
    return newInstance(legacyWalletServiceManagerProvider.get(), walletServiceManagerProvider.get());
  }

  public static WalletManager_Factory create(
      Provider<LegacyWalletServiceManager> legacyWalletServiceManagerProvider,
      Provider<WalletServiceManager> walletServiceManagerProvider) {
    return new WalletManager_Factory(legacyWalletServiceManagerProvider, walletServiceManagerProvider);
  }

  public static WalletManager newInstance(LegacyWalletServiceManager legacyWalletServiceManager,
      WalletServiceManager walletServiceManager) {
    // Builds from already-resolved managers with no null check. get delegates here, so the two
    // must change together if the constructor changes.
    return new WalletManager(legacyWalletServiceManager, walletServiceManager);
  }
}
