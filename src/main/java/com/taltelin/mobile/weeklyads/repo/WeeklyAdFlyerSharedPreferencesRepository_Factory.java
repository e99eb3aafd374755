/*
 * Creates the shared-preferences repository for weekly ad flyers on demand, resolving its single
 * TaltelinContext dependency only when get() is called and returning a new repository each time.
 */
package com.taltelin.mobile.weeklyads.repo;

import com.taltelin.mobile.context.TaltelinContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WeeklyAdFlyerSharedPreferencesRepository from a TaltelinContext supplied by the provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeeklyAdFlyerSharedPreferencesRepository_Factory implements Factory<WeeklyAdFlyerSharedPreferencesRepository> {
  // Kept as a provider so the context is fetched at each get() rather than when the factory is
  // built.
  private final Provider<TaltelinContext> taltelinContextProvider;

  public WeeklyAdFlyerSharedPreferencesRepository_Factory(
      Provider<TaltelinContext> taltelinContextProvider) {
    this.taltelinContextProvider = taltelinContextProvider;
  }

  @Override
  public WeeklyAdFlyerSharedPreferencesRepository get() {
    return newInstance(taltelinContextProvider.get());
  }

  public static WeeklyAdFlyerSharedPreferencesRepository_Factory create(
      Provider<TaltelinContext> taltelinContextProvider) {
    return new WeeklyAdFlyerSharedPreferencesRepository_Factory(taltelinContextProvider);
  }

  // Direct construction path for callers that already hold a TaltelinContext; get() routes through
  // it too.
  public static WeeklyAdFlyerSharedPreferencesRepository newInstance(
      TaltelinContext taltelinContext) {
    return new WeeklyAdFlyerSharedPreferencesRepository(taltelinContext);
  }
}
