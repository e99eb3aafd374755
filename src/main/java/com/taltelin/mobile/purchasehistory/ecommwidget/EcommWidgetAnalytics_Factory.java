/*
 * Dagger factory for EcommWidgetAnalytics. get pulls a BehavioralAnalytics from the stored
 * provider on every call and hands it to newInstance, which runs the constructor, and create is
 * the static way to build the factory around a provider.
 */
package com.taltelin.mobile.purchasehistory.ecommwidget;

import com.taltelin.analytics.BehavioralAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EcommWidgetAnalytics_Factory implements Factory<EcommWidgetAnalytics> {
  private final Provider<BehavioralAnalytics> analyticsProvider;

  public EcommWidgetAnalytics_Factory(Provider<BehavioralAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EcommWidgetAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static EcommWidgetAnalytics_Factory create(
      Provider<BehavioralAnalytics> analyticsProvider) {
    return new EcommWidgetAnalytics_Factory(analyticsProvider);
  }

  /**
   * Usable without a provider when an analytics instance is already at hand.
   */
  public static EcommWidgetAnalytics newInstance(BehavioralAnalytics analytics) {
    return new EcommWidgetAnalytics(analytics);
  }
}
