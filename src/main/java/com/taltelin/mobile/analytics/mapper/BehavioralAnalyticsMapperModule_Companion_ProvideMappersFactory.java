/*
 * Exposes the map from Scenario classes to BehavioralAnalyticsMapper objects that the companion of
 * BehavioralAnalyticsMapperModule builds, with its result null-checked. The module method takes no
 * inputs, so the factory holds no providers, and create() returns one shared instance from a
 * lazily initialised holder class.
 */
package com.taltelin.mobile.analytics.mapper;

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import kotlin.reflect.KClass;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BehavioralAnalyticsMapperModule_Companion_ProvideMappersFactory implements Factory<Map<KClass<? extends Scenario>, BehavioralAnalyticsMapper<?>>> {
  @Override
  public Map<KClass<? extends Scenario>, BehavioralAnalyticsMapper<?>> get() {
    return provideMappers();
  }

  public static BehavioralAnalyticsMapperModule_Companion_ProvideMappersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Map<KClass<? extends Scenario>, BehavioralAnalyticsMapper<?>> provideMappers() {
    return Preconditions.checkNotNullFromProvides(BehavioralAnalyticsMapperModule.Companion.provideMappers());
  }

  // INSTANCE is not created until create() first touches this holder. JVM class initialisation
  // then runs that creation only once per class loader.
  private static final class InstanceHolder {
    private static final BehavioralAnalyticsMapperModule_Companion_ProvideMappersFactory INSTANCE = new BehavioralAnalyticsMapperModule_Companion_ProvideMappersFactory();
  }
}
