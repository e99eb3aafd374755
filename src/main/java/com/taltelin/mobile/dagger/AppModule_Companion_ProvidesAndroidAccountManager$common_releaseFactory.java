/*
 * Supplies the Android AccountManager for a Context taken from the injected provider, via
 * AppModule.Companion.providesAndroidAccountManager$common_release. Nothing is cached here: every
 * get() asks the provider for a Context and calls the module method again.
 */
package com.taltelin.mobile.dagger;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_Companion_ProvidesAndroidAccountManager$common_releaseFactory implements Factory<AccountManager> {
  /**
   * Stored unresolved, so the Context is obtained only when an AccountManager is requested.
   */
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvidesAndroidAccountManager$common_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    return providesAndroidAccountManager$common_release(contextProvider.get());
  }

  public static AppModule_Companion_ProvidesAndroidAccountManager$common_releaseFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvidesAndroidAccountManager$common_releaseFactory(contextProvider);
  }

  public static AccountManager providesAndroidAccountManager$common_release(Context context) {
    // Null from the module method raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesAndroidAccountManager$common_release(context));
  }
}
