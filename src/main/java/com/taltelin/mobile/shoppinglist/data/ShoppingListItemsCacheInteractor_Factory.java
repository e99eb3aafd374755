/*
 * Dagger factory for ShoppingListItemsCacheInteractor, which needs the item DAO, a
 * ShoppingListRepository, a ShoppingListRepo, Toggles and StoreModeSorting. get() resolves each
 * provider once per call and forwards the values through newInstance to the interactor's
 * constructor, so each call yields a new interactor. create wraps the five providers in a factory,
 * and newInstance serves callers that already hold the values.
 */
package com.taltelin.mobile.shoppinglist.data;

import com.taltelin.mobile.shoppinglist.data.local.sql.dao.ShoppingListItemDAO;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository;
import com.taltelin.mobile.shoppinglist.util.StoreModeSorting;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShoppingListItemsCacheInteractor_Factory implements Factory<ShoppingListItemsCacheInteractor> {
  private final Provider<ShoppingListItemDAO> daoProvider;

  private final Provider<ShoppingListRepository> repositoryProvider;

  private final Provider<ShoppingListRepo> repoProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<StoreModeSorting> storeModeSortingProvider;

  public ShoppingListItemsCacheInteractor_Factory(Provider<ShoppingListItemDAO> daoProvider,
      Provider<ShoppingListRepository> repositoryProvider,
      Provider<ShoppingListRepo> repoProvider, Provider<Toggles> togglesProvider,
      Provider<StoreModeSorting> storeModeSortingProvider) {
    this.daoProvider = daoProvider;
    this.repositoryProvider = repositoryProvider;
    this.repoProvider = repoProvider;
    this.togglesProvider = togglesProvider;
    this.storeModeSortingProvider = storeModeSortingProvider;
  }

  @Override
  public ShoppingListItemsCacheInteractor get() {
    // Values are fetched left to right in the same order as the constructor parameters; an
    // exception from any provider stops construction and propagates to the caller.
    return newInstance(daoProvider.get(), repositoryProvider.get(), repoProvider.get(), togglesProvider.get(), storeModeSortingProvider.get());
  }

  public static ShoppingListItemsCacheInteractor_Factory create(
      Provider<ShoppingListItemDAO> daoProvider, Provider<ShoppingListRepository> repositoryProvider,
      Provider<ShoppingListRepo> repoProvider, Provider<Toggles> togglesProvider,
      Provider<StoreModeSorting> storeModeSortingProvider) {
    return new ShoppingListItemsCacheInteractor_Factory(daoProvider, repositoryProvider, repoProvider, togglesProvider, storeModeSortingProvider);
  }

  /**
   * Takes already-resolved values, so the interactor can be built directly with no providers; the
   * arguments go to the constructor in exactly this order.
   */
  public static ShoppingListItemsCacheInteractor newInstance(ShoppingListItemDAO dao,
      ShoppingListRepository repository, ShoppingListRepo repo, Toggles toggles,
      StoreModeSorting storeModeSorting) {
    return new ShoppingListItemsCacheInteractor(dao, repository, repo, toggles, storeModeSorting);
  }
}
