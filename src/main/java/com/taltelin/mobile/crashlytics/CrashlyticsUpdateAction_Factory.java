/*
 * Creates CrashlyticsUpdateAction objects for Dagger, each wrapping a Telemeter that the stored
 * provider returns when get() is called, not when the factory is built.
 */
package com.taltelin.mobile.crashlytics;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CrashlyticsUpdateAction_Factory implements Factory<CrashlyticsUpdateAction> {
  private final Provider<Telemeter> telemeterProvider;

  public CrashlyticsUpdateAction_Factory(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public CrashlyticsUpdateAction get() {
    // The provider is consulted on every call and a new action is built each time, so whether
    // actions share a Telemeter depends on that binding's scope.
    return newInstance(telemeterProvider.get());
  }

  public static CrashlyticsUpdateAction_Factory create(Provider<Telemeter> telemeterProvider) {
    return new CrashlyticsUpdateAction_Factory(telemeterProvider);
  }

  public static CrashlyticsUpdateAction newInstance(Telemeter telemeter) {
    return new CrashlyticsUpdateAction(telemeter);
  }
}
