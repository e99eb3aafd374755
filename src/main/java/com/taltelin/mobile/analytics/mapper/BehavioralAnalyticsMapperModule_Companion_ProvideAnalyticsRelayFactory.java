/*
 * Exposes the Relay produced by the companion of BehavioralAnalyticsMapperModule as a
 * dependency-graph binding. get() resolves a BehavioralAnalytics from its provider and passes it
 * to provideAnalyticsRelay, which calls the module's companion method and checks the result before
 * returning it.
 */
package com.taltelin.mobile.analytics.mapper;

import com.taltelin.analytics.BehavioralAnalytics;
import com.taltelin.telemetry.Relay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BehavioralAnalyticsMapperModule_Companion_ProvideAnalyticsRelayFactory implements Factory<Relay> {
  private final Provider<BehavioralAnalytics> behavioralAnalyticsProvider;

  public BehavioralAnalyticsMapperModule_Companion_ProvideAnalyticsRelayFactory(
      Provider<BehavioralAnalytics> behavioralAnalyticsProvider) {
    this.behavioralAnalyticsProvider = behavioralAnalyticsProvider;
  }

  @Override
  public Relay get() {
    return provideAnalyticsRelay(behavioralAnalyticsProvider.get());
  }

  public static BehavioralAnalyticsMapperModule_Companion_ProvideAnalyticsRelayFactory create(
      Provider<BehavioralAnalytics> behavioralAnalyticsProvider) {
    return new BehavioralAnalyticsMapperModule_Companion_ProvideAnalyticsRelayFactory(behavioralAnalyticsProvider);
  }

  public static Relay provideAnalyticsRelay(BehavioralAnalytics behavioralAnalytics) {
    // checkNotNullFromProvides throws if the module method returns null, so a null Relay never
    // reaches consumers of this binding.
    return Preconditions.checkNotNullFromProvides(BehavioralAnalyticsMapperModule.Companion.provideAnalyticsRelay(behavioralAnalytics));
  }
}
