/*
 * Supplies RxTrackerHelper objects. create wraps a RxTrackerManager provider, and each get()
 * resolves that provider and hands the manager to newInstance, which builds a new RxTrackerHelper.
 */
package com.taltelin.mobile.pharmacy.rxtracker.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxTrackerHelper_Factory implements Factory<RxTrackerHelper> {
  private final Provider<RxTrackerManager> rxManagerProvider;

  public RxTrackerHelper_Factory(Provider<RxTrackerManager> rxManagerProvider) {
    this.rxManagerProvider = rxManagerProvider;
  }

  @Override
  public RxTrackerHelper get() {
    return newInstance(rxManagerProvider.get());
  }

  public static RxTrackerHelper_Factory create(Provider<RxTrackerManager> rxManagerProvider) {
    return new RxTrackerHelper_Factory(rxManagerProvider);
  }

  // Static entry point that skips the provider, for callers that already hold a RxTrackerManager.
  public static RxTrackerHelper newInstance(RxTrackerManager rxManager) {
    return new RxTrackerHelper(rxManager);
  }
}
