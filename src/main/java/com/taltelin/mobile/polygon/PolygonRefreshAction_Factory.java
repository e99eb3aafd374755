/*
 * Dagger Factory for PolygonRefreshAction that holds providers for the polygon geofence provider,
 * the banner and the configuration component. create wraps them in a new factory. Each get()
 * resolves all three providers and passes the results to newInstance, which calls the constructor,
 * so every call yields a new PolygonRefreshAction.
 */
package com.taltelin.mobile.polygon;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.polygongeofences.api.PolygonGeofenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PolygonRefreshAction_Factory implements Factory<PolygonRefreshAction> {
  // The three providers are only stored here and none is resolved until get(), so building the
  // factory needs none of the dependencies to exist yet.
  private final Provider<PolygonGeofenceProvider> polygonProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  public PolygonRefreshAction_Factory(Provider<PolygonGeofenceProvider> polygonProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    this.polygonProvider = polygonProvider;
    this.bannerProvider = bannerProvider;
    this.configurationComponentProvider = configurationComponentProvider;
  }

  @Override
  public PolygonRefreshAction get() {
    return newInstance(polygonProvider.get(), bannerProvider.get(), configurationComponentProvider.get());
  }

  public static PolygonRefreshAction_Factory create(
      Provider<PolygonGeofenceProvider> polygonProvider, Provider<TaltelinBanner> bannerProvider,
      Provider<ConfigurationComponent> configurationComponentProvider) {
    return new PolygonRefreshAction_Factory(polygonProvider, bannerProvider, configurationComponentProvider);
  }

  // Takes already-resolved dependencies in the constructor's own order: polygon provider, banner,
  // configuration component.
  public static PolygonRefreshAction newInstance(PolygonGeofenceProvider polygonProvider,
      TaltelinBanner banner, ConfigurationComponent configurationComponent) {
    return new PolygonRefreshAction(polygonProvider, banner, configurationComponent);
  }
}
