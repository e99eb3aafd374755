/*
 * Creates PharmacyCheckoutAnalytics from a Telemeter. get() asks the provider for a Telemeter and
 * passes it to newInstance, so each call returns a new analytics object.
 */
package com.taltelin.mobile.pharmacy.newcheckout.util;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PharmacyCheckoutAnalytics_Factory implements Factory<PharmacyCheckoutAnalytics> {
  private final Provider<Telemeter> telemeterProvider;

  public PharmacyCheckoutAnalytics_Factory(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public PharmacyCheckoutAnalytics get() {
    // A null provider throws NullPointerException here rather than at construction.
    return newInstance(telemeterProvider.get());
  }

  public static PharmacyCheckoutAnalytics_Factory create(Provider<Telemeter> telemeterProvider) {
    return new PharmacyCheckoutAnalytics_Factory(telemeterProvider);
  }

  public static PharmacyCheckoutAnalytics newInstance(Telemeter telemeter) {
    return new PharmacyCheckoutAnalytics(telemeter);
  }
}
