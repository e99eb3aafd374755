/*
 * Supplies a ConnectivityManager: get() resolves a Context, then the static helper calls
 * provideConnectivityManager$common_release on the held SystemServicesModule and null-checks the
 * result. Nothing is kept between calls, so two get() calls run the module method twice.
 */
package com.taltelin.mobile.dagger;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SystemServicesModule_ProvideConnectivityManager$common_releaseFactory implements Factory<ConnectivityManager> {
  private final SystemServicesModule module;

  /**
   * Left as a provider so the Context is resolved per request instead of when the factory is
   * built.
   */
  private final Provider<Context> contextProvider;

  public SystemServicesModule_ProvideConnectivityManager$common_releaseFactory(
      SystemServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager$common_release(module, contextProvider.get());
  }

  public static SystemServicesModule_ProvideConnectivityManager$common_releaseFactory create(
      SystemServicesModule module, Provider<Context> contextProvider) {
    return new SystemServicesModule_ProvideConnectivityManager$common_releaseFactory(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager$common_release(
      SystemServicesModule $this, Context context) {
    // Throws a NullPointerException instead of returning null if the module method yields no
    // manager.
    return Preconditions.checkNotNullFromProvides($this.provideConnectivityManager$common_release(context));
  }
}
