/*
 * Supplies ThreatMetrixFraudService objects for dependency injection: each call to get() fetches a
 * Context and a Telemeter from the held providers and builds a new service with them.
 */
package com.taltelin.mobile.util.fraudcheck;

import android.content.Context;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ThreatMetrixFraudService_Factory implements Factory<ThreatMetrixFraudService> {
  private final Provider<Context> contextProvider;

  private final Provider<Telemeter> telemeterProvider;

  /**
   * Only stores the providers and does not call them, so neither dependency is resolved until
   * get() runs.
   */
  public ThreatMetrixFraudService_Factory(Provider<Context> contextProvider,
      Provider<Telemeter> telemeterProvider) {
    this.contextProvider = contextProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public ThreatMetrixFraudService get() {
    return newInstance(contextProvider.get(), telemeterProvider.get());
  }

  public static ThreatMetrixFraudService_Factory create(Provider<Context> contextProvider,
      Provider<Telemeter> telemeterProvider) {
    return new ThreatMetrixFraudService_Factory(contextProvider, telemeterProvider);
  }

  /**
   * Lets a caller build a service from a Context and Telemeter it already holds.
   */
  public static ThreatMetrixFraudService newInstance(Context context, Telemeter telemeter) {
    return new ThreatMetrixFraudService(context, telemeter);
  }
}
