/*
 * Supplies PharmacyMenuAnalytics to the dependency graph: get() pulls a Telemeter from the stored
 * provider and passes it through the static newInstance to the constructor.
 */
package com.taltelin.mobile.pharmacy.newhome.util;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PharmacyMenuAnalytics_Factory implements Factory<PharmacyMenuAnalytics> {
  private final Provider<Telemeter> telemeterProvider;

  public PharmacyMenuAnalytics_Factory(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public PharmacyMenuAnalytics get() {
    // Builds a new PharmacyMenuAnalytics on every call; this factory keeps no instance between
    // calls, so any reuse must come from scoping outside it.
    return newInstance(telemeterProvider.get());
  }

  public static PharmacyMenuAnalytics_Factory create(Provider<Telemeter> telemeterProvider) {
    return new PharmacyMenuAnalytics_Factory(telemeterProvider);
  }

  public static PharmacyMenuAnalytics newInstance(Telemeter telemeter) {
    return new PharmacyMenuAnalytics(telemeter);
  }
}
