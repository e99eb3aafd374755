/*
 * Supplies the InStoreImdfDao by passing a PolygonDatabase, resolved from its provider on each
 * get(), to the module's provideStoreImdfDao. The constructor and create() only store references.
 * The static helper makes the module call itself, so it can be used without a factory instance.
 */
package com.taltelin.mobile.polygongeofences.di;

import com.taltelin.mobile.polygongeofences.room.InStoreImdfDao;
import com.taltelin.mobile.polygongeofences.room.PolygonDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PolygonGeofenceModule_ProvideStoreImdfDaoFactory implements Factory<InStoreImdfDao> {
  private final PolygonGeofenceModule module;

  private final Provider<PolygonDatabase> polygonDatabaseProvider;

  public PolygonGeofenceModule_ProvideStoreImdfDaoFactory(PolygonGeofenceModule module,
      Provider<PolygonDatabase> polygonDatabaseProvider) {
    this.module = module;
    this.polygonDatabaseProvider = polygonDatabaseProvider;
  }

  @Override
  public InStoreImdfDao get() {
    return provideStoreImdfDao(module, polygonDatabaseProvider.get());
  }

  public static PolygonGeofenceModule_ProvideStoreImdfDaoFactory create(
      PolygonGeofenceModule module, Provider<PolygonDatabase> polygonDatabaseProvider) {
    return new PolygonGeofenceModule_ProvideStoreImdfDaoFactory(module, polygonDatabaseProvider);
  }

  public static InStoreImdfDao provideStoreImdfDao(PolygonGeofenceModule instance,
      PolygonDatabase polygonDatabase) {
    // Rejects a null DAO with an exception rather than letting it reach injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreImdfDao(polygonDatabase));
  }
}
