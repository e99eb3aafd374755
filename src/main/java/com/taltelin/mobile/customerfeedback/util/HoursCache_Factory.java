/*
 * Supplies HoursCache objects built around a TaltelinPreferencesManager, resolving that manager
 * from its provider only when a cache is requested.
 */
package com.taltelin.mobile.customerfeedback.util;

import com.taltelin.mobile.context.TaltelinPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates HoursCache around a TaltelinPreferencesManager. Each get() builds a new HoursCache unless
 * a scope is applied elsewhere.
 */
@DaggerGenerated
public final class HoursCache_Factory implements Factory<HoursCache> {
  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  public HoursCache_Factory(
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider) {
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
  }

  @Override
  public HoursCache get() {
    // The manager is fetched on each call, so the provider decides whether caches share one
    // manager or get separate ones.
    return newInstance(taltelinPreferencesManagerProvider.get());
  }

  public static HoursCache_Factory create(
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider) {
    return new HoursCache_Factory(taltelinPreferencesManagerProvider);
  }

  /**
   * Lets a caller that already holds the manager build a cache without going through any provider.
   */
  public static HoursCache newInstance(TaltelinPreferencesManager taltelinPreferencesManager) {
    return new HoursCache(taltelinPreferencesManager);
  }
}
