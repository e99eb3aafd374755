/*
 * Builds ProductConverterInteractor instances for the Dagger graph from five providers: the
 * context, cart helper, LAF selectors, toggles and shopping-list repository. The constructor only
 * stores the providers, so nothing is resolved until get() runs. get() then pulls one value from
 * each provider and passes them to newInstance, which calls the interactor constructor in that
 * same positional order.
 */
package com.taltelin.mobile.circular.vm.interactors;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductConverterInteractor_Factory implements Factory<ProductConverterInteractor> {
  private final Provider<TaltelinContext> taltelinContextProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<ShoppingListRepo> shoppingListRepoProvider;

  public ProductConverterInteractor_Factory(
      Provider<TaltelinContext> taltelinContextProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<Toggles> togglesProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider) {
    this.taltelinContextProvider = taltelinContextProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.togglesProvider = togglesProvider;
    this.shoppingListRepoProvider = shoppingListRepoProvider;
  }

  @Override
  public ProductConverterInteractor get() {
    // A new interactor is created on every call, built from whatever each provider returns at that
    // moment.
    return newInstance(
        taltelinContextProvider.get(),
        cartHelperProvider.get(),
        lafSelectorsProvider.get(),
        togglesProvider.get(),
        shoppingListRepoProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so callers can obtain the factory without
   * naming it.
   */
  public static ProductConverterInteractor_Factory create(
      Provider<TaltelinContext> taltelinContextProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<Toggles> togglesProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider) {
    return new ProductConverterInteractor_Factory(
        taltelinContextProvider,
        cartHelperProvider,
        lafSelectorsProvider,
        togglesProvider,
        shoppingListRepoProvider);
  }

  /**
   * Builds the interactor directly from values already resolved, skipping the providers; the
   * argument order must match the interactor's constructor.
   */
  public static ProductConverterInteractor newInstance(TaltelinContext taltelinContext,
      CartHelper cartHelper, LAFSelectors lafSelectors, Toggles toggles,
      ShoppingListRepo shoppingListRepo) {
    return new ProductConverterInteractor(taltelinContext, cartHelper, lafSelectors, toggles, shoppingListRepo);
  }
}
