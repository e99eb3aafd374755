/*
 * Supplies InStoreMapShoppingListOptimizedOrdering instances built from a polygon map helper, the
 * IMDF-enabled store list and the LAF selectors. The providers are stored at construction and read
 * only inside get(), which hands their current values to newInstance. The static create mirrors
 * the constructor, and the static newInstance mirrors the target's constructor.
 */
package com.taltelin.mobile.instore.utils;

import com.taltelin.mobile.instore.map.util.PolygonMapUtils;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.polygongeofences.api.InStoreImdfEnabledStores;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InStoreMapShoppingListOptimizedOrdering_Factory implements Factory<InStoreMapShoppingListOptimizedOrdering> {
  private final Provider<PolygonMapUtils> polygonMapUtilsProvider;

  private final Provider<InStoreImdfEnabledStores> inStoreImdfEnabledStoresProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  public InStoreMapShoppingListOptimizedOrdering_Factory(
      Provider<PolygonMapUtils> polygonMapUtilsProvider,
      Provider<InStoreImdfEnabledStores> inStoreImdfEnabledStoresProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.polygonMapUtilsProvider = polygonMapUtilsProvider;
    this.inStoreImdfEnabledStoresProvider = inStoreImdfEnabledStoresProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public InStoreMapShoppingListOptimizedOrdering get() {
    // Returns a new ordering object on every call. The three providers are queried in parameter
    // order each time, and this factory caches nothing itself.
    return newInstance(polygonMapUtilsProvider.get(), inStoreImdfEnabledStoresProvider.get(), lafSelectorsProvider.get());
  }

  public static InStoreMapShoppingListOptimizedOrdering_Factory create(
      Provider<PolygonMapUtils> polygonMapUtilsProvider,
      Provider<InStoreImdfEnabledStores> inStoreImdfEnabledStoresProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new InStoreMapShoppingListOptimizedOrdering_Factory(polygonMapUtilsProvider, inStoreImdfEnabledStoresProvider, lafSelectorsProvider);
  }

  /**
   * Values pass straight through, so the parameter order here must match the
   * InStoreMapShoppingListOptimizedOrdering constructor.
   */
  public static InStoreMapShoppingListOptimizedOrdering newInstance(
      PolygonMapUtils polygonMapUtils, InStoreImdfEnabledStores inStoreImdfEnabledStores,
      LAFSelectors lafSelectors) {
    return new InStoreMapShoppingListOptimizedOrdering(polygonMapUtils, inStoreImdfEnabledStores, lafSelectors);
  }
}
