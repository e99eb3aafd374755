/*
 * Builds ItemsByPackageMapper for dependency injection from one telemeter provider. get reads the
 * provider at each call and passes the telemeter to newInstance, which calls the mapper's
 * constructor.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view;

import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ItemsByPackageMapper_Factory implements Factory<ItemsByPackageMapper> {
  private final Provider<Telemeter> telemeterProvider;

  public ItemsByPackageMapper_Factory(Provider<Telemeter> telemeterProvider) {
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public ItemsByPackageMapper get() {
    // The telemeter is taken from the provider at each call, not at construction.
    return newInstance(telemeterProvider.get());
  }

  public static ItemsByPackageMapper_Factory create(Provider<Telemeter> telemeterProvider) {
    return new ItemsByPackageMapper_Factory(telemeterProvider);
  }

  public static ItemsByPackageMapper newInstance(Telemeter telemeter) {
    return new ItemsByPackageMapper(telemeter);
  }
}
