/*
 * Supplies WalletUrlHelper instances from one ApplicationEnvironmentComponent provider. Each get
 * passes a fresh component value to newInstance. The WalletUrlHelper constructor reads the current
 * environment once and keeps it. A new helper has none of its payment or card URLs set, so its
 * matching methods that need those URLs throw until the setters are called on that same instance.
 */
package com.taltelin.mobile.wallet.util;

import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WalletUrlHelper_Factory implements Factory<WalletUrlHelper> {
  private final Provider<ApplicationEnvironmentComponent> appEnvironmentComponentProvider;

  public WalletUrlHelper_Factory(
      Provider<ApplicationEnvironmentComponent> appEnvironmentComponentProvider) {
    this.appEnvironmentComponentProvider = appEnvironmentComponentProvider;
  }

  @Override
  public WalletUrlHelper get() {
    // Each call returns a separate helper; URLs set on one helper are not seen by another.
    return newInstance(appEnvironmentComponentProvider.get());
  }

  public static WalletUrlHelper_Factory create(
      Provider<ApplicationEnvironmentComponent> appEnvironmentComponentProvider) {
    return new WalletUrlHelper_Factory(appEnvironmentComponentProvider);
  }

  public static WalletUrlHelper newInstance(
      ApplicationEnvironmentComponent appEnvironmentComponent) {
    return new WalletUrlHelper(appEnvironmentComponent);
  }
}
