/*
 * Supplies DynamicLinkDispatcher instances, each built around a StoreKioskDealsManager resolved
 * from its provider when get runs. create wraps the provider once. newInstance builds a dispatcher
 * from a manager already in hand and skips the provider.
 */
package com.taltelin.mobile.deeplink;

import com.taltelin.mobile.store.pilots.storekioskdeals.StoreKioskDealsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DynamicLinkDispatcher_Factory implements Factory<DynamicLinkDispatcher> {
  private final Provider<StoreKioskDealsManager> storeKioskDealsManagerProvider;

  public DynamicLinkDispatcher_Factory(
      Provider<StoreKioskDealsManager> storeKioskDealsManagerProvider) {
    this.storeKioskDealsManagerProvider = storeKioskDealsManagerProvider;
  }

  @Override
  public DynamicLinkDispatcher get() {
    // The factory caches no manager, so each dispatcher built here gets whatever the provider
    // returns at that call.
    return newInstance(storeKioskDealsManagerProvider.get());
  }

  public static DynamicLinkDispatcher_Factory create(
      Provider<StoreKioskDealsManager> storeKioskDealsManagerProvider) {
    return new DynamicLinkDispatcher_Factory(storeKioskDealsManagerProvider);
  }

  public static DynamicLinkDispatcher newInstance(
      StoreKioskDealsManager storeKioskDealsManager) {
    return new DynamicLinkDispatcher(storeKioskDealsManager);
  }
}
