/*
 * Supplies InStorePreferences from a single TaltelinPreferencesManager provider, which is read
 * only when get() is called.
 */
package com.taltelin.mobile.instore.utils;

import com.taltelin.mobile.context.TaltelinPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates an InStorePreferences that wraps the TaltelinPreferencesManager supplied by the provider.
 * Each get() creates a new wrapper.
 */
@DaggerGenerated
public final class InStorePreferences_Factory implements Factory<InStorePreferences> {
  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  public InStorePreferences_Factory(
      Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public InStorePreferences get() {
    return newInstance(preferencesManagerProvider.get());
  }

  public static InStorePreferences_Factory create(
      Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    return new InStorePreferences_Factory(preferencesManagerProvider);
  }

  /**
   * Static path for callers that already hold a manager, with no provider involved. get() ends
   * here too, so both routes build the object the same way.
   */
  public static InStorePreferences newInstance(TaltelinPreferencesManager preferencesManager) {
    return new InStorePreferences(preferencesManager);
  }
}
