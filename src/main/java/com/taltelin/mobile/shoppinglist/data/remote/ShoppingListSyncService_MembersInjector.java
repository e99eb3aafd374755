/*
 * Sets the five dependency fields of an already constructed ShoppingListSyncService from five
 * javax.inject providers. The providers are captured once, through create or the constructor.
 * injectMembers then asks each provider for a value and hands it to the matching static inject
 * method, which writes one field. Those static methods can also be called on their own to set a
 * single field without touching the others.
 */
package com.taltelin.mobile.shoppinglist.data.remote;

import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository;
import com.taltelin.mobile.toggle.Toggles;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoppingListSyncService_MembersInjector implements MembersInjector<ShoppingListSyncService> {
  // Each provider field is final and set only in the constructor, so one injector keeps using the
  // same five sources for its whole life.
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<ShoppingListItemSyncService> shoppingListItemSyncServiceProvider;

  private final Provider<ShoppingListRepo> shoppingListRepoProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<ShoppingListSyncMergeService> shoppingListSyncServiceProvider;

  // Arguments are stored as given with no null check, so a null provider only fails later, when
  // injectMembers calls get on it.
  public ShoppingListSyncService_MembersInjector(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ShoppingListItemSyncService> shoppingListItemSyncServiceProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider, Provider<Toggles> togglesProvider,
      Provider<ShoppingListSyncMergeService> shoppingListSyncServiceProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.shoppingListItemSyncServiceProvider = shoppingListItemSyncServiceProvider;
    this.shoppingListRepoProvider = shoppingListRepoProvider;
    this.togglesProvider = togglesProvider;
    this.shoppingListSyncServiceProvider = shoppingListSyncServiceProvider;
  }

  // Static factory that only calls the constructor with the same five providers in the same order.
  public static MembersInjector<ShoppingListSyncService> create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ShoppingListItemSyncService> shoppingListItemSyncServiceProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider, Provider<Toggles> togglesProvider,
      Provider<ShoppingListSyncMergeService> shoppingListSyncServiceProvider) {
    return new ShoppingListSyncService_MembersInjector(shoppingListRepositoryProvider, shoppingListItemSyncServiceProvider, shoppingListRepoProvider, togglesProvider, shoppingListSyncServiceProvider);
  }

  @Override
  public void injectMembers(ShoppingListSyncService instance) {
    injectShoppingListRepository(instance, shoppingListRepositoryProvider.get());
    injectShoppingListItemSyncService(instance, shoppingListItemSyncServiceProvider.get());
    injectShoppingListRepo(instance, shoppingListRepoProvider.get());
    injectToggles(instance, togglesProvider.get());
    injectShoppingListSyncService(instance, shoppingListSyncServiceProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.shoppinglist.data.remote.ShoppingListSyncService.shoppingListRepository")
  public static void injectShoppingListRepository(ShoppingListSyncService instance,
      ShoppingListRepository shoppingListRepository) {
    // Plain field write from another class in the same package, so the target field cannot be
    // private in ShoppingListSyncService or this assignment stops compiling.
    instance.shoppingListRepository = shoppingListRepository;
  }

  @InjectedFieldSignature("com.taltelin.mobile.shoppinglist.data.remote.ShoppingListSyncService.shoppingListItemSyncService")
  public static void injectShoppingListItemSyncService(ShoppingListSyncService instance,
      ShoppingListItemSyncService shoppingListItemSyncService) {
    instance.shoppingListItemSyncService = shoppingListItemSyncService;
  }

  @InjectedFieldSignature("com.taltelin.mobile.shoppinglist.data.remote.ShoppingListSyncService.shoppingListRepo")
  public static void injectShoppingListRepo(ShoppingListSyncService instance,
      ShoppingListRepo shoppingListRepo) {
    instance.shoppingListRepo = shoppingListRepo;
  }

  @InjectedFieldSignature("com.taltelin.mobile.shoppinglist.data.remote.ShoppingListSyncService.toggles")
  public static void injectToggles(ShoppingListSyncService instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  @InjectedFieldSignature("com.taltelin.mobile.shoppinglist.data.remote.ShoppingListSyncService.shoppingListSyncService")
  public static void injectShoppingListSyncService(ShoppingListSyncService instance,
      ShoppingListSyncMergeService shoppingListSyncService) {
    instance.shoppingListSyncService = shoppingListSyncService;
  }
}
