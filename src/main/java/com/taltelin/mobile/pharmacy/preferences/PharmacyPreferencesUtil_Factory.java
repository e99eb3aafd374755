/*
 * Builds PharmacyPreferencesUtil objects for Dagger. get takes a TaltelinPreferencesManager from
 * the stored provider and hands it to newInstance, which calls the constructor. Nothing is cached,
 * so each get call builds a new util. create is the static form of the constructor.
 */
package com.taltelin.mobile.pharmacy.preferences;

import com.taltelin.mobile.context.TaltelinPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PharmacyPreferencesUtil_Factory implements Factory<PharmacyPreferencesUtil> {
  private final Provider<TaltelinPreferencesManager> preferenceManagerProvider;

  public PharmacyPreferencesUtil_Factory(
      Provider<TaltelinPreferencesManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public PharmacyPreferencesUtil get() {
    return newInstance(preferenceManagerProvider.get());
  }

  public static PharmacyPreferencesUtil_Factory create(
      Provider<TaltelinPreferencesManager> preferenceManagerProvider) {
    return new PharmacyPreferencesUtil_Factory(preferenceManagerProvider);
  }

  /**
   * newInstance is the single place that calls the util's constructor, so a change to its
   * parameters only needs updating here and in get.
   */
  public static PharmacyPreferencesUtil newInstance(
      TaltelinPreferencesManager preferenceManager) {
    return new PharmacyPreferencesUtil(preferenceManager);
  }
}
