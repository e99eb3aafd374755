/*
 * Supplies DefaultAnalyticsManager objects to the dependency graph, each built around a Telemeter
 * that get() resolves from the held provider at call time.
 */
package com.taltelin.mobile.analyticsmanager;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultAnalyticsManager_Factory implements Factory<DefaultAnalyticsManager> {
  private final Provider<Telemeter> telemeterProvider;

  public DefaultAnalyticsManager_Factory(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public DefaultAnalyticsManager get() {
    return newInstance(telemeterProvider.get());
  }

  public static DefaultAnalyticsManager_Factory create(Provider<Telemeter> telemeterProvider) {
    return new DefaultAnalyticsManager_Factory(telemeterProvider);
  }

  // Builds the manager directly from a Telemeter already in hand, bypassing the provider. get()
  // reaches the same constructor through this method.
  public static DefaultAnalyticsManager newInstance(Telemeter telemeter) {
    return new DefaultAnalyticsManager(telemeter);
  }
}
