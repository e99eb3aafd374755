/*
 * Builds ProductConverterCoInteractor objects from five providers held by the factory. The
 * constructor only stores the providers. get() asks each provider for its value at call time and
 * passes the values to a new ProductConverterCoInteractor, so each get() call makes a new
 * coordinator object. create() wraps a set of providers in a factory, while newInstance() builds
 * directly from dependencies the caller has already resolved, without touching any provider.
 */
package com.taltelin.mobile.productmanager;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductConverterCoInteractor_Factory
    implements Factory<ProductConverterCoInteractor> {
  /**
   * Each field holds a Provider rather than the dependency itself, so no dependency is fetched
   * until get() runs.
   */
  private final Provider<TaltelinContext> kontextProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<ShoppingListRepo> shoppingListRepoProvider;

  public ProductConverterCoInteractor_Factory(Provider<TaltelinContext> kontextProvider,
      Provider<CartHelper> cartHelperProvider, Provider<LAFSelectors> lafSelectorsProvider,
      Provider<Toggles> togglesProvider, Provider<ShoppingListRepo> shoppingListRepoProvider) {
    this.kontextProvider = kontextProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.togglesProvider = togglesProvider;
    this.shoppingListRepoProvider = shoppingListRepoProvider;
  }

  @Override
  public ProductConverterCoInteractor get() {
    // Arguments follow the ProductConverterCoInteractor constructor order: context, cart helper,
    // selectors, toggles, shopping list repository. The five types are all distinct, so a wrong
    // order fails to compile instead of mixing up values.
    return new ProductConverterCoInteractor(kontextProvider.get(), cartHelperProvider.get(), lafSelectorsProvider.get(), togglesProvider.get(), shoppingListRepoProvider.get());
  }

  public static ProductConverterCoInteractor_Factory create(Provider<TaltelinContext> kontextProvider,
      Provider<CartHelper> cartHelperProvider, Provider<LAFSelectors> lafSelectorsProvider,
      Provider<Toggles> togglesProvider, Provider<ShoppingListRepo> shoppingListRepoProvider) {
    return new ProductConverterCoInteractor_Factory(kontextProvider, cartHelperProvider, lafSelectorsProvider, togglesProvider, shoppingListRepoProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already have the five dependencies in hand.
   */
  public static ProductConverterCoInteractor newInstance(TaltelinContext kontext,
      CartHelper cartHelper, LAFSelectors lafSelectors, Toggles toggles,
      ShoppingListRepo shoppingListRepo) {
    return new ProductConverterCoInteractor(kontext, cartHelper, lafSelectors, toggles, shoppingListRepo);
  }
}
