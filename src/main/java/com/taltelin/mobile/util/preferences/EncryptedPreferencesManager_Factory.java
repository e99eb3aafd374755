/*
 * Supplies EncryptedPreferencesManager instances for Dagger injection: get() takes a Context and a
 * TaltelinBanner from the stored providers and hands them to the constructor through newInstance.
 */
package com.taltelin.mobile.util.preferences;

import android.content.Context;

import com.taltelin.mobile.context.TaltelinBanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EncryptedPreferencesManager_Factory implements Factory<EncryptedPreferencesManager> {
  private final Provider<Context> contextProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  public EncryptedPreferencesManager_Factory(Provider<Context> contextProvider,
      Provider<TaltelinBanner> taltelinBannerProvider) {
    this.contextProvider = contextProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
  }

  @Override
  public EncryptedPreferencesManager get() {
    // The providers are queried on every call, so whether instances are shared depends on their
    // scoping.
    return newInstance(contextProvider.get(), taltelinBannerProvider.get());
  }

  // Only stores the providers; nothing is resolved until get() is called.
  public static EncryptedPreferencesManager_Factory create(Provider<Context> contextProvider,
      Provider<TaltelinBanner> taltelinBannerProvider) {
    return new EncryptedPreferencesManager_Factory(contextProvider, taltelinBannerProvider);
  }

  // Constructs directly from ready values, bypassing the providers.
  public static EncryptedPreferencesManager newInstance(Context context, TaltelinBanner taltelinBanner) {
    return new EncryptedPreferencesManager(context, taltelinBanner);
  }
}
