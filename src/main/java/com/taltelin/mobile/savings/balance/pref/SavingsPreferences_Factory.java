/*
 * Makes a new SavingsPreferences on every get() by reading the TaltelinPreferencesManager provider
 * and passing the result to the SavingsPreferences constructor.
 */
package com.taltelin.mobile.savings.balance.pref;

import com.taltelin.mobile.context.TaltelinPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps TaltelinPreferencesManager in a SavingsPreferences; the balance, shoppers card and cash-out
 * repos below all depend on this binding.
 */
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SavingsPreferences_Factory implements Factory<SavingsPreferences> {
  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  public SavingsPreferences_Factory(Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public SavingsPreferences get() {
    // Repeated get() calls give separate SavingsPreferences objects, which still share one
    // preferences manager if its provider returns the same instance.
    return newInstance(preferencesManagerProvider.get());
  }

  public static SavingsPreferences_Factory create(
      Provider<TaltelinPreferencesManager> preferencesManagerProvider) {
    return new SavingsPreferences_Factory(preferencesManagerProvider);
  }

  // Callers can use this directly when they already hold the manager.
  public static SavingsPreferences newInstance(TaltelinPreferencesManager preferencesManager) {
    return new SavingsPreferences(preferencesManager);
  }
}
