/*
 * Produces DisplayAlertAnalyticsWrapper objects for Dagger. It stores providers for
 * AnalyticsManager and Telemeter, and each get() resolves both, AnalyticsManager first, and passes
 * them through newInstance to the wrapper constructor.
 */
package com.taltelin.mobile.analytics;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisplayAlertAnalyticsWrapper_Factory implements Factory<DisplayAlertAnalyticsWrapper> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<Telemeter> telemeterProvider;

  public DisplayAlertAnalyticsWrapper_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Telemeter> telemeterProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public DisplayAlertAnalyticsWrapper get() {
    // Nothing is cached by this factory, so each call yields a new wrapper built from freshly
    // requested dependencies.
    return newInstance(analyticsManagerProvider.get(), telemeterProvider.get());
  }

  public static DisplayAlertAnalyticsWrapper_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<Telemeter> telemeterProvider) {
    return new DisplayAlertAnalyticsWrapper_Factory(analyticsManagerProvider, telemeterProvider);
  }

  // Lets code build a wrapper from dependencies it already has, without going through providers.
  public static DisplayAlertAnalyticsWrapper newInstance(AnalyticsManager analyticsManager,
      Telemeter telemeter) {
    return new DisplayAlertAnalyticsWrapper(analyticsManager, telemeter);
  }
}
