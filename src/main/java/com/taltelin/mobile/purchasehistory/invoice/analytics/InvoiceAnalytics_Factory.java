/*
 * Builds InvoiceAnalytics for Dagger from a Telemeter. get() fetches the telemeter from its
 * provider and passes it to newInstance, which calls the constructor. Each get() makes a new
 * analytics object unless a scope wraps this factory.
 */
package com.taltelin.mobile.purchasehistory.invoice.analytics;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InvoiceAnalytics_Factory implements Factory<InvoiceAnalytics> {
  private final Provider<Telemeter> telemeterProvider;

  public InvoiceAnalytics_Factory(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public InvoiceAnalytics get() {
    return newInstance(telemeterProvider.get());
  }

  public static InvoiceAnalytics_Factory create(Provider<Telemeter> telemeterProvider) {
    return new InvoiceAnalytics_Factory(telemeterProvider);
  }

  public static InvoiceAnalytics newInstance(Telemeter telemeter) {
    return new InvoiceAnalytics(telemeter);
  }
}
