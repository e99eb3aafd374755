/*
 * Creates BehavioralAnalyticsTelemetryDelegate objects for Dagger by keeping a Telemeter provider
 * and, on each get(), resolving it and passing it through newInstance to the constructor.
 */
package com.taltelin.mobile.analytics;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BehavioralAnalyticsTelemetryDelegate_Factory implements Factory<BehavioralAnalyticsTelemetryDelegate> {
  private final Provider<Telemeter> telemeterProvider;

  public BehavioralAnalyticsTelemetryDelegate_Factory(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public BehavioralAnalyticsTelemetryDelegate get() {
    return newInstance(telemeterProvider.get());
  }

  public static BehavioralAnalyticsTelemetryDelegate_Factory create(
      Provider<Telemeter> telemeterProvider) {
    return new BehavioralAnalyticsTelemetryDelegate_Factory(telemeterProvider);
  }

  /**
   * Usable directly, without a provider, when a Telemeter is already at hand; it does no checks
   * and builds a new delegate on each call.
   */
  public static BehavioralAnalyticsTelemetryDelegate newInstance(Telemeter telemeter) {
    return new BehavioralAnalyticsTelemetryDelegate(telemeter);
  }
}
