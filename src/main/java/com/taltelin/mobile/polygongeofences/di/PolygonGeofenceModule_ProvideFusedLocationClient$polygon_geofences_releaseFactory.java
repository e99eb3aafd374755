/*
 * Supplies the FusedLocationProviderClient to the dependency graph by handing the stored module
 * and a Context to the module's provide method. get() takes the Context from its provider on every
 * call, and the static helper rejects a null result. The constructor and create() only store the
 * two collaborators. Nothing is cached here, so each get() asks the module again.
 */
package com.taltelin.mobile.polygongeofences.di;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PolygonGeofenceModule_ProvideFusedLocationClient$polygon_geofences_releaseFactory implements Factory<FusedLocationProviderClient> {
  private final PolygonGeofenceModule module;

  private final Provider<Context> contextProvider;

  public PolygonGeofenceModule_ProvideFusedLocationClient$polygon_geofences_releaseFactory(
      PolygonGeofenceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationClient$polygon_geofences_release(module, contextProvider.get());
  }

  public static PolygonGeofenceModule_ProvideFusedLocationClient$polygon_geofences_releaseFactory create(
      PolygonGeofenceModule module, Provider<Context> contextProvider) {
    return new PolygonGeofenceModule_ProvideFusedLocationClient$polygon_geofences_releaseFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationClient$polygon_geofences_release(
      PolygonGeofenceModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so injected code never
    // receives a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideFusedLocationClient$polygon_geofences_release(context));
  }
}
