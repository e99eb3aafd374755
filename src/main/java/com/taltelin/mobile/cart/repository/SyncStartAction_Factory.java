/*
 * Builds SyncStartAction objects for Dagger from a single SyncTimerManager provider, which get()
 * reads and forwards to newInstance.
 */
package com.taltelin.mobile.cart.repository;

import com.taltelin.mobile.util.syncmanager.SyncTimerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SyncStartAction_Factory implements Factory<SyncStartAction> {
  private final Provider<SyncTimerManager> syncTimerManagerProvider;

  public SyncStartAction_Factory(Provider<SyncTimerManager> syncTimerManagerProvider) {
    this.syncTimerManagerProvider = syncTimerManagerProvider;
  }

  @Override
  public SyncStartAction get() {
    // The provider is queried on each call and a new SyncStartAction is constructed, so repeated
    // calls share a SyncTimerManager only if that binding is scoped.
    return newInstance(syncTimerManagerProvider.get());
  }

  public static SyncStartAction_Factory create(
      Provider<SyncTimerManager> syncTimerManagerProvider) {
    return new SyncStartAction_Factory(syncTimerManagerProvider);
  }

  public static SyncStartAction newInstance(SyncTimerManager syncTimerManager) {
    return new SyncStartAction(syncTimerManager);
  }
}
