/*
 * Builds PatientProfileAnalytics objects for Dagger. get() takes a Telemeter from the stored
 * provider and passes it to newInstance, which calls the constructor. The factory keeps only the
 * provider and no built object, so each get() call returns a new analytics instance.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.util;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PatientProfileAnalytics_Factory implements Factory<PatientProfileAnalytics> {
  private final Provider<Telemeter> telemeterProvider;

  public PatientProfileAnalytics_Factory(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public PatientProfileAnalytics get() {
    // The provider is asked again on every call, so the Telemeter passed in is whatever that
    // binding yields at that moment.
    return newInstance(telemeterProvider.get());
  }

  public static PatientProfileAnalytics_Factory create(Provider<Telemeter> telemeterProvider) {
    return new PatientProfileAnalytics_Factory(telemeterProvider);
  }

  public static PatientProfileAnalytics newInstance(Telemeter telemeter) {
    return new PatientProfileAnalytics(telemeter);
  }
}
