/*
 * Supplies PolygonGeoFenceConverter instances to Dagger from providers of a Gson instance, a
 * Crashlytics logging delegate and build information. The providers are held from construction or
 * from create. Each get call resolves all three and passes them to newInstance, which invokes the
 * converter constructor in the same argument order.
 */
package com.taltelin.mobile.polygongeofences.util;

import com.google.gson.Gson;
import com.taltelin.mobile.core.application.BuildInfoComponent;
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PolygonGeoFenceConverter_Factory implements Factory<PolygonGeoFenceConverter> {
  private final Provider<Gson> gsonProvider;

  private final Provider<CrashlyticsLoggerDelegate> crashlyticsLoggerProvider;

  private final Provider<BuildInfoComponent> buildInfoProvider;

  public PolygonGeoFenceConverter_Factory(Provider<Gson> gsonProvider,
      Provider<CrashlyticsLoggerDelegate> crashlyticsLoggerProvider,
      Provider<BuildInfoComponent> buildInfoProvider) {
    this.gsonProvider = gsonProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
    this.buildInfoProvider = buildInfoProvider;
  }

  @Override
  public PolygonGeoFenceConverter get() {
    // Each call yields a new converter unless the binding is scoped elsewhere, and the providers
    // are resolved in the order gson, logger, build info.
    return newInstance(gsonProvider.get(), crashlyticsLoggerProvider.get(), buildInfoProvider.get());
  }

  public static PolygonGeoFenceConverter_Factory create(Provider<Gson> gsonProvider,
      Provider<CrashlyticsLoggerDelegate> crashlyticsLoggerProvider,
      Provider<BuildInfoComponent> buildInfoProvider) {
    return new PolygonGeoFenceConverter_Factory(gsonProvider, crashlyticsLoggerProvider, buildInfoProvider);
  }

  /**
   * Keeping the argument order identical to the converter constructor is what lets get forward
   * values without any mapping.
   */
  public static PolygonGeoFenceConverter newInstance(Gson gson,
      CrashlyticsLoggerDelegate crashlyticsLogger, BuildInfoComponent buildInfo) {
    return new PolygonGeoFenceConverter(gson, crashlyticsLogger, buildInfo);
  }
}
