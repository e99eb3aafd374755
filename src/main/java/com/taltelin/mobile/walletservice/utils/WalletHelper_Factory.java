/*
 * Creates WalletHelper objects by fetching a WalletManager from the stored provider on each get
 * call and passing it to the WalletHelper constructor.
 */
package com.taltelin.mobile.walletservice.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletHelper_Factory implements Factory<WalletHelper> {
  private final Provider<WalletManager> walletManagerProvider;

  public WalletHelper_Factory(Provider<WalletManager> walletManagerProvider) {
    this.walletManagerProvider = walletManagerProvider;
  }

  @Override
  public WalletHelper get() {
    // Nothing is cached: each call builds a fresh WalletHelper around whatever WalletManager the
    // provider returns.
    return newInstance(walletManagerProvider.get());
  }

  public static WalletHelper_Factory create(Provider<WalletManager> walletManagerProvider) {
    return new WalletHelper_Factory(walletManagerProvider);
  }

  public static WalletHelper newInstance(WalletManager walletManager) {
    return new WalletHelper(walletManager);
  }
}
