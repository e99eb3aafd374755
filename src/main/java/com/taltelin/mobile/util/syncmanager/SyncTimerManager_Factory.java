/*
 * Builds SyncTimerManager instances for Dagger. The factory keeps one Provider per constructor
 * argument. On each get() it pulls a value from every provider and hands the three to newInstance,
 * which calls the constructor.
 */
package com.taltelin.mobile.util.syncmanager;

import com.taltelin.mobile.user.TaltelinUserManagerComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SyncTimerManager_Factory implements Factory<SyncTimerManager> {
  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  private final Provider<SyncTimerManager.SyncAction> syncActionProvider;

  private final Provider<ShoppingListSyncAction> shoppingListSyncActionProvider;

  public SyncTimerManager_Factory(Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<SyncTimerManager.SyncAction> syncActionProvider,
      Provider<ShoppingListSyncAction> shoppingListSyncActionProvider) {
    this.userManagerComponentProvider = userManagerComponentProvider;
    this.syncActionProvider = syncActionProvider;
    this.shoppingListSyncActionProvider = shoppingListSyncActionProvider;
  }

  /**
   * Each call asks all three providers again. Whether the user manager component and sync actions
   * are shared between managers depends on how those providers are scoped.
   */
  @Override
  public SyncTimerManager get() {
    return newInstance(userManagerComponentProvider.get(), syncActionProvider.get(),
        shoppingListSyncActionProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public static SyncTimerManager_Factory create(
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider,
      Provider<SyncTimerManager.SyncAction> syncActionProvider,
      Provider<ShoppingListSyncAction> shoppingListSyncActionProvider) {
    return new SyncTimerManager_Factory(userManagerComponentProvider, syncActionProvider, shoppingListSyncActionProvider);
  }

  /**
   * Builds the manager from values the caller already holds, without going through any provider.
   */
  public static SyncTimerManager newInstance(TaltelinUserManagerComponent userManagerComponent,
      SyncTimerManager.SyncAction syncAction, ShoppingListSyncAction shoppingListSyncAction) {
    return new SyncTimerManager(userManagerComponent, syncAction, shoppingListSyncAction);
  }
}
