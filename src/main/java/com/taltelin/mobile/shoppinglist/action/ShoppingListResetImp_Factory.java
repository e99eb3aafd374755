/*
 * Builds ShoppingListResetImp objects for Dagger from four providers. The graph gets the factory
 * through create, then each get call takes one value from every provider and passes them to
 * newInstance, which runs the constructor. Only the providers are kept, so no built object is held
 * between calls.
 */
package com.taltelin.mobile.shoppinglist.action;

import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.util.syncmanager.SyncTimerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShoppingListResetImp_Factory implements Factory<ShoppingListResetImp> {
  private final Provider<ShoppingListRepo> shoppingListRepoProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<SyncTimerManager> syncTimerManagerProvider;

  private final Provider<Toggles> togglesProvider;

  public ShoppingListResetImp_Factory(Provider<ShoppingListRepo> shoppingListRepoProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SyncTimerManager> syncTimerManagerProvider, Provider<Toggles> togglesProvider) {
    // Providers are stored as given; none is called until get runs.
    this.shoppingListRepoProvider = shoppingListRepoProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.syncTimerManagerProvider = syncTimerManagerProvider;
    this.togglesProvider = togglesProvider;
  }

  @Override
  public ShoppingListResetImp get() {
    // Every call queries all four providers afresh and returns a new object. Java evaluates the
    // arguments left to right, so if an early provider throws, the later ones are never asked and
    // nothing is built.
    return newInstance(shoppingListRepoProvider.get(), shoppingListRepositoryProvider.get(), syncTimerManagerProvider.get(), togglesProvider.get());
  }

  public static ShoppingListResetImp_Factory create(
      Provider<ShoppingListRepo> shoppingListRepoProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SyncTimerManager> syncTimerManagerProvider, Provider<Toggles> togglesProvider) {
    return new ShoppingListResetImp_Factory(shoppingListRepoProvider, shoppingListRepositoryProvider, syncTimerManagerProvider, togglesProvider);
  }

  // Takes ready dependencies and skips the providers, building the object exactly as get does.
  public static ShoppingListResetImp newInstance(ShoppingListRepo shoppingListRepo,
      ShoppingListRepository shoppingListRepository, SyncTimerManager syncTimerManager,
      Toggles toggles) {
    return new ShoppingListResetImp(shoppingListRepo, shoppingListRepository, syncTimerManager, toggles);
  }
}
