/*
 * Builds AmpAlertsServiceManager for Dagger from an AmpServiceManager, an AlertsCache and a
 * kotlinx CoroutineDispatcher. get() reads all three providers and passes the values to
 * newInstance, which calls the constructor. The AlertsCache provider is typically the one built by
 * AlertsCache_Factory, so this factory sits above it in the same graph. Each get() call returns a
 * new instance.
 */
package com.taltelin.mobile.alerts.network;

import com.taltelin.mobile.amp.service.AmpServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmpAlertsServiceManager_Factory implements Factory<AmpAlertsServiceManager> {
  private final Provider<AmpServiceManager> ampServiceManagerProvider;

  private final Provider<AlertsCache> alertsCacheProvider;

  // Supplies the coroutine dispatcher that the service manager receives. Which dispatcher that is
  // depends on the binding that feeds this provider.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AmpAlertsServiceManager_Factory(Provider<AmpServiceManager> ampServiceManagerProvider,
      Provider<AlertsCache> alertsCacheProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.ampServiceManagerProvider = ampServiceManagerProvider;
    this.alertsCacheProvider = alertsCacheProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AmpAlertsServiceManager get() {
    // The providers are read in argument order: service manager, then cache, then dispatcher.
    return newInstance(ampServiceManagerProvider.get(), alertsCacheProvider.get(), dispatcherProvider.get());
  }

  public static AmpAlertsServiceManager_Factory create(
      Provider<AmpServiceManager> ampServiceManagerProvider,
      Provider<AlertsCache> alertsCacheProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AmpAlertsServiceManager_Factory(ampServiceManagerProvider, alertsCacheProvider, dispatcherProvider);
  }

  // Builds the service manager directly from ready objects, skipping the providers.
  public static AmpAlertsServiceManager newInstance(AmpServiceManager ampServiceManager,
      AlertsCache alertsCache, CoroutineDispatcher dispatcher) {
    return new AmpAlertsServiceManager(ampServiceManager, alertsCache, dispatcher);
  }
}
