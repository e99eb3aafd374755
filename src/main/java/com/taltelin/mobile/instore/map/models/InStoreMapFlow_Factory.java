/*
 * Supplies InStoreMapFlow objects built from a shopping-list helper and the LAF selectors; get
 * pulls one value from each stored provider and passes them to newInstance, which calls the
 * constructor, so every get yields a new flow.
 */
package com.taltelin.mobile.instore.map.models;

import com.taltelin.mobile.instore.map.shoppinglist.model.InStoreMapShoppingListHelper;
import com.taltelin.mobile.modality.data.LAFSelectors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InStoreMapFlow_Factory implements Factory<InStoreMapFlow> {
  private final Provider<InStoreMapShoppingListHelper> shoppingListHelperProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  public InStoreMapFlow_Factory(
      Provider<InStoreMapShoppingListHelper> shoppingListHelperProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.shoppingListHelperProvider = shoppingListHelperProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public InStoreMapFlow get() {
    // The helper provider is queried before the selectors provider, so an exception from the first
    // stops construction before the second is asked.
    return newInstance(shoppingListHelperProvider.get(), lafSelectorsProvider.get());
  }

  public static InStoreMapFlow_Factory create(
      Provider<InStoreMapShoppingListHelper> shoppingListHelperProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new InStoreMapFlow_Factory(shoppingListHelperProvider, lafSelectorsProvider);
  }

  // Lets callers supply both dependencies directly, without providers.
  public static InStoreMapFlow newInstance(InStoreMapShoppingListHelper shoppingListHelper,
      LAFSelectors lafSelectors) {
    return new InStoreMapFlow(shoppingListHelper, lafSelectors);
  }
}
