/*
 * Creates PharmacyLoginAnalytics objects, each wrapping one Telemeter. The constructor or create
 * stores the Telemeter Provider. get() fetches a Telemeter from it and builds through newInstance,
 * so every get() produces a new analytics object.
 */
package com.taltelin.mobile.pharmacy.newlogin.util;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PharmacyLoginAnalytics_Factory implements Factory<PharmacyLoginAnalytics> {
  private final Provider<Telemeter> telemeterProvider;

  public PharmacyLoginAnalytics_Factory(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public PharmacyLoginAnalytics get() {
    return newInstance(telemeterProvider.get());
  }

  public static PharmacyLoginAnalytics_Factory create(Provider<Telemeter> telemeterProvider) {
    return new PharmacyLoginAnalytics_Factory(telemeterProvider);
  }

  // Direct construction path for callers that already hold a Telemeter.
  public static PharmacyLoginAnalytics newInstance(Telemeter telemeter) {
    return new PharmacyLoginAnalytics(telemeter);
  }
}
