/*
 * Builds ImportantAlertDetailViewModel for Dagger. get() reads a TaltelinBanner and a Telemeter
 * from their providers and passes them to the constructor through newInstance. Because every get()
 * builds a new view model, whether the banner and telemeter are shared depends only on how their
 * providers are scoped.
 */
package com.taltelin.mobile.alerts.model;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImportantAlertDetailViewModel_Factory implements Factory<ImportantAlertDetailViewModel> {
  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<Telemeter> telemeterProvider;

  public ImportantAlertDetailViewModel_Factory(Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<Telemeter> telemeterProvider) {
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public ImportantAlertDetailViewModel get() {
    // Each call asks both providers again instead of caching, so any scoping rules live in the
    // providers and not here.
    return newInstance(taltelinBannerProvider.get(), telemeterProvider.get());
  }

  public static ImportantAlertDetailViewModel_Factory create(
      Provider<TaltelinBanner> taltelinBannerProvider, Provider<Telemeter> telemeterProvider) {
    return new ImportantAlertDetailViewModel_Factory(taltelinBannerProvider, telemeterProvider);
  }

  // Lets callers that already hold both dependencies build the view model without going through
  // providers.
  public static ImportantAlertDetailViewModel newInstance(TaltelinBanner taltelinBanner,
      Telemeter telemeter) {
    return new ImportantAlertDetailViewModel(taltelinBanner, telemeter);
  }
}
