/*
 * Builds OnMyWayViewModel objects from seven collaborators: the check-in API and preferences, the
 * store service manager, the OnMyWayScenarios object, a GoogleOnMyWayProvider and its analytics,
 * and a coroutine dispatcher. Each get() pulls one value from every Provider and passes them to
 * newInstance, which calls the view model constructor directly. The constructor and create only
 * store providers, so nothing is fetched until get() runs.
 */
package com.taltelin.mobile.onmyway.viewmodels;

import com.taltelin.mobile.arrivals.cache.CheckInPreferences;
import com.taltelin.mobile.checkin.network.CheckInApi;
import com.taltelin.mobile.googleonmyway.GoogleOnMyWayProvider;
import com.taltelin.mobile.googleonmyway.analytics.GoogleOnMyWayAnalytics;
import com.taltelin.mobile.onmyway.domain.OnMyWayScenarios;
import com.taltelin.mobile.store.service.StoreServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnMyWayViewModel_Factory implements Factory<OnMyWayViewModel> {
  private final Provider<CheckInApi> apiProvider;

  private final Provider<CheckInPreferences> prefsProvider;

  private final Provider<StoreServiceManager> storeServiceManagerProvider;

  private final Provider<OnMyWayScenarios> onMyWayScenariosProvider;

  // Named googleLinkProvider although it is a Provider of GoogleOnMyWayProvider. get() unwraps it
  // once, so the view model receives a GoogleOnMyWayProvider, not a Provider.
  private final Provider<GoogleOnMyWayProvider> googleLinkProvider;

  private final Provider<GoogleOnMyWayAnalytics> googleOnMyWayAnalyticsProvider;

  // Whichever CoroutineDispatcher is bound goes straight to the view model, and this class never
  // uses it itself.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public OnMyWayViewModel_Factory(Provider<CheckInApi> apiProvider,
      Provider<CheckInPreferences> prefsProvider,
      Provider<StoreServiceManager> storeServiceManagerProvider,
      Provider<OnMyWayScenarios> onMyWayScenariosProvider,
      Provider<GoogleOnMyWayProvider> googleLinkProvider,
      Provider<GoogleOnMyWayAnalytics> googleOnMyWayAnalyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.storeServiceManagerProvider = storeServiceManagerProvider;
    this.onMyWayScenariosProvider = onMyWayScenariosProvider;
    this.googleLinkProvider = googleLinkProvider;
    this.googleOnMyWayAnalyticsProvider = googleOnMyWayAnalyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public OnMyWayViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in constructor
    // order, each exactly once. Every call returns a new OnMyWayViewModel, so two calls yield two
    // objects even if the providers hand back the same collaborators.
    return newInstance(apiProvider.get(), prefsProvider.get(), storeServiceManagerProvider.get(), onMyWayScenariosProvider.get(), googleLinkProvider.get(), googleOnMyWayAnalyticsProvider.get(), dispatcherProvider.get());
  }

  public static OnMyWayViewModel_Factory create(Provider<CheckInApi> apiProvider,
      Provider<CheckInPreferences> prefsProvider,
      Provider<StoreServiceManager> storeServiceManagerProvider,
      Provider<OnMyWayScenarios> onMyWayScenariosProvider,
      Provider<GoogleOnMyWayProvider> googleLinkProvider,
      Provider<GoogleOnMyWayAnalytics> googleOnMyWayAnalyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new OnMyWayViewModel_Factory(apiProvider, prefsProvider, storeServiceManagerProvider, onMyWayScenariosProvider, googleLinkProvider, googleOnMyWayAnalyticsProvider, dispatcherProvider);
  }

  // The argument order mirrors the OnMyWayViewModel constructor. googleLinkProvider and
  // googleOnMyWayAnalytics are distinct types, so swapping them would not compile.
  public static OnMyWayViewModel newInstance(CheckInApi api, CheckInPreferences prefs,
      StoreServiceManager storeServiceManager, OnMyWayScenarios onMyWayScenarios,
      GoogleOnMyWayProvider googleLinkProvider, GoogleOnMyWayAnalytics googleOnMyWayAnalytics,
      CoroutineDispatcher dispatcher) {
    return new OnMyWayViewModel(api, prefs, storeServiceManager, onMyWayScenarios, googleLinkProvider, googleOnMyWayAnalytics, dispatcher);
  }
}
