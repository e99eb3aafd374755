/*
 * Builds SortListViewModel instances from eight providers covering the list interactor, a list
 * state controller, preferences, toggles, analytics, store mode status, Abacus and LAFSelectors.
 * Providers are stored at construction and resolved only when get() runs. The static newInstance
 * then passes those values straight to the view model's constructor, so every get() call produces
 * a new view model.
 */
package com.taltelin.mobile.shoppinglist.viewmodel;

import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.shoppinglist.action.StoreModeStatus;
import com.taltelin.mobile.shoppinglist.analytics.ShoppingListAnalytics;
import com.taltelin.mobile.shoppinglist.interactor.ListStateController;
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SortListViewModel_Factory implements Factory<SortListViewModel> {
  // Held unresolved: the interactor and state controller are obtained only when get() is called,
  // so their binding decides whether view models built here share them.
  private final Provider<ShoppingListInteractor> shoppingListInteractorProvider;

  private final Provider<ListStateController> stateControllerProvider;

  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<ShoppingListAnalytics> shoppingListAnalyticsProvider;

  private final Provider<StoreModeStatus> storeModeStatusProvider;

  private final Provider<Abacus> abacusProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  // Stores the eight providers in parameter order with no null checks, so a null provider surfaces
  // only when get() dereferences it.
  public SortListViewModel_Factory(
      Provider<ShoppingListInteractor> shoppingListInteractorProvider,
      Provider<ListStateController> stateControllerProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<Toggles> togglesProvider,
      Provider<ShoppingListAnalytics> shoppingListAnalyticsProvider,
      Provider<StoreModeStatus> storeModeStatusProvider, Provider<Abacus> abacusProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.shoppingListInteractorProvider = shoppingListInteractorProvider;
    this.stateControllerProvider = stateControllerProvider;
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
    this.togglesProvider = togglesProvider;
    this.shoppingListAnalyticsProvider = shoppingListAnalyticsProvider;
    this.storeModeStatusProvider = storeModeStatusProvider;
    this.abacusProvider = abacusProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public SortListViewModel get() {
    // Queries the providers left to right in constructor order. An exception from any of them
    // stops the build before the later providers run, and no view model is returned.
    return newInstance(shoppingListInteractorProvider.get(), stateControllerProvider.get(), taltelinPreferencesManagerProvider.get(), togglesProvider.get(), shoppingListAnalyticsProvider.get(), storeModeStatusProvider.get(), abacusProvider.get(), lafSelectorsProvider.get());
  }

  // Same as calling the constructor: each call makes a new factory holding the given providers.
  public static SortListViewModel_Factory create(
      Provider<ShoppingListInteractor> shoppingListInteractorProvider,
      Provider<ListStateController> stateControllerProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<Toggles> togglesProvider,
      Provider<ShoppingListAnalytics> shoppingListAnalyticsProvider,
      Provider<StoreModeStatus> storeModeStatusProvider, Provider<Abacus> abacusProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new SortListViewModel_Factory(shoppingListInteractorProvider, stateControllerProvider, taltelinPreferencesManagerProvider, togglesProvider, shoppingListAnalyticsProvider, storeModeStatusProvider, abacusProvider, lafSelectorsProvider);
  }

  // Constructs the view model from resolved values, passed in the exact order the
  // SortListViewModel constructor declares, with stateController second and lafSelectors last.
  public static SortListViewModel newInstance(ShoppingListInteractor shoppingListInteractor,
      ListStateController stateController, TaltelinPreferencesManager taltelinPreferencesManager,
      Toggles toggles, ShoppingListAnalytics shoppingListAnalytics,
      StoreModeStatus storeModeStatus, Abacus abacus, LAFSelectors lafSelectors) {
    return new SortListViewModel(shoppingListInteractor, stateController, taltelinPreferencesManager, toggles, shoppingListAnalytics, storeModeStatus, abacus, lafSelectors);
  }
}
