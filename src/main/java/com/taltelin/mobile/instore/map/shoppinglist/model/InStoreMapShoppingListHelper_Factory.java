/*
 * Supplies InStoreMapShoppingListHelper instances for injection. The factory holds eight
 * providers: an Android Context, two shopping list repositories, a cart action, a cart helper,
 * toggles, a preferences manager and LAFSelectors. Each get() resolves all eight and hands them to
 * newInstance, which calls the helper's constructor. Nothing is cached here, so every get()
 * constructs a fresh helper, while whether the dependencies are shared depends on their own
 * bindings.
 */
package com.taltelin.mobile.instore.map.shoppinglist.model;

import android.content.Context;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.shoppinglist.action.CartAction;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InStoreMapShoppingListHelper_Factory implements Factory<InStoreMapShoppingListHelper> {
  /**
   * Which Context this resolves to is decided by the binding that supplies the provider, not by
   * this factory.
   */
  private final Provider<Context> contextProvider;

  /**
   * ShoppingListRepository and ShoppingListRepo are distinct types fed to separate constructor
   * parameters, the second and the last. Mixing them up would not compile.
   */
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<CartAction> cartActionProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<ShoppingListRepo> shoppingListRepoProvider;

  public InStoreMapShoppingListHelper_Factory(Provider<Context> contextProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<CartAction> cartActionProvider, Provider<CartHelper> cartHelperProvider,
      Provider<Toggles> togglesProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider) {
    // The constructor only stores the providers; no dependency is requested until get() is called.
    this.contextProvider = contextProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.cartActionProvider = cartActionProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.togglesProvider = togglesProvider;
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.shoppingListRepoProvider = shoppingListRepoProvider;
  }

  @Override
  public InStoreMapShoppingListHelper get() {
    // Providers are resolved in parameter order, Context first and ShoppingListRepo last. A
    // failure in any one stops the rest, and no helper is built.
    return newInstance(contextProvider.get(), shoppingListRepositoryProvider.get(), cartActionProvider.get(), cartHelperProvider.get(), togglesProvider.get(), taltelinPreferencesManagerProvider.get(), lafSelectorsProvider.get(), shoppingListRepoProvider.get());
  }

  /**
   * Does the same as the constructor and resolves nothing.
   */
  public static InStoreMapShoppingListHelper_Factory create(Provider<Context> contextProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<CartAction> cartActionProvider, Provider<CartHelper> cartHelperProvider,
      Provider<Toggles> togglesProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider) {
    return new InStoreMapShoppingListHelper_Factory(contextProvider, shoppingListRepositoryProvider, cartActionProvider, cartHelperProvider, togglesProvider, taltelinPreferencesManagerProvider, lafSelectorsProvider, shoppingListRepoProvider);
  }

  /**
   * Takes already resolved values, so a helper can be built without any providers. Its parameter
   * list mirrors the helper's constructor, so changing that constructor means changing this
   * signature and the call in get().
   */
  public static InStoreMapShoppingListHelper newInstance(Context context,
      ShoppingListRepository shoppingListRepository, CartAction cartAction, CartHelper cartHelper,
      Toggles toggles, TaltelinPreferencesManager taltelinPreferencesManager,
      LAFSelectors lafSelectors, ShoppingListRepo shoppingListRepo) {
    return new InStoreMapShoppingListHelper(context, shoppingListRepository, cartAction, cartHelper, toggles, taltelinPreferencesManager, lafSelectors, shoppingListRepo);
  }
}
