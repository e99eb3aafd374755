/*
 * Supplies a TelephonyManager: get() fetches a Context and hands it, with the stored
 * SystemServicesModule, to the static helper, which calls provideTelephonyManager$common_release
 * and null-checks its result. The helper is public and static, so the same logic can be reached
 * without a factory instance. Nothing is cached between calls.
 */
package com.taltelin.mobile.dagger;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SystemServicesModule_ProvideTelephonyManager$common_releaseFactory implements Factory<TelephonyManager> {
  private final SystemServicesModule module;

  /**
   * Stored unresolved; the Context is looked up inside each get().
   */
  private final Provider<Context> contextProvider;

  public SystemServicesModule_ProvideTelephonyManager$common_releaseFactory(
      SystemServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManager get() {
    return provideTelephonyManager$common_release(module, contextProvider.get());
  }

  public static SystemServicesModule_ProvideTelephonyManager$common_releaseFactory create(
      SystemServicesModule module, Provider<Context> contextProvider) {
    return new SystemServicesModule_ProvideTelephonyManager$common_releaseFactory(module, contextProvider);
  }

  public static TelephonyManager provideTelephonyManager$common_release(
      SystemServicesModule $this, Context context) {
    // A null manager from the module method becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides($this.provideTelephonyManager$common_release(context));
  }
}
