/*
 * Dagger factory that builds a ShoppingListInteractor from four providers. create wraps the
 * providers once, and each get call pulls a current value from every provider and hands them to
 * newInstance, which calls the constructor directly. The static newInstance also lets code that
 * already holds the four dependencies build an interactor without going through providers.
 */
package com.taltelin.mobile.shoppinglist.interactor;

import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListWebServiceInteractor;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShoppingListInteractor_Factory implements Factory<ShoppingListInteractor> {
  /**
   * ShoppingListRepository and ShoppingListRepo are separate types with separate providers, so
   * they cannot stand in for each other even though their names are close.
   */
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<ShoppingListWebServiceInteractor> shoppingListWebServiceInteractorProvider;

  private final Provider<ShoppingListRepo> shoppingListRepoProvider;

  private final Provider<Toggles> togglesProvider;

  public ShoppingListInteractor_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ShoppingListWebServiceInteractor> shoppingListWebServiceInteractorProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider, Provider<Toggles> togglesProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.shoppingListWebServiceInteractorProvider = shoppingListWebServiceInteractorProvider;
    this.shoppingListRepoProvider = shoppingListRepoProvider;
    this.togglesProvider = togglesProvider;
  }

  @Override
  public ShoppingListInteractor get() {
    // Every call resolves all four providers again and always returns a new interactor; whether
    // interactors share their dependencies depends only on how those providers are scoped.
    return newInstance(shoppingListRepositoryProvider.get(), shoppingListWebServiceInteractorProvider.get(), shoppingListRepoProvider.get(), togglesProvider.get());
  }

  public static ShoppingListInteractor_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ShoppingListWebServiceInteractor> shoppingListWebServiceInteractorProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider, Provider<Toggles> togglesProvider) {
    return new ShoppingListInteractor_Factory(shoppingListRepositoryProvider, shoppingListWebServiceInteractorProvider, shoppingListRepoProvider, togglesProvider);
  }

  public static ShoppingListInteractor newInstance(
      ShoppingListRepository shoppingListRepository,
      ShoppingListWebServiceInteractor shoppingListWebServiceInteractor,
      ShoppingListRepo shoppingListRepo, Toggles toggles) {
    // Argument order must match the ShoppingListInteractor constructor: repository, web service
    // interactor, repo, then toggles.
    return new ShoppingListInteractor(shoppingListRepository, shoppingListWebServiceInteractor, shoppingListRepo, toggles);
  }
}
