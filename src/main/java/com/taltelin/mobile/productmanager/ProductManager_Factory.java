/*
 * Builds ProductManager objects from four providers held by the factory. The providers are stored
 * at construction, and each get() call reads all four providers and passes their values to a new
 * ProductManager. create() wraps providers in a factory, and newInstance() builds a ProductManager
 * straight from dependencies that are already resolved.
 */
package com.taltelin.mobile.productmanager;

import android.content.Context;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.shoppinglist.data.ShoppingListItemActionHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProductManager_Factory implements Factory<ProductManager> {
  /**
   * Providers are kept unresolved until get(), so building the factory does not fetch a cart
   * helper, context, selectors or action helper.
   */
  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<ShoppingListItemActionHelper> shoppingListItemActionHelperProvider;

  public ProductManager_Factory(Provider<CartHelper> cartHelperProvider,
      Provider<Context> contextProvider, Provider<LAFSelectors> lafSelectorsProvider,
      Provider<ShoppingListItemActionHelper> shoppingListItemActionHelperProvider) {
    this.cartHelperProvider = cartHelperProvider;
    this.contextProvider = contextProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.shoppingListItemActionHelperProvider = shoppingListItemActionHelperProvider;
  }

  @Override
  public ProductManager get() {
    // Argument order matches the ProductManager constructor: cart helper, Android context,
    // selectors, shopping list item action helper.
    return new ProductManager(cartHelperProvider.get(), contextProvider.get(), lafSelectorsProvider.get(), shoppingListItemActionHelperProvider.get());
  }

  public static ProductManager_Factory create(Provider<CartHelper> cartHelperProvider,
      Provider<Context> contextProvider, Provider<LAFSelectors> lafSelectorsProvider,
      Provider<ShoppingListItemActionHelper> shoppingListItemActionHelperProvider) {
    return new ProductManager_Factory(cartHelperProvider, contextProvider, lafSelectorsProvider, shoppingListItemActionHelperProvider);
  }

  /**
   * Skips the providers, for callers that already hold all four dependencies.
   */
  public static ProductManager newInstance(CartHelper cartHelper, Context context,
      LAFSelectors lafSelectors, ShoppingListItemActionHelper shoppingListItemActionHelper) {
    return new ProductManager(cartHelper, context, lafSelectors, shoppingListItemActionHelper);
  }
}
