/*
 * Builds a SavingsStreakRepo for Dagger from a provider of the streak API and a provider of
 * savings preferences. Each get resolves both providers, API first, and passes the results to
 * newInstance, which calls the repo constructor, so every get returns a new repo.
 */
package com.taltelin.mobile.savings.streak;

import com.taltelin.mobile.savings.balance.pref.SavingsPreferences;
import com.taltelin.mobile.savings.streak.api.SavingsStreakApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SavingsStreakRepo_Factory implements Factory<SavingsStreakRepo> {
  private final Provider<SavingsStreakApi> savingsStreakApiProvider;

  private final Provider<SavingsPreferences> savingsPreferencesProvider;

  public SavingsStreakRepo_Factory(Provider<SavingsStreakApi> savingsStreakApiProvider,
      Provider<SavingsPreferences> savingsPreferencesProvider) {
    this.savingsStreakApiProvider = savingsStreakApiProvider;
    this.savingsPreferencesProvider = savingsPreferencesProvider;
  }

  /**
   * Neither provider is called before this point, so creating the factory through create or the
   * constructor resolves nothing.
   */
  @Override
  public SavingsStreakRepo get() {
    return newInstance(savingsStreakApiProvider.get(), savingsPreferencesProvider.get());
  }

  public static SavingsStreakRepo_Factory create(
      Provider<SavingsStreakApi> savingsStreakApiProvider,
      Provider<SavingsPreferences> savingsPreferencesProvider) {
    return new SavingsStreakRepo_Factory(savingsStreakApiProvider, savingsPreferencesProvider);
  }

  /**
   * Can be called directly when both dependencies are already resolved, without going through the
   * providers.
   */
  public static SavingsStreakRepo newInstance(SavingsStreakApi savingsStreakApi,
      SavingsPreferences savingsPreferences) {
    return new SavingsStreakRepo(savingsStreakApi, savingsPreferences);
  }
}
