/*
 * Supplies ViewInfoAnalyticsWrapper objects to the dependency graph: get() pulls an
 * AnalyticsManager from the held provider and hands it to newInstance, which calls the wrapper's
 * constructor.
 */
package com.taltelin.mobile.analytics.events.product;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewInfoAnalyticsWrapper_Factory implements Factory<ViewInfoAnalyticsWrapper> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public ViewInfoAnalyticsWrapper_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ViewInfoAnalyticsWrapper get() {
    // Each call resolves the manager again and constructs a fresh wrapper, because this factory
    // keeps no instance between calls.
    return newInstance(analyticsManagerProvider.get());
  }

  public static ViewInfoAnalyticsWrapper_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ViewInfoAnalyticsWrapper_Factory(analyticsManagerProvider);
  }

  public static ViewInfoAnalyticsWrapper newInstance(AnalyticsManager analyticsManager) {
    return new ViewInfoAnalyticsWrapper(analyticsManager);
  }
}
