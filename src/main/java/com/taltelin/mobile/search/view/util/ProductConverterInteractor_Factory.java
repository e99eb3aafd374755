/*
 * Supplies ProductConverterInteractor instances for injection from seven providers: an executor, a
 * post-execution thread, the app context, a cart helper, LAFSelectors, toggles and a shopping list
 * repository. The constructor and create only store the providers, and nothing is resolved until
 * get() runs. get() asks every provider for a value and forwards all seven to newInstance, the
 * single place that calls the interactor's constructor.
 */
package com.taltelin.mobile.search.view.util;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.service.PostExecutionThread;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductConverterInteractor_Factory implements Factory<ProductConverterInteractor> {
  private final Provider<Executor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TaltelinContext> taltelinContextProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<ShoppingListRepo> shoppingListRepoProvider;

  public ProductConverterInteractor_Factory(Provider<Executor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TaltelinContext> taltelinContextProvider, Provider<CartHelper> cartHelperProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Toggles> togglesProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider) {
    this.executorProvider = executorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.taltelinContextProvider = taltelinContextProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.togglesProvider = togglesProvider;
    this.shoppingListRepoProvider = shoppingListRepoProvider;
  }

  @Override
  public ProductConverterInteractor get() {
    // Each provider is queried on every call, in the same fixed order as the constructor
    // parameters, so whether instances are shared depends on each provider's own scoping, not on
    // this factory.
    return newInstance(executorProvider.get(), postExecutionThreadProvider.get(), taltelinContextProvider.get(), cartHelperProvider.get(), lafSelectorsProvider.get(), togglesProvider.get(), shoppingListRepoProvider.get());
  }

  /**
   * Equivalent to calling the constructor; no provider is read at this point.
   */
  public static ProductConverterInteractor_Factory create(Provider<Executor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TaltelinContext> taltelinContextProvider, Provider<CartHelper> cartHelperProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Toggles> togglesProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider) {
    return new ProductConverterInteractor_Factory(executorProvider, postExecutionThreadProvider, taltelinContextProvider, cartHelperProvider, lafSelectorsProvider, togglesProvider, shoppingListRepoProvider);
  }

  public static ProductConverterInteractor newInstance(Executor executor,
      PostExecutionThread postExecutionThread, TaltelinContext taltelinContext, CartHelper cartHelper,
      LAFSelectors lafSelectors, Toggles toggles, ShoppingListRepo shoppingListRepo) {
    // Arguments are passed by position, so adding, removing or reordering an interactor
    // constructor parameter requires the same change here and in get().
    return new ProductConverterInteractor(executor, postExecutionThread, taltelinContext, cartHelper, lafSelectors, toggles, shoppingListRepo);
  }
}
