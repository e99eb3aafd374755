/*
 * Builds CartToListTaskExecutor instances from eight dependencies. These include a
 * java.util.concurrent.Executor, the cart helper, two different shopping-list repository types,
 * context, analytics, toggles and a shopping-list interactor. get() resolves every provider when
 * called and passes the values to newInstance, which constructs a new task executor each time.
 */
package com.taltelin.mobile.shoppinglist.action;

import com.taltelin.mobile.analyticsmanager.shoppingList.AddAllItemsToListAnalytics;
import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository;
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartToListTaskExecutor_Factory implements Factory<CartToListTaskExecutor> {
  // The Executor comes from a provider like the other dependencies, so the thread policy it
  // represents is chosen by whatever binding supplies it.
  private final Provider<Executor> executorProvider;

  private final Provider<CartHelper> cartHelperProvider;

  // The field is named shoppingListRepoProvider but holds a ShoppingListRepository. The
  // ShoppingListRepo type is supplied by repoProvider below, so keep the two apart when editing.
  private final Provider<ShoppingListRepository> shoppingListRepoProvider;

  private final Provider<TaltelinContext> taltelinContextProvider;

  private final Provider<AddAllItemsToListAnalytics> addAllItemsToListAnalyticsProvider;

  private final Provider<Toggles> togglesProvider;

  // This is a provider of ShoppingListRepo, a type distinct from the ShoppingListRepository
  // handled above.
  private final Provider<ShoppingListRepo> repoProvider;

  private final Provider<ShoppingListInteractor> shoppingListInteractorProvider;

  public CartToListTaskExecutor_Factory(Provider<Executor> executorProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<ShoppingListRepository> shoppingListRepoProvider,
      Provider<TaltelinContext> taltelinContextProvider,
      Provider<AddAllItemsToListAnalytics> addAllItemsToListAnalyticsProvider,
      Provider<Toggles> togglesProvider, Provider<ShoppingListRepo> repoProvider,
      Provider<ShoppingListInteractor> shoppingListInteractorProvider) {
    this.executorProvider = executorProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.shoppingListRepoProvider = shoppingListRepoProvider;
    this.taltelinContextProvider = taltelinContextProvider;
    this.addAllItemsToListAnalyticsProvider = addAllItemsToListAnalyticsProvider;
    this.togglesProvider = togglesProvider;
    this.repoProvider = repoProvider;
    this.shoppingListInteractorProvider = shoppingListInteractorProvider;
  }

  @Override
  public CartToListTaskExecutor get() {
    // Arguments are evaluated left to right in constructor order: executor, cart helper,
    // ShoppingListRepository, context, analytics, toggles, ShoppingListRepo, interactor. If one
    // provider fails, no later provider is queried.
    return newInstance(executorProvider.get(), cartHelperProvider.get(), shoppingListRepoProvider.get(), taltelinContextProvider.get(), addAllItemsToListAnalyticsProvider.get(), togglesProvider.get(), repoProvider.get(), shoppingListInteractorProvider.get());
  }

  // Static entry point equivalent to the constructor, with all eight providers in the same order.
  public static CartToListTaskExecutor_Factory create(Provider<Executor> executorProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<ShoppingListRepository> shoppingListRepoProvider,
      Provider<TaltelinContext> taltelinContextProvider,
      Provider<AddAllItemsToListAnalytics> addAllItemsToListAnalyticsProvider,
      Provider<Toggles> togglesProvider, Provider<ShoppingListRepo> repoProvider,
      Provider<ShoppingListInteractor> shoppingListInteractorProvider) {
    return new CartToListTaskExecutor_Factory(executorProvider, cartHelperProvider, shoppingListRepoProvider, taltelinContextProvider, addAllItemsToListAnalyticsProvider, togglesProvider, repoProvider, shoppingListInteractorProvider);
  }

  // ShoppingListRepository is the third parameter and ShoppingListRepo is the seventh. Each must
  // stay in the slot the CartToListTaskExecutor constructor declares.
  public static CartToListTaskExecutor newInstance(Executor executor, CartHelper cartHelper,
      ShoppingListRepository shoppingListRepo, TaltelinContext taltelinContext,
      AddAllItemsToListAnalytics addAllItemsToListAnalytics, Toggles toggles,
      ShoppingListRepo repo, ShoppingListInteractor shoppingListInteractor) {
    // This is the only construction site here. Any change to the constructor's eight parameters
    // must be mirrored in get(), create and this signature.
    return new CartToListTaskExecutor(executor, cartHelper, shoppingListRepo, taltelinContext, addAllItemsToListAnalytics, toggles, repo, shoppingListInteractor);
  }
}
