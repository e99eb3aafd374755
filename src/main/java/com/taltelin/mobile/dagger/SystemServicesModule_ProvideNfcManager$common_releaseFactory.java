/*
 * Supplies an NfcManager: get() takes a fresh Context from the provider and delegates to
 * provideNfcManager$common_release on the stored SystemServicesModule. No value is retained
 * between calls, and create() only wraps the constructor.
 */
package com.taltelin.mobile.dagger;

import android.content.Context;
import android.nfc.NfcManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SystemServicesModule_ProvideNfcManager$common_releaseFactory implements Factory<NfcManager> {
  private final SystemServicesModule module;

  /**
   * Queried once per get(); the provider decides whether that Context is shared.
   */
  private final Provider<Context> contextProvider;

  public SystemServicesModule_ProvideNfcManager$common_releaseFactory(
      SystemServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NfcManager get() {
    return provideNfcManager$common_release(module, contextProvider.get());
  }

  public static SystemServicesModule_ProvideNfcManager$common_releaseFactory create(
      SystemServicesModule module, Provider<Context> contextProvider) {
    return new SystemServicesModule_ProvideNfcManager$common_releaseFactory(module, contextProvider);
  }

  public static NfcManager provideNfcManager$common_release(SystemServicesModule $this,
      Context context) {
    // A null result throws a NullPointerException here, so no injection site receives a null
    // NfcManager.
    return Preconditions.checkNotNullFromProvides($this.provideNfcManager$common_release(context));
  }
}
