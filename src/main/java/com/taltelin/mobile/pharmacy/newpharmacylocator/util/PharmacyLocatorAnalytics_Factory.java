/*
 * Supplies PharmacyLocatorAnalytics objects, each wrapping a Telemeter taken from the stored
 * provider when get() runs. The static create wraps a provider, and newInstance takes a Telemeter
 * directly.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.util;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PharmacyLocatorAnalytics_Factory implements Factory<PharmacyLocatorAnalytics> {
  private final Provider<Telemeter> telemeterProvider;

  public PharmacyLocatorAnalytics_Factory(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public PharmacyLocatorAnalytics get() {
    // Asks the provider once per call, so two analytics objects share a Telemeter only if the
    // provider returns the same one.
    return newInstance(telemeterProvider.get());
  }

  public static PharmacyLocatorAnalytics_Factory create(Provider<Telemeter> telemeterProvider) {
    return new PharmacyLocatorAnalytics_Factory(telemeterProvider);
  }

  public static PharmacyLocatorAnalytics newInstance(Telemeter telemeter) {
    return new PharmacyLocatorAnalytics(telemeter);
  }
}
