/*
 * Builds LocationServicesDialogViewModel objects from four Providers: a preferences manager, a
 * banner, a Context and an analytics manager. get() resolves them in that order and passes them to
 * newInstance, which calls the view model constructor. Each get() therefore yields a new view
 * model, and the constructor and create only store the providers.
 */
package com.taltelin.mobile.onboarding.features.location;

import android.content.Context;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.context.TaltelinPreferencesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LocationServicesDialogViewModel_Factory implements Factory<LocationServicesDialogViewModel> {
  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  /**
   * The name says application context, but the type is plain Context. Which Context arrives is
   * decided by the binding behind this provider, and newInstance receives it as context.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public LocationServicesDialogViewModel_Factory(
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<Context> applicationContextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LocationServicesDialogViewModel get() {
    // Every call resolves all four providers again. With unscoped bindings, that also creates
    // fresh dependency objects for each view model.
    return newInstance(preferencesManagerProvider.get(), taltelinBannerProvider.get(), applicationContextProvider.get(), analyticsManagerProvider.get());
  }

  public static LocationServicesDialogViewModel_Factory create(
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<TaltelinBanner> taltelinBannerProvider, Provider<Context> applicationContextProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LocationServicesDialogViewModel_Factory(preferencesManagerProvider, taltelinBannerProvider, applicationContextProvider, analyticsManagerProvider);
  }

  public static LocationServicesDialogViewModel newInstance(
      TaltelinPreferencesManager preferencesManager, TaltelinBanner taltelinBanner, Context context,
      AnalyticsManager analyticsManager) {
    // Builds the view model from values the caller already holds, bypassing the providers. Nothing
    // is checked here before the constructor runs.
    return new LocationServicesDialogViewModel(preferencesManager, taltelinBanner, context, analyticsManager);
  }
}
