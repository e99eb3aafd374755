/*
 * Builds GuestRefillAnalytics objects for Dagger from a Telemeter provider. Each get call asks the
 * provider for a Telemeter and passes it through newInstance to the constructor. create is the
 * static way to wrap a provider in a factory.
 */
package com.taltelin.mobile.pharmacy.guestrefill.util;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GuestRefillAnalytics_Factory implements Factory<GuestRefillAnalytics> {
  private final Provider<Telemeter> telemeterProvider;

  public GuestRefillAnalytics_Factory(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public GuestRefillAnalytics get() {
    // The factory keeps no instance of its own, so whether results are shared depends on the
    // provider and on any scoping applied outside it.
    return newInstance(telemeterProvider.get());
  }

  public static GuestRefillAnalytics_Factory create(Provider<Telemeter> telemeterProvider) {
    return new GuestRefillAnalytics_Factory(telemeterProvider);
  }

  public static GuestRefillAnalytics newInstance(Telemeter telemeter) {
    return new GuestRefillAnalytics(telemeter);
  }
}
