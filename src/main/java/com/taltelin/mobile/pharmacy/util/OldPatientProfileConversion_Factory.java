/*
 * Dagger Factory that builds an OldPatientProfileConversion from four injected providers. create
 * wraps the providers. Each get() resolves all four again and passes them to newInstance, which
 * calls the constructor, so every get() returns a new OldPatientProfileConversion. Whether the
 * Build, Gson, Telemeter and PharmacyUtil it receives are shared depends on how those providers
 * are bound.
 */
package com.taltelin.mobile.pharmacy.util;

import com.google.gson.Gson;
import com.taltelin.mobile.Build;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OldPatientProfileConversion_Factory implements Factory<OldPatientProfileConversion> {
  private final Provider<Build> buildProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  public OldPatientProfileConversion_Factory(Provider<Build> buildProvider,
      Provider<Gson> gsonProvider, Provider<Telemeter> telemeterProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider) {
    this.buildProvider = buildProvider;
    this.gsonProvider = gsonProvider;
    this.telemeterProvider = telemeterProvider;
    this.pharmacyUtilProvider = pharmacyUtilProvider;
  }

  @Override
  public OldPatientProfileConversion get() {
    // Providers are resolved in constructor-argument order: build, gson, telemeter, pharmacyUtil.
    return newInstance(buildProvider.get(), gsonProvider.get(), telemeterProvider.get(), pharmacyUtilProvider.get());
  }

  public static OldPatientProfileConversion_Factory create(Provider<Build> buildProvider,
      Provider<Gson> gsonProvider, Provider<Telemeter> telemeterProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider) {
    return new OldPatientProfileConversion_Factory(buildProvider, gsonProvider, telemeterProvider, pharmacyUtilProvider);
  }

  // Bypasses the providers, for callers that already hold all four dependencies.
  public static OldPatientProfileConversion newInstance(Build build, Gson gson,
      Telemeter telemeter, PharmacyUtil pharmacyUtil) {
    return new OldPatientProfileConversion(build, gson, telemeter, pharmacyUtil);
  }
}
