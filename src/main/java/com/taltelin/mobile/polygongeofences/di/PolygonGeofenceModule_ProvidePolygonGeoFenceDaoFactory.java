/*
 * Supplies the PolygonGeofenceDao by asking the module to derive it from a PolygonDatabase. The
 * database is resolved from its provider only when a DAO is requested, not when the factory is
 * built. Each get() calls the module again.
 */
package com.taltelin.mobile.polygongeofences.di;

import com.taltelin.mobile.polygongeofences.room.PolygonDatabase;
import com.taltelin.mobile.polygongeofences.room.PolygonGeofenceDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PolygonGeofenceModule_ProvidePolygonGeoFenceDaoFactory implements Factory<PolygonGeofenceDao> {
  private final PolygonGeofenceModule module;

  private final Provider<PolygonDatabase> polygonDatabaseProvider;

  public PolygonGeofenceModule_ProvidePolygonGeoFenceDaoFactory(PolygonGeofenceModule module,
      Provider<PolygonDatabase> polygonDatabaseProvider) {
    this.module = module;
    this.polygonDatabaseProvider = polygonDatabaseProvider;
  }

  @Override
  public PolygonGeofenceDao get() {
    // Fetching the database here rather than in the constructor keeps the factory cheap to create
    // and delays resolving the database until first use.
    return providePolygonGeoFenceDao(module, polygonDatabaseProvider.get());
  }

  public static PolygonGeofenceModule_ProvidePolygonGeoFenceDaoFactory create(
      PolygonGeofenceModule module, Provider<PolygonDatabase> polygonDatabaseProvider) {
    return new PolygonGeofenceModule_ProvidePolygonGeoFenceDaoFactory(module, polygonDatabaseProvider);
  }

  public static PolygonGeofenceDao providePolygonGeoFenceDao(PolygonGeofenceModule instance,
      PolygonDatabase polygonDatabase) {
    // A null DAO from the module becomes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.providePolygonGeoFenceDao(polygonDatabase));
  }
}
