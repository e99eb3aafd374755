/*
 * Builds ShoppingListWebServiceInteractor objects, each wrapping a ListWebServiceAdapter taken
 * from the stored provider at the moment get is called.
 */
package com.taltelin.mobile.shoppinglist.data.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoppingListWebServiceInteractor_Factory implements Factory<ShoppingListWebServiceInteractor> {
  private final Provider<ListWebServiceAdapter> listWebServiceAdapterProvider;

  public ShoppingListWebServiceInteractor_Factory(
      Provider<ListWebServiceAdapter> listWebServiceAdapterProvider) {
    this.listWebServiceAdapterProvider = listWebServiceAdapterProvider;
  }

  @Override
  public ShoppingListWebServiceInteractor get() {
    return newInstance(listWebServiceAdapterProvider.get());
  }

  public static ShoppingListWebServiceInteractor_Factory create(
      Provider<ListWebServiceAdapter> listWebServiceAdapterProvider) {
    return new ShoppingListWebServiceInteractor_Factory(listWebServiceAdapterProvider);
  }

  // Lets callers construct the interactor directly from an adapter they already hold, without
  // going through a provider.
  public static ShoppingListWebServiceInteractor newInstance(
      ListWebServiceAdapter listWebServiceAdapter) {
    return new ShoppingListWebServiceInteractor(listWebServiceAdapter);
  }
}
