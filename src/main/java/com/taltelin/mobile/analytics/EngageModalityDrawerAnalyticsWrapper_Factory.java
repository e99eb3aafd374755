/*
 * Supplies EngageModalityDrawerAnalyticsWrapper instances to Dagger. The factory keeps a Telemeter
 * provider, and get() resolves it and passes it through newInstance to the wrapper constructor.
 */
package com.taltelin.mobile.analytics;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EngageModalityDrawerAnalyticsWrapper_Factory implements Factory<EngageModalityDrawerAnalyticsWrapper> {
  private final Provider<Telemeter> telemeterProvider;

  public EngageModalityDrawerAnalyticsWrapper_Factory(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public EngageModalityDrawerAnalyticsWrapper get() {
    // The Telemeter is requested anew on every call and a new wrapper is constructed each time;
    // this factory holds no instance.
    return newInstance(telemeterProvider.get());
  }

  public static EngageModalityDrawerAnalyticsWrapper_Factory create(
      Provider<Telemeter> telemeterProvider) {
    return new EngageModalityDrawerAnalyticsWrapper_Factory(telemeterProvider);
  }

  public static EngageModalityDrawerAnalyticsWrapper newInstance(Telemeter telemeter) {
    return new EngageModalityDrawerAnalyticsWrapper(telemeter);
  }
}
