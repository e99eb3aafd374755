/*
 * Builds NearbyPolygonGeofenceService instances for Dagger from three providers: location updates,
 * a configuration component and a polygon geofence DAO. The constructor or the static create
 * method stores the providers. Each get call then asks every provider for a value once and hands
 * the three values to newInstance, which calls the service constructor directly. Whether two get
 * calls share one service depends on how the binding that wraps this factory is scoped, not on
 * this class.
 */
package com.taltelin.mobile.polygongeofences.util;

import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.polygongeofences.location.LocationUpdates;
import com.taltelin.mobile.polygongeofences.room.PolygonGeofenceDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NearbyPolygonGeofenceService_Factory implements Factory<NearbyPolygonGeofenceService> {
  private final Provider<LocationUpdates> locationUpdatesProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<PolygonGeofenceDao> polygonGeofenceDaoProvider;

  public NearbyPolygonGeofenceService_Factory(
      Provider<LocationUpdates> locationUpdatesProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<PolygonGeofenceDao> polygonGeofenceDaoProvider) {
    this.locationUpdatesProvider = locationUpdatesProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.polygonGeofenceDaoProvider = polygonGeofenceDaoProvider;
  }

  @Override
  public NearbyPolygonGeofenceService get() {
    // Providers are read in constructor-argument order on every call, so scoped dependencies come
    // back shared while unscoped ones are rebuilt.
    return newInstance(locationUpdatesProvider.get(), configurationComponentProvider.get(), polygonGeofenceDaoProvider.get());
  }

  public static NearbyPolygonGeofenceService_Factory create(
      Provider<LocationUpdates> locationUpdatesProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<PolygonGeofenceDao> polygonGeofenceDaoProvider) {
    return new NearbyPolygonGeofenceService_Factory(locationUpdatesProvider, configurationComponentProvider, polygonGeofenceDaoProvider);
  }

  /**
   * Static so the service can be built from dependencies that are already resolved, without going
   * through providers.
   */
  public static NearbyPolygonGeofenceService newInstance(LocationUpdates locationUpdates,
      ConfigurationComponent configurationComponent, PolygonGeofenceDao polygonGeofenceDao) {
    return new NearbyPolygonGeofenceService(locationUpdates, configurationComponent, polygonGeofenceDao);
  }
}
