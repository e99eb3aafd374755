/*
 * Dagger Factory for PolygonGeofenceService with a single dependency. Each get() resolves the
 * PolygonGeofenceApi provider and passes the result to newInstance, which constructs a new
 * service; create and the constructor only store the provider.
 */
package com.taltelin.mobile.polygongeofences.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PolygonGeofenceService_Factory implements Factory<PolygonGeofenceService> {
  private final Provider<PolygonGeofenceApi> polygonApiProvider;

  public PolygonGeofenceService_Factory(Provider<PolygonGeofenceApi> polygonApiProvider) {
    this.polygonApiProvider = polygonApiProvider;
  }

  @Override
  public PolygonGeofenceService get() {
    return newInstance(polygonApiProvider.get());
  }

  public static PolygonGeofenceService_Factory create(
      Provider<PolygonGeofenceApi> polygonApiProvider) {
    return new PolygonGeofenceService_Factory(polygonApiProvider);
  }

  // Lets a caller build the service from an API instance it already holds.
  public static PolygonGeofenceService newInstance(PolygonGeofenceApi polygonApi) {
    return new PolygonGeofenceService(polygonApi);
  }
}
