/*
 * Builds ShoppingListViewModel instances from fourteen injected providers, one per constructor
 * dependency. The constructor and the static create method only store the providers, so nothing is
 * resolved until get() is called. get() pulls one value from each provider and passes them to the
 * static newInstance, which calls the view model's constructor. Because get() runs that whole path
 * on every call, each call returns a new view model. Whether the dependencies are shared between
 * those view models depends on how each provider is bound.
 */
package com.taltelin.mobile.shoppinglist.viewmodel;

import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.shoppinglist.action.AuthStatus;
import com.taltelin.mobile.shoppinglist.action.CartAction;
import com.taltelin.mobile.shoppinglist.action.SearchAction;
import com.taltelin.mobile.shoppinglist.action.StoreModeStatus;
import com.taltelin.mobile.shoppinglist.action.SubComAction;
import com.taltelin.mobile.shoppinglist.analytics.ShoppingListAnalytics;
import com.taltelin.mobile.shoppinglist.data.ShoppingListItemsCacheInteractor;
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListSyncInteractor;
import com.taltelin.mobile.shoppinglist.data.remote.ShoppingListWebServiceInteractor;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are suppressed for the whole class, but the compiler still
 * rejects a provider whose declared type differs from the matching constructor parameter.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShoppingListViewModel_Factory implements Factory<ShoppingListViewModel> {
  // Each field holds a provider rather than a value, so building this factory creates no
  // dependency, and a provider that would fail is only noticed when get() runs.
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<ShoppingListSyncInteractor> shoppingListSyncInteractorProvider;

  private final Provider<ShoppingListItemsCacheInteractor> shoppingListItemsCacheInteractorProvider;

  private final Provider<ShoppingListWebServiceInteractor> shoppingListWebServiceInteractorProvider;

  private final Provider<CartAction> cartActionProvider;

  private final Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<ShoppingListAnalytics> shoppingListAnalyticsProvider;

  private final Provider<SearchAction> searchActionProvider;

  private final Provider<StoreModeStatus> storeModeStatusProvider;

  private final Provider<SubComAction> subComActionProvider;

  private final Provider<AuthStatus> authStatusProvider;

  // ShoppingListRepo is a separate type from ShoppingListRepository, and the view model takes
  // both, in this order, as its first and thirteenth arguments.
  private final Provider<ShoppingListRepo> shoppingListRepoProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  // Providers are stored as given with no null check, so a null provider only fails with a
  // NullPointerException at the first get() call.
  public ShoppingListViewModel_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ShoppingListSyncInteractor> shoppingListSyncInteractorProvider,
      Provider<ShoppingListItemsCacheInteractor> shoppingListItemsCacheInteractorProvider,
      Provider<ShoppingListWebServiceInteractor> shoppingListWebServiceInteractorProvider,
      Provider<CartAction> cartActionProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<Toggles> togglesProvider,
      Provider<ShoppingListAnalytics> shoppingListAnalyticsProvider,
      Provider<SearchAction> searchActionProvider,
      Provider<StoreModeStatus> storeModeStatusProvider,
      Provider<SubComAction> subComActionProvider, Provider<AuthStatus> authStatusProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.shoppingListSyncInteractorProvider = shoppingListSyncInteractorProvider;
    this.shoppingListItemsCacheInteractorProvider = shoppingListItemsCacheInteractorProvider;
    this.shoppingListWebServiceInteractorProvider = shoppingListWebServiceInteractorProvider;
    this.cartActionProvider = cartActionProvider;
    this.taltelinPreferencesManagerProvider = taltelinPreferencesManagerProvider;
    this.togglesProvider = togglesProvider;
    this.shoppingListAnalyticsProvider = shoppingListAnalyticsProvider;
    this.searchActionProvider = searchActionProvider;
    this.storeModeStatusProvider = storeModeStatusProvider;
    this.subComActionProvider = subComActionProvider;
    this.authStatusProvider = authStatusProvider;
    this.shoppingListRepoProvider = shoppingListRepoProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public ShoppingListViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order. If one throws, the later providers are not called and no view
    // model is built. Calling get() twice runs the constructor twice and yields two distinct view
    // models.
    return newInstance(shoppingListRepositoryProvider.get(), shoppingListSyncInteractorProvider.get(), shoppingListItemsCacheInteractorProvider.get(), shoppingListWebServiceInteractorProvider.get(), cartActionProvider.get(), taltelinPreferencesManagerProvider.get(), togglesProvider.get(), shoppingListAnalyticsProvider.get(), searchActionProvider.get(), storeModeStatusProvider.get(), subComActionProvider.get(), authStatusProvider.get(), shoppingListRepoProvider.get(), lafSelectorsProvider.get());
  }

  // Static twin of the constructor, taking the same fourteen providers in the same order. It adds
  // no caching, so each call returns a separate factory.
  public static ShoppingListViewModel_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ShoppingListSyncInteractor> shoppingListSyncInteractorProvider,
      Provider<ShoppingListItemsCacheInteractor> shoppingListItemsCacheInteractorProvider,
      Provider<ShoppingListWebServiceInteractor> shoppingListWebServiceInteractorProvider,
      Provider<CartAction> cartActionProvider,
      Provider<TaltelinPreferencesManager> taltelinPreferencesManagerProvider,
      Provider<Toggles> togglesProvider,
      Provider<ShoppingListAnalytics> shoppingListAnalyticsProvider,
      Provider<SearchAction> searchActionProvider,
      Provider<StoreModeStatus> storeModeStatusProvider,
      Provider<SubComAction> subComActionProvider, Provider<AuthStatus> authStatusProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new ShoppingListViewModel_Factory(shoppingListRepositoryProvider, shoppingListSyncInteractorProvider, shoppingListItemsCacheInteractorProvider, shoppingListWebServiceInteractorProvider, cartActionProvider, taltelinPreferencesManagerProvider, togglesProvider, shoppingListAnalyticsProvider, searchActionProvider, storeModeStatusProvider, subComActionProvider, authStatusProvider, shoppingListRepoProvider, lafSelectorsProvider);
  }

  // Builds the view model directly from dependencies that are already resolved, for callers that
  // hold the values rather than providers. get() funnels through here, so both paths share one
  // constructor call.
  public static ShoppingListViewModel newInstance(ShoppingListRepository shoppingListRepository,
      ShoppingListSyncInteractor shoppingListSyncInteractor,
      ShoppingListItemsCacheInteractor shoppingListItemsCacheInteractor,
      ShoppingListWebServiceInteractor shoppingListWebServiceInteractor, CartAction cartAction,
      TaltelinPreferencesManager taltelinPreferencesManager, Toggles toggles,
      ShoppingListAnalytics shoppingListAnalytics, SearchAction searchAction,
      StoreModeStatus storeModeStatus, SubComAction subComAction, AuthStatus authStatus,
      ShoppingListRepo shoppingListRepo, LAFSelectors lafSelectors) {
    return new ShoppingListViewModel(shoppingListRepository, shoppingListSyncInteractor, shoppingListItemsCacheInteractor, shoppingListWebServiceInteractor, cartAction, taltelinPreferencesManager, toggles, shoppingListAnalytics, searchAction, storeModeStatus, subComAction, authStatus, shoppingListRepo, lafSelectors);
  }
}
