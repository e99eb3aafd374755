/*
 * Dagger factory for EcommPromoPreferences, whose only dependency is a TaltelinPreferencesManager.
 * create wraps a provider into a factory, and get asks that provider for a manager. newInstance
 * does the construction, both for get and for callers that already hold a manager.
 */
package com.taltelin.mobile.purchasehistory.ecommwidget;

import com.taltelin.mobile.context.TaltelinPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EcommPromoPreferences by taking a fresh value from the provider on each get, so the
 * scoping of TaltelinPreferencesManager decides sharing.
 */
@DaggerGenerated
public final class EcommPromoPreferences_Factory implements Factory<EcommPromoPreferences> {
  private final Provider<TaltelinPreferencesManager> preferencesProvider;

  public EcommPromoPreferences_Factory(Provider<TaltelinPreferencesManager> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EcommPromoPreferences get() {
    return newInstance(preferencesProvider.get());
  }

  public static EcommPromoPreferences_Factory create(
      Provider<TaltelinPreferencesManager> preferencesProvider) {
    return new EcommPromoPreferences_Factory(preferencesProvider);
  }

  /**
   * Builds directly from the given manager with no provider involved, so each call makes a new
   * EcommPromoPreferences.
   */
  public static EcommPromoPreferences newInstance(TaltelinPreferencesManager preferences) {
    return new EcommPromoPreferences(preferences);
  }
}
