/*
 * Builds WelcomeActivityViewModel instances for Dagger. The factory stores four providers, and
 * each get() pulls one value from each provider and passes them to the view model constructor.
 * create is the static entry point used by generated components. newInstance builds the view model
 * from dependencies that are already resolved.
 */
package com.taltelin.mobile.welcome.viewmodel;

import com.taltelin.mobile.components.network_notification.NetworkMonitor;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.store.StoreManagerComponent;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeActivityViewModel_Factory implements Factory<WelcomeActivityViewModel> {
  // Providers are stored rather than their values, so dependencies are resolved only when get()
  // runs.
  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<StoreManagerComponent> storeManagerProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public WelcomeActivityViewModel_Factory(Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<Telemeter> telemeterProvider, Provider<StoreManagerComponent> storeManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.telemeterProvider = telemeterProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public WelcomeActivityViewModel get() {
    // Every call builds a new view model; whether the four dependencies are shared between calls
    // depends on how their providers are scoped.
    return newInstance(taltelinBannerProvider.get(), telemeterProvider.get(), storeManagerProvider.get(), networkMonitorProvider.get());
  }

  public static WelcomeActivityViewModel_Factory create(Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<Telemeter> telemeterProvider, Provider<StoreManagerComponent> storeManagerProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new WelcomeActivityViewModel_Factory(taltelinBannerProvider, telemeterProvider, storeManagerProvider, networkMonitorProvider);
  }

  // The argument order banner, telemeter, store manager, network monitor must match the
  // WelcomeActivityViewModel constructor.
  public static WelcomeActivityViewModel newInstance(TaltelinBanner taltelinBanner,
      Telemeter telemeter, StoreManagerComponent storeManager, NetworkMonitor networkMonitor) {
    return new WelcomeActivityViewModel(taltelinBanner, telemeter, storeManager, networkMonitor);
  }
}
