/*
 * Dagger Factory for RefillsAnalytics. Each get() asks the stored provider for a Telemeter and
 * passes it to newInstance, so every call builds a new RefillsAnalytics; create() only wraps the
 * provider.
 */
package com.taltelin.mobile.pharmacy.refills.utils;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RefillsAnalytics_Factory implements Factory<RefillsAnalytics> {
  private final Provider<Telemeter> telemeterProvider;

  public RefillsAnalytics_Factory(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public RefillsAnalytics get() {
    return newInstance(telemeterProvider.get());
  }

  public static RefillsAnalytics_Factory create(Provider<Telemeter> telemeterProvider) {
    return new RefillsAnalytics_Factory(telemeterProvider);
  }

  /**
   * Builds the analytics object straight from a Telemeter the caller already holds, without going
   * through any provider.
   */
  public static RefillsAnalytics newInstance(Telemeter telemeter) {
    return new RefillsAnalytics(telemeter);
  }
}
