/*
 * Supplies ShoppingListRepositoryInteractor instances by resolving four providers and passing
 * their values in order to the interactor constructor. The providers are stored at construction
 * and only read inside get(), so each get() call yields a new interactor built from the providers'
 * current values.
 */
package com.taltelin.mobile.circular.vm.interactors;

import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShoppingListRepositoryInteractor_Factory implements Factory<ShoppingListRepositoryInteractor> {
  /**
   * Holds the ShoppingListRepository dependency, a separate type from the ShoppingListRepo
   * supplied by repoProvider; the interactor receives both.
   */
  private final Provider<ShoppingListRepository> shoppingListRepoProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<ShoppingListRepo> repoProvider;

  public ShoppingListRepositoryInteractor_Factory(
      Provider<ShoppingListRepository> shoppingListRepoProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<Toggles> togglesProvider,
      Provider<ShoppingListRepo> repoProvider) {
    this.shoppingListRepoProvider = shoppingListRepoProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.togglesProvider = togglesProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public ShoppingListRepositoryInteractor get() {
    // The providers are resolved left to right in constructor order, so a provider that throws
    // stops construction before later ones are read.
    return newInstance(shoppingListRepoProvider.get(), lafSelectorsProvider.get(), togglesProvider.get(), repoProvider.get());
  }

  public static ShoppingListRepositoryInteractor_Factory create(
      Provider<ShoppingListRepository> shoppingListRepoProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<Toggles> togglesProvider,
      Provider<ShoppingListRepo> repoProvider) {
    return new ShoppingListRepositoryInteractor_Factory(shoppingListRepoProvider, lafSelectorsProvider, togglesProvider, repoProvider);
  }

  /**
   * Constructs the interactor without providers, for callers that already hold all four
   * dependencies.
   */
  public static ShoppingListRepositoryInteractor newInstance(
      ShoppingListRepository shoppingListRepo, LAFSelectors lafSelectors, Toggles toggles,
      ShoppingListRepo repo) {
    return new ShoppingListRepositoryInteractor(shoppingListRepo, lafSelectors, toggles, repo);
  }
}
