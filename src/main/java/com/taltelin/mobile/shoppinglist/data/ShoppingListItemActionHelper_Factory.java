/*
 * Dagger factory that builds ShoppingListItemActionHelper from five providers. The constructor
 * only stores them; get() pulls one value from each and hands the values to newInstance, which
 * calls the helper's constructor. create is the static way to obtain the factory, and newInstance
 * builds a helper from values the caller already holds, with no providers involved. Every get()
 * runs the constructor again and so returns a new helper; whether the five arguments are shared
 * between helpers depends on each provider's own binding.
 */
package com.taltelin.mobile.shoppinglist.data;

import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
public final class ShoppingListItemActionHelper_Factory implements Factory<ShoppingListItemActionHelper> {
  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<ShoppingListRepo> shoppingListRepoProvider;

  private final Provider<Toggles> togglesProvider;

  /**
   * Nothing is resolved here, so creating the factory builds none of the dependencies.
   */
  public ShoppingListItemActionHelper_Factory(Provider<LAFSelectors> lafSelectorsProvider,
      Provider<Executor> executorProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider, Provider<Toggles> togglesProvider) {
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.executorProvider = executorProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.shoppingListRepoProvider = shoppingListRepoProvider;
    this.togglesProvider = togglesProvider;
  }

  @Override
  public ShoppingListItemActionHelper get() {
    // Java evaluates arguments left to right, so the providers are asked in the constructor's
    // parameter order; if any get() throws, no helper is created and the exception reaches the
    // caller.
    return newInstance(lafSelectorsProvider.get(), executorProvider.get(), shoppingListRepositoryProvider.get(), shoppingListRepoProvider.get(), togglesProvider.get());
  }

  public static ShoppingListItemActionHelper_Factory create(
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Executor> executorProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider, Provider<Toggles> togglesProvider) {
    return new ShoppingListItemActionHelper_Factory(lafSelectorsProvider, executorProvider, shoppingListRepositoryProvider, shoppingListRepoProvider, togglesProvider);
  }

  public static ShoppingListItemActionHelper newInstance(LAFSelectors lafSelectors,
      Executor executor, ShoppingListRepository shoppingListRepository,
      ShoppingListRepo shoppingListRepo, Toggles toggles) {
    return new ShoppingListItemActionHelper(lafSelectors, executor, shoppingListRepository, shoppingListRepo, toggles);
  }
}
