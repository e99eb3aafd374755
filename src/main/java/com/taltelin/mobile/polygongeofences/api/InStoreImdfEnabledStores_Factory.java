/*
 * Dagger Factory that builds InStoreImdfEnabledStores from the application environment component,
 * the banner and a PolygonGeofenceProvider. Each get() resolves the three providers anew and hands
 * them to newInstance, so every call constructs a new object. Whether the injected pieces are
 * shared across calls depends on the bindings behind the providers.
 */
package com.taltelin.mobile.polygongeofences.api;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InStoreImdfEnabledStores_Factory implements Factory<InStoreImdfEnabledStores> {
  private final Provider<ApplicationEnvironmentComponent> environmentProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<PolygonGeofenceProvider> polygonGeoFenceProvider;

  public InStoreImdfEnabledStores_Factory(
      Provider<ApplicationEnvironmentComponent> environmentProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<PolygonGeofenceProvider> polygonGeoFenceProvider) {
    this.environmentProvider = environmentProvider;
    this.bannerProvider = bannerProvider;
    this.polygonGeoFenceProvider = polygonGeoFenceProvider;
  }

  @Override
  public InStoreImdfEnabledStores get() {
    // Resolution order matches the constructor: environment, banner, polygon geofence provider.
    return newInstance(environmentProvider.get(), bannerProvider.get(), polygonGeoFenceProvider.get());
  }

  public static InStoreImdfEnabledStores_Factory create(
      Provider<ApplicationEnvironmentComponent> environmentProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<PolygonGeofenceProvider> polygonGeoFenceProvider) {
    return new InStoreImdfEnabledStores_Factory(environmentProvider, bannerProvider, polygonGeoFenceProvider);
  }

  // Used by get(), and callable directly when the three dependencies are already in hand, skipping
  // the providers.
  public static InStoreImdfEnabledStores newInstance(
      ApplicationEnvironmentComponent environment, TaltelinBanner banner,
      PolygonGeofenceProvider polygonGeoFenceProvider) {
    return new InStoreImdfEnabledStores(environment, banner, polygonGeoFenceProvider);
  }
}
