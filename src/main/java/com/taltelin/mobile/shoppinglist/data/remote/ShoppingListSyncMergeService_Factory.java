/*
 * Dagger factory for ShoppingListSyncMergeService, built from a Context, ShoppingListRepository,
 * ListWebServiceAdapter, SyncTimerManager, ShoppingListRepo and Toggles, all passed to its
 * constructor with no field injection afterwards. The constructor stores the six providers; get()
 * resolves them in parameter order and forwards the values through newInstance, so each call
 * builds a new service. create is the static way to wrap the providers, and newInstance builds the
 * service from values the caller already holds.
 */
package com.taltelin.mobile.shoppinglist.data.remote;

import android.content.Context;

import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.util.syncmanager.SyncTimerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShoppingListSyncMergeService_Factory implements Factory<ShoppingListSyncMergeService> {
  private final Provider<Context> contextProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<ListWebServiceAdapter> listWebServiceAdapterProvider;

  private final Provider<SyncTimerManager> syncTimerManagerProvider;

  private final Provider<ShoppingListRepo> shoppingListRepoProvider;

  private final Provider<Toggles> togglesProvider;

  /**
   * Providers are stored unresolved; none is touched until get(), so building the factory does not
   * create any of the dependencies.
   */
  public ShoppingListSyncMergeService_Factory(Provider<Context> contextProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ListWebServiceAdapter> listWebServiceAdapterProvider,
      Provider<SyncTimerManager> syncTimerManagerProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider, Provider<Toggles> togglesProvider) {
    this.contextProvider = contextProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.listWebServiceAdapterProvider = listWebServiceAdapterProvider;
    this.syncTimerManagerProvider = syncTimerManagerProvider;
    this.shoppingListRepoProvider = shoppingListRepoProvider;
    this.togglesProvider = togglesProvider;
  }

  @Override
  public ShoppingListSyncMergeService get() {
    // Arguments are evaluated left to right, so the Context is fetched first and Toggles last; a
    // failure in any provider aborts construction.
    return newInstance(contextProvider.get(), shoppingListRepositoryProvider.get(), listWebServiceAdapterProvider.get(), syncTimerManagerProvider.get(), shoppingListRepoProvider.get(), togglesProvider.get());
  }

  public static ShoppingListSyncMergeService_Factory create(Provider<Context> contextProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ListWebServiceAdapter> listWebServiceAdapterProvider,
      Provider<SyncTimerManager> syncTimerManagerProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider, Provider<Toggles> togglesProvider) {
    return new ShoppingListSyncMergeService_Factory(contextProvider, shoppingListRepositoryProvider, listWebServiceAdapterProvider, syncTimerManagerProvider, shoppingListRepoProvider, togglesProvider);
  }

  /**
   * Unlike ShoppingListItemSyncService, this service gets every dependency through its
   * constructor, so the object returned here needs no further injection step.
   */
  public static ShoppingListSyncMergeService newInstance(Context context,
      ShoppingListRepository shoppingListRepository,
      ListWebServiceAdapter listWebServiceAdapter, SyncTimerManager syncTimerManager,
      ShoppingListRepo shoppingListRepo, Toggles toggles) {
    return new ShoppingListSyncMergeService(context, shoppingListRepository, listWebServiceAdapter, syncTimerManager, shoppingListRepo, toggles);
  }
}
