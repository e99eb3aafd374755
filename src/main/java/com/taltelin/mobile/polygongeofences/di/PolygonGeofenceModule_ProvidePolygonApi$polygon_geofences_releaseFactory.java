/*
 * Supplies the PolygonGeofenceApi by passing a Retrofit instance to the module's provide method.
 * The Retrofit lookup happens inside get() rather than at construction, so building the factory
 * does not need Retrofit yet. Nothing is cached, so each get() call invokes the module again.
 */
package com.taltelin.mobile.polygongeofences.di;

import com.taltelin.mobile.polygongeofences.api.PolygonGeofenceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class PolygonGeofenceModule_ProvidePolygonApi$polygon_geofences_releaseFactory implements Factory<PolygonGeofenceApi> {
  private final PolygonGeofenceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PolygonGeofenceModule_ProvidePolygonApi$polygon_geofences_releaseFactory(
      PolygonGeofenceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PolygonGeofenceApi get() {
    return providePolygonApi$polygon_geofences_release(module, retrofitProvider.get());
  }

  public static PolygonGeofenceModule_ProvidePolygonApi$polygon_geofences_releaseFactory create(
      PolygonGeofenceModule module, Provider<Retrofit> retrofitProvider) {
    return new PolygonGeofenceModule_ProvidePolygonApi$polygon_geofences_releaseFactory(module, retrofitProvider);
  }

  public static PolygonGeofenceApi providePolygonApi$polygon_geofences_release(
      PolygonGeofenceModule instance, Retrofit retrofit) {
    // A null API from the module raises an exception here instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providePolygonApi$polygon_geofences_release(retrofit));
  }
}
