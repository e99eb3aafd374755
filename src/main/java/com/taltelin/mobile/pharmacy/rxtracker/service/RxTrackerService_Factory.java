/*
 * Builds RxTrackerService instances around an RxTrackerApi. get reads the API from its provider
 * and passes it to newInstance, which calls the service constructor, so each get returns a new
 * service object.
 */
package com.taltelin.mobile.pharmacy.rxtracker.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxTrackerService_Factory implements Factory<RxTrackerService> {
  private final Provider<RxTrackerApi> rxTrackerApiProvider;

  public RxTrackerService_Factory(Provider<RxTrackerApi> rxTrackerApiProvider) {
    this.rxTrackerApiProvider = rxTrackerApiProvider;
  }

  @Override
  public RxTrackerService get() {
    return newInstance(rxTrackerApiProvider.get());
  }

  public static RxTrackerService_Factory create(Provider<RxTrackerApi> rxTrackerApiProvider) {
    return new RxTrackerService_Factory(rxTrackerApiProvider);
  }

  public static RxTrackerService newInstance(RxTrackerApi rxTrackerApi) {
    return new RxTrackerService(rxTrackerApi);
  }
}
