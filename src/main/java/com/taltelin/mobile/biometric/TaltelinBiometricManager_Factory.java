/*
 * Supplies TaltelinBiometricManager objects to the Dagger graph by taking a Context and an
 * EncryptedPreferencesManager from their providers and passing them, in that order, to the
 * manager's constructor. The instance form waits until get() to look up its dependencies. The
 * static newInstance lets a caller that already holds both dependencies build a manager directly.
 */
package com.taltelin.mobile.biometric;

import android.content.Context;

import com.taltelin.mobile.util.preferences.EncryptedPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for TaltelinBiometricManager; each get() builds a new manager because nothing here
 * caches the result.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaltelinBiometricManager_Factory implements Factory<TaltelinBiometricManager> {
  private final Provider<Context> contextProvider;

  private final Provider<EncryptedPreferencesManager> encryptedPreferencesManagerProvider;

  public TaltelinBiometricManager_Factory(Provider<Context> contextProvider,
      Provider<EncryptedPreferencesManager> encryptedPreferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.encryptedPreferencesManagerProvider = encryptedPreferencesManagerProvider;
  }

  @Override
  public TaltelinBiometricManager get() {
    // Both providers are queried on every call, so the manager gets whatever objects those
    // providers hand out at that moment, and any sharing between managers depends on the
    // providers' scoping.
    return newInstance(contextProvider.get(), encryptedPreferencesManagerProvider.get());
  }

  public static TaltelinBiometricManager_Factory create(Provider<Context> contextProvider,
      Provider<EncryptedPreferencesManager> encryptedPreferencesManagerProvider) {
    return new TaltelinBiometricManager_Factory(contextProvider, encryptedPreferencesManagerProvider);
  }

  public static TaltelinBiometricManager newInstance(Context context,
      EncryptedPreferencesManager encryptedPreferencesManager) {
    return new TaltelinBiometricManager(context, encryptedPreferencesManager);
  }
}
