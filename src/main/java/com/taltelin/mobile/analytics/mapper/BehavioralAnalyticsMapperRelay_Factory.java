/*
 * Supplies BehavioralAnalyticsMapperRelay objects by resolving a BehavioralAnalytics and a map of
 * Scenario classes to mappers from two providers and passing both to the relay's constructor. The
 * map type matches the provideMappers binding in this package, and the BehavioralAnalytics type
 * matches provideBehavioralAnalytics. Nothing is resolved until get() runs, and each call then
 * builds a new relay.
 */
package com.taltelin.mobile.analytics.mapper;

import com.taltelin.analytics.BehavioralAnalytics;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import kotlin.reflect.KClass;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BehavioralAnalyticsMapperRelay_Factory implements Factory<BehavioralAnalyticsMapperRelay> {
  private final Provider<BehavioralAnalytics> behavioralAnalyticsProvider;

  // The map is keyed by Kotlin class objects of Scenario subtypes and holds wildcard-typed
  // mappers, so the type system does not tie a key to its mapper's type parameter.
  private final Provider<Map<KClass<? extends Scenario>, BehavioralAnalyticsMapper<?>>> mappersProvider;

  public BehavioralAnalyticsMapperRelay_Factory(
      Provider<BehavioralAnalytics> behavioralAnalyticsProvider,
      Provider<Map<KClass<? extends Scenario>, BehavioralAnalyticsMapper<?>>> mappersProvider) {
    this.behavioralAnalyticsProvider = behavioralAnalyticsProvider;
    this.mappersProvider = mappersProvider;
  }

  @Override
  public BehavioralAnalyticsMapperRelay get() {
    return newInstance(behavioralAnalyticsProvider.get(), mappersProvider.get());
  }

  public static BehavioralAnalyticsMapperRelay_Factory create(
      Provider<BehavioralAnalytics> behavioralAnalyticsProvider,
      Provider<Map<KClass<? extends Scenario>, BehavioralAnalyticsMapper<?>>> mappersProvider) {
    return new BehavioralAnalyticsMapperRelay_Factory(behavioralAnalyticsProvider, mappersProvider);
  }

  public static BehavioralAnalyticsMapperRelay newInstance(
      BehavioralAnalytics behavioralAnalytics,
      Map<KClass<? extends Scenario>, BehavioralAnalyticsMapper<?>> mappers) {
    return new BehavioralAnalyticsMapperRelay(behavioralAnalytics, mappers);
  }
}
