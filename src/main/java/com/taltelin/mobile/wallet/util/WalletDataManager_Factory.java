/*
 * Supplies WalletDataManager instances from one ApplicationEnvironmentComponent provider. Each get
 * asks appEnvProvider for a component and passes it to newInstance, which calls the
 * WalletDataManager constructor.
 */
package com.taltelin.mobile.wallet.util;

import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletDataManager_Factory implements Factory<WalletDataManager> {
  private final Provider<ApplicationEnvironmentComponent> appEnvProvider;

  public WalletDataManager_Factory(Provider<ApplicationEnvironmentComponent> appEnvProvider) {
    this.appEnvProvider = appEnvProvider;
  }

  @Override
  public WalletDataManager get() {
    // A new manager is built on every call.
    return newInstance(appEnvProvider.get());
  }

  public static WalletDataManager_Factory create(
      Provider<ApplicationEnvironmentComponent> appEnvProvider) {
    return new WalletDataManager_Factory(appEnvProvider);
  }

  /**
   * Builds a manager directly from a component the caller already holds.
   */
  public static WalletDataManager newInstance(
      ApplicationEnvironmentComponent applicationEnvironment) {
    return new WalletDataManager(applicationEnvironment);
  }
}
