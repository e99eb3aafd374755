/*
 * Supplies the PolygonDatabase by passing a Context from its provider to the module's provide
 * method on each get(). The factory keeps no instance of its own, and the constructor and create()
 * only store references.
 */
package com.taltelin.mobile.polygongeofences.di;

import android.content.Context;

import com.taltelin.mobile.polygongeofences.room.PolygonDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PolygonGeofenceModule_ProvidePolygonDatabaseFactory implements Factory<PolygonDatabase> {
  private final PolygonGeofenceModule module;

  private final Provider<Context> contextProvider;

  public PolygonGeofenceModule_ProvidePolygonDatabaseFactory(PolygonGeofenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PolygonDatabase get() {
    return providePolygonDatabase(module, contextProvider.get());
  }

  public static PolygonGeofenceModule_ProvidePolygonDatabaseFactory create(
      PolygonGeofenceModule module, Provider<Context> contextProvider) {
    return new PolygonGeofenceModule_ProvidePolygonDatabaseFactory(module, contextProvider);
  }

  public static PolygonDatabase providePolygonDatabase(PolygonGeofenceModule instance,
      Context context) {
    // Throws if the module returns null, so anything built from this database never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providePolygonDatabase(context));
  }
}
