/*
 * Builds a WeeklyAdCircularsRepo from six dependencies for dependency injection. The constructor
 * and create() only store the providers, and nothing is resolved until get(), which asks each
 * provider in turn and passes the results to newInstance(). newInstance() is the one place that
 * calls the repository constructor, so its argument order has to match that constructor's
 * parameters. Because this class keeps no built instance, each get() yields a new repository.
 */
package com.taltelin.mobile.weeklyads.repo;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.weeklyads.service.WeeklyAdsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeeklyAdCircularsRepo_Factory implements Factory<WeeklyAdCircularsRepo> {
  // Providers are held rather than values so each dependency is resolved only when get() runs.
  private final Provider<TaltelinContext> taltelinContextProvider;

  private final Provider<WeeklyAdsDao> weeklyAdsDaoProvider;

  private final Provider<WeeklyAdsApi> weeklyAdsApiProvider;

  private final Provider<WeeklyAdFlyerSharedPreferencesRepository> preferencesProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  public WeeklyAdCircularsRepo_Factory(Provider<TaltelinContext> taltelinContextProvider,
      Provider<WeeklyAdsDao> weeklyAdsDaoProvider,
      Provider<WeeklyAdsApi> weeklyAdsApiProvider,
      Provider<WeeklyAdFlyerSharedPreferencesRepository> preferencesProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider) {
    this.taltelinContextProvider = taltelinContextProvider;
    this.weeklyAdsDaoProvider = weeklyAdsDaoProvider;
    this.weeklyAdsApiProvider = weeklyAdsApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
  }

  @Override
  public WeeklyAdCircularsRepo get() {
    // Providers are resolved left to right in the constructor's parameter order; a provider that
    // throws stops the build before the repository is created.
    return newInstance(taltelinContextProvider.get(), weeklyAdsDaoProvider.get(), weeklyAdsApiProvider.get(), preferencesProvider.get(), taltelinBannerProvider.get(), taltelinPreferencesManagerProvider.get());
  }

  // Static entry that wires the factory from the same six providers in the same order as the
  // constructor.
  public static WeeklyAdCircularsRepo_Factory create(
      Provider<TaltelinContext> taltelinContextProvider, Provider<WeeklyAdsDao> weeklyAdsDaoProvider,
      Provider<WeeklyAdsApi> weeklyAdsApiProvider,
      Provider<WeeklyAdFlyerSharedPreferencesRepository> preferencesProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider) {
    return new WeeklyAdCircularsRepo_Factory(taltelinContextProvider, weeklyAdsDaoProvider, weeklyAdsApiProvider, preferencesProvider, taltelinBannerProvider, taltelinPreferencesManagerProvider);
  }

  // Lets callers that already hold all six dependencies build the repository without any
  // providers.
  public static WeeklyAdCircularsRepo newInstance(TaltelinContext taltelinContext,
      WeeklyAdsDao weeklyAdsDao, WeeklyAdsApi weeklyAdsApi,
      WeeklyAdFlyerSharedPreferencesRepository preferences, TaltelinBanner taltelinBanner,
      TaltelinPreferencesManager taltelinPreferencesManager) {
    return new WeeklyAdCircularsRepo(taltelinContext, weeklyAdsDao, weeklyAdsApi, preferences, taltelinBanner, taltelinPreferencesManager);
  }
}
