/*
 * Dagger factory for ListWebServiceAdapter, whose constructor takes an Android Context and a
 * ShoppingListApi. get() resolves the Context first and the API second, then passes both to
 * newInstance, so each call creates a new adapter. create and newInstance are the static entry
 * points, with and without providers.
 */
package com.taltelin.mobile.shoppinglist.data.remote;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ListWebServiceAdapter_Factory implements Factory<ListWebServiceAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ShoppingListApi> shoppingListApiProvider;

  public ListWebServiceAdapter_Factory(Provider<Context> contextProvider,
      Provider<ShoppingListApi> shoppingListApiProvider) {
    this.contextProvider = contextProvider;
    this.shoppingListApiProvider = shoppingListApiProvider;
  }

  @Override
  public ListWebServiceAdapter get() {
    // If the ShoppingListApi provider throws, the Context already fetched is dropped and no
    // adapter is made.
    return newInstance(contextProvider.get(), shoppingListApiProvider.get());
  }

  public static ListWebServiceAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ShoppingListApi> shoppingListApiProvider) {
    return new ListWebServiceAdapter_Factory(contextProvider, shoppingListApiProvider);
  }

  public static ListWebServiceAdapter newInstance(Context context,
      ShoppingListApi shoppingListApi) {
    return new ListWebServiceAdapter(context, shoppingListApi);
  }
}
