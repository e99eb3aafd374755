/*
 * Builds RxTrackerAnalytics objects on demand. get() asks the stored Telemeter provider for a
 * value and passes it to newInstance, which calls the constructor, so every get() returns a new
 * RxTrackerAnalytics.
 */
package com.taltelin.mobile.pharmacy.rxtracker.utils;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxTrackerAnalytics_Factory implements Factory<RxTrackerAnalytics> {
  private final Provider<Telemeter> telemeterProvider;

  public RxTrackerAnalytics_Factory(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public RxTrackerAnalytics get() {
    // The Telemeter is looked up only when this runs, not when the factory is constructed.
    return newInstance(telemeterProvider.get());
  }

  public static RxTrackerAnalytics_Factory create(Provider<Telemeter> telemeterProvider) {
    return new RxTrackerAnalytics_Factory(telemeterProvider);
  }

  public static RxTrackerAnalytics newInstance(Telemeter telemeter) {
    return new RxTrackerAnalytics(telemeter);
  }
}
