/*
 * Exposes the BehavioralAnalytics instance built by the companion of
 * BehavioralAnalyticsMapperModule as a dependency-graph binding. get() resolves a
 * BehavioralAnalyticsConfiguration from its provider and hands it to provideBehavioralAnalytics,
 * which runs the module method and null-checks its result. Its output type is the same
 * BehavioralAnalytics type that the relay factories in this package take through their providers.
 */
package com.taltelin.mobile.analytics.mapper;

import com.taltelin.analytics.BehavioralAnalytics;
import com.taltelin.analytics.BehavioralAnalyticsConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BehavioralAnalyticsMapperModule_Companion_ProvideBehavioralAnalyticsFactory implements Factory<BehavioralAnalytics> {
  private final Provider<BehavioralAnalyticsConfiguration> behavioralAnalyticsConfigurationProvider;

  public BehavioralAnalyticsMapperModule_Companion_ProvideBehavioralAnalyticsFactory(
      Provider<BehavioralAnalyticsConfiguration> behavioralAnalyticsConfigurationProvider) {
    this.behavioralAnalyticsConfigurationProvider = behavioralAnalyticsConfigurationProvider;
  }

  @Override
  public BehavioralAnalytics get() {
    // No caching happens here, so every get() re-reads the configuration provider and invokes the
    // module method again.
    return provideBehavioralAnalytics(behavioralAnalyticsConfigurationProvider.get());
  }

  public static BehavioralAnalyticsMapperModule_Companion_ProvideBehavioralAnalyticsFactory create(
      Provider<BehavioralAnalyticsConfiguration> behavioralAnalyticsConfigurationProvider) {
    return new BehavioralAnalyticsMapperModule_Companion_ProvideBehavioralAnalyticsFactory(behavioralAnalyticsConfigurationProvider);
  }

  public static BehavioralAnalytics provideBehavioralAnalytics(
      BehavioralAnalyticsConfiguration behavioralAnalyticsConfiguration) {
    // A null return from the module method surfaces as an exception here instead of becoming a
    // null binding.
    return Preconditions.checkNotNullFromProvides(BehavioralAnalyticsMapperModule.Companion.provideBehavioralAnalytics(behavioralAnalyticsConfiguration));
  }
}
