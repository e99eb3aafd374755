/*
 * Supplies AnalyticsLifecycleCallbacks to Dagger: the constructor keeps an AnalyticsManager
 * provider, and get() resolves it and hands the result to newInstance, which calls the
 * constructor.
 */
package com.taltelin.mobile.analytics;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsLifecycleCallbacks_Factory implements Factory<AnalyticsLifecycleCallbacks> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AnalyticsLifecycleCallbacks_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AnalyticsLifecycleCallbacks get() {
    // The AnalyticsManager is fetched on each call, not when the factory is created, and each call
    // returns a newly constructed callbacks object.
    return newInstance(analyticsManagerProvider.get());
  }

  public static AnalyticsLifecycleCallbacks_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AnalyticsLifecycleCallbacks_Factory(analyticsManagerProvider);
  }

  public static AnalyticsLifecycleCallbacks newInstance(AnalyticsManager analyticsManager) {
    return new AnalyticsLifecycleCallbacks(analyticsManager);
  }
}
