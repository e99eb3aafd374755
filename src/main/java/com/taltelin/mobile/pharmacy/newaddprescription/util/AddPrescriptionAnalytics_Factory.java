/*
 * Creates AddPrescriptionAnalytics for Dagger: get takes a Telemeter from the stored provider and
 * passes it to newInstance, which calls the constructor, so every call to get returns a new
 * instance.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.util;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AddPrescriptionAnalytics_Factory implements Factory<AddPrescriptionAnalytics> {
  private final Provider<Telemeter> telemeterProvider;

  public AddPrescriptionAnalytics_Factory(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public AddPrescriptionAnalytics get() {
    // The Telemeter is requested at get time, not when the factory is built, so the provider is
    // consulted once per instance.
    return newInstance(telemeterProvider.get());
  }

  public static AddPrescriptionAnalytics_Factory create(Provider<Telemeter> telemeterProvider) {
    return new AddPrescriptionAnalytics_Factory(telemeterProvider);
  }

  public static AddPrescriptionAnalytics newInstance(Telemeter telemeter) {
    return new AddPrescriptionAnalytics(telemeter);
  }
}
