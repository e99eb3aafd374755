/*
 * Builds PharmacyLocatorListViewModel objects from five dependencies: a helper, analytics,
 * location updates, a Gson and the LocationManager. get() takes one value from each stored
 * provider and passes them to newInstance, so every call returns a new view model. The static
 * create wraps providers, while newInstance takes ready objects and calls the view model
 * constructor with its arguments in the same order the providers are read.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.ui.list;

import android.location.LocationManager;

import com.google.gson.Gson;
import com.taltelin.mobile.pharmacy.newpharmacylocator.util.PharmacyLocatorAnalytics;
import com.taltelin.mobile.pharmacy.newpharmacylocator.util.PharmacyLocatorHelper;
import com.taltelin.mobile.polygongeofences.location.LocationUpdates;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PharmacyLocatorListViewModel_Factory implements Factory<PharmacyLocatorListViewModel> {
  private final Provider<PharmacyLocatorHelper> helperProvider;

  private final Provider<PharmacyLocatorAnalytics> analyticsProvider;

  private final Provider<LocationUpdates> locationUpdatesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public PharmacyLocatorListViewModel_Factory(Provider<PharmacyLocatorHelper> helperProvider,
      Provider<PharmacyLocatorAnalytics> analyticsProvider,
      Provider<LocationUpdates> locationUpdatesProvider, Provider<Gson> gsonProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.helperProvider = helperProvider;
    this.analyticsProvider = analyticsProvider;
    this.locationUpdatesProvider = locationUpdatesProvider;
    this.gsonProvider = gsonProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public PharmacyLocatorListViewModel get() {
    // The providers are read left to right. If any of them throws, no view model is built, and
    // values already fetched from earlier providers are simply dropped.
    return newInstance(helperProvider.get(), analyticsProvider.get(), locationUpdatesProvider.get(), gsonProvider.get(), locationManagerProvider.get());
  }

  public static PharmacyLocatorListViewModel_Factory create(
      Provider<PharmacyLocatorHelper> helperProvider,
      Provider<PharmacyLocatorAnalytics> analyticsProvider,
      Provider<LocationUpdates> locationUpdatesProvider, Provider<Gson> gsonProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new PharmacyLocatorListViewModel_Factory(helperProvider, analyticsProvider, locationUpdatesProvider, gsonProvider, locationManagerProvider);
  }

  // Skips the providers entirely, so a caller holding the five objects, such as a test with stub
  // dependencies, can build the view model directly.
  public static PharmacyLocatorListViewModel newInstance(PharmacyLocatorHelper helper,
      PharmacyLocatorAnalytics analytics, LocationUpdates locationUpdates, Gson gson,
      LocationManager locationManager) {
    return new PharmacyLocatorListViewModel(helper, analytics, locationUpdates, gson, locationManager);
  }
}
