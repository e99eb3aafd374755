/*
 * Supplies PrescriptionHistoryAnalytics instances to Dagger, each built around a Telemeter. get
 * resolves the stored Telemeter provider and passes the result to newInstance, which calls the
 * constructor.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.utils;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PrescriptionHistoryAnalytics_Factory implements Factory<PrescriptionHistoryAnalytics> {
  private final Provider<Telemeter> telemeterProvider;

  public PrescriptionHistoryAnalytics_Factory(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public PrescriptionHistoryAnalytics get() {
    // The Telemeter is looked up on each call; this factory does not cache it.
    return newInstance(telemeterProvider.get());
  }

  public static PrescriptionHistoryAnalytics_Factory create(
      Provider<Telemeter> telemeterProvider) {
    return new PrescriptionHistoryAnalytics_Factory(telemeterProvider);
  }

  public static PrescriptionHistoryAnalytics newInstance(Telemeter telemeter) {
    return new PrescriptionHistoryAnalytics(telemeter);
  }
}
