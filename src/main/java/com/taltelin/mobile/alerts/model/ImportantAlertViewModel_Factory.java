/*
 * Builds ImportantAlertViewModel for Dagger from three dependencies: a TaltelinBanner, an
 * AmpAlertsServiceManager and a Telemeter. get() pulls one value from each provider and hands them
 * to newInstance, which calls the constructor. create wraps the providers into a factory, and a
 * component can hold that factory. Every get() call produces a new view model.
 */
package com.taltelin.mobile.alerts.model;

import com.taltelin.mobile.alerts.network.AmpAlertsServiceManager;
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
public final class ImportantAlertViewModel_Factory implements Factory<ImportantAlertViewModel> {
  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<AmpAlertsServiceManager> ampAlertsServiceManagerProvider;

  private final Provider<Telemeter> telemeterProvider;

  public ImportantAlertViewModel_Factory(Provider<TaltelinBanner> bannerProvider,
      Provider<AmpAlertsServiceManager> ampAlertsServiceManagerProvider,
      Provider<Telemeter> telemeterProvider) {
    this.bannerProvider = bannerProvider;
    this.ampAlertsServiceManagerProvider = ampAlertsServiceManagerProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public ImportantAlertViewModel get() {
    // The providers are read in the constructor's parameter order (banner, service manager,
    // telemeter), so any side effects of a provider happen in that order.
    return newInstance(bannerProvider.get(), ampAlertsServiceManagerProvider.get(), telemeterProvider.get());
  }

  public static ImportantAlertViewModel_Factory create(Provider<TaltelinBanner> bannerProvider,
      Provider<AmpAlertsServiceManager> ampAlertsServiceManagerProvider,
      Provider<Telemeter> telemeterProvider) {
    return new ImportantAlertViewModel_Factory(bannerProvider, ampAlertsServiceManagerProvider, telemeterProvider);
  }

  // Callers that already hold the three objects can use this to skip the providers. The arguments
  // go unchanged into the constructor.
  public static ImportantAlertViewModel newInstance(TaltelinBanner banner,
      AmpAlertsServiceManager ampAlertsServiceManager, Telemeter telemeter) {
    return new ImportantAlertViewModel(banner, ampAlertsServiceManager, telemeter);
  }
}
