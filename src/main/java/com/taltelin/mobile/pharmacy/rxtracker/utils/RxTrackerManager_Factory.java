/*
 * Supplies RxTrackerManager objects backed by an RxTrackerService. The provider passed to create
 * is kept and queried on every get(), and newInstance does the actual construction.
 */
package com.taltelin.mobile.pharmacy.rxtracker.utils;

import com.taltelin.mobile.pharmacy.rxtracker.service.RxTrackerService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxTrackerManager_Factory implements Factory<RxTrackerManager> {
  private final Provider<RxTrackerService> rxTrackerServiceProvider;

  public RxTrackerManager_Factory(Provider<RxTrackerService> rxTrackerServiceProvider) {
    this.rxTrackerServiceProvider = rxTrackerServiceProvider;
  }

  @Override
  public RxTrackerManager get() {
    // The service is fetched on each call, so the provider's own scoping decides whether managers
    // share one RxTrackerService or each get their own.
    return newInstance(rxTrackerServiceProvider.get());
  }

  public static RxTrackerManager_Factory create(
      Provider<RxTrackerService> rxTrackerServiceProvider) {
    return new RxTrackerManager_Factory(rxTrackerServiceProvider);
  }

  public static RxTrackerManager newInstance(RxTrackerService rxTrackerService) {
    return new RxTrackerManager(rxTrackerService);
  }
}
