/*
 * Builds VendorInboxAnalytics instances for Dagger. get pulls a Telemeter from the held provider
 * and hands it to newInstance, which calls the constructor directly and also works alone when a
 * Telemeter is already at hand.
 */
package com.taltelin.mobile.vendorinbox.viewmodel;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VendorInboxAnalytics_Factory implements Factory<VendorInboxAnalytics> {
  private final Provider<Telemeter> telemeterProvider;

  public VendorInboxAnalytics_Factory(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public VendorInboxAnalytics get() {
    // Queries the provider on every call, so each get yields a new analytics object.
    return newInstance(telemeterProvider.get());
  }

  public static VendorInboxAnalytics_Factory create(Provider<Telemeter> telemeterProvider) {
    return new VendorInboxAnalytics_Factory(telemeterProvider);
  }

  public static VendorInboxAnalytics newInstance(Telemeter telemeter) {
    return new VendorInboxAnalytics(telemeter);
  }
}
