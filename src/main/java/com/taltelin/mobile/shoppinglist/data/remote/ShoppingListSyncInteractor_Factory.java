/*
 * Dagger factory for ShoppingListSyncInteractor, which combines a ShoppingListSyncMergeService and
 * a ShoppingListItemSyncService. get() asks the merge-service provider first and the item-sync
 * provider second, then passes both through newInstance to the interactor's constructor, producing
 * a new interactor per call. Both services' factories also take providers for
 * ListWebServiceAdapter, ShoppingListRepository, ShoppingListRepo and Toggles. Whether the two
 * services share those objects depends on how the bindings are scoped.
 */
package com.taltelin.mobile.shoppinglist.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShoppingListSyncInteractor_Factory implements Factory<ShoppingListSyncInteractor> {
  private final Provider<ShoppingListSyncMergeService> shoppingListSyncMergeServiceProvider;

  private final Provider<ShoppingListItemSyncService> shoppingListItemSyncServiceProvider;

  public ShoppingListSyncInteractor_Factory(
      Provider<ShoppingListSyncMergeService> shoppingListSyncMergeServiceProvider,
      Provider<ShoppingListItemSyncService> shoppingListItemSyncServiceProvider) {
    this.shoppingListSyncMergeServiceProvider = shoppingListSyncMergeServiceProvider;
    this.shoppingListItemSyncServiceProvider = shoppingListItemSyncServiceProvider;
  }

  @Override
  public ShoppingListSyncInteractor get() {
    // An exception from either provider prevents the interactor from being created.
    return newInstance(shoppingListSyncMergeServiceProvider.get(), shoppingListItemSyncServiceProvider.get());
  }

  public static ShoppingListSyncInteractor_Factory create(
      Provider<ShoppingListSyncMergeService> shoppingListSyncMergeServiceProvider,
      Provider<ShoppingListItemSyncService> shoppingListItemSyncServiceProvider) {
    return new ShoppingListSyncInteractor_Factory(shoppingListSyncMergeServiceProvider, shoppingListItemSyncServiceProvider);
  }

  public static ShoppingListSyncInteractor newInstance(
      ShoppingListSyncMergeService shoppingListSyncMergeService,
      ShoppingListItemSyncService shoppingListItemSyncService) {
    return new ShoppingListSyncInteractor(shoppingListSyncMergeService, shoppingListItemSyncService);
  }
}
