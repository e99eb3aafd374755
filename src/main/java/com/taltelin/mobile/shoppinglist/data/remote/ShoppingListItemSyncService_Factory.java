/*
 * Dagger factory for ShoppingListItemSyncService, which is built in two phases: four values go to
 * its constructor and five more are set afterwards as fields. get() first calls newInstance with
 * LAFSelectors, ShoppingListRepository, ListWebServiceAdapter and TaltelinBanner. It then hands
 * the new object to the static inject methods of ShoppingListItemSyncService_MembersInjector for
 * the enriched product fetcher, the weekly ad circular action, ShoppingListRepo, Toggles and
 * ProductRepository. Each get() returns a new service with all five of those fields set.
 */
package com.taltelin.mobile.shoppinglist.data.remote;

import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.commons.ProductRepository;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.shoppinglist.action.WeeklyAdCircularRepoAction;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ShoppingListItemSyncService_Factory implements Factory<ShoppingListItemSyncService> {
  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<ListWebServiceAdapter> listWebServiceAdapterProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  /**
   * From here on, the providers feed fields set after construction, not constructor parameters.
   */
  private final Provider<EnrichedProductFetcher> enrichedProductFetcherProvider;

  private final Provider<WeeklyAdCircularRepoAction> weeklyAdCircularRepoActionProvider;

  private final Provider<ShoppingListRepo> shoppingListRepoProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public ShoppingListItemSyncService_Factory(Provider<LAFSelectors> lafSelectorsProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ListWebServiceAdapter> listWebServiceAdapterProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<WeeklyAdCircularRepoAction> weeklyAdCircularRepoActionProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider, Provider<Toggles> togglesProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.listWebServiceAdapterProvider = listWebServiceAdapterProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.enrichedProductFetcherProvider = enrichedProductFetcherProvider;
    this.weeklyAdCircularRepoActionProvider = weeklyAdCircularRepoActionProvider;
    this.shoppingListRepoProvider = shoppingListRepoProvider;
    this.togglesProvider = togglesProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ShoppingListItemSyncService get() {
    // Only the four constructor arguments are resolved here, so the service's constructor runs
    // before any of the five injected fields are assigned and cannot rely on values from this
    // factory.
    ShoppingListItemSyncService instance = newInstance(lafSelectorsProvider.get(), shoppingListRepositoryProvider.get(), listWebServiceAdapterProvider.get(), taltelinBannerProvider.get());
    // Reusing the members injector's static setters keeps field injection in one place. The fields
    // are written one by one in this order, and if a provider throws partway the partly filled
    // instance is never returned.
    ShoppingListItemSyncService_MembersInjector.injectEnrichedProductFetcher(instance, enrichedProductFetcherProvider.get());
    ShoppingListItemSyncService_MembersInjector.injectWeeklyAdCircularRepoAction(instance, weeklyAdCircularRepoActionProvider.get());
    ShoppingListItemSyncService_MembersInjector.injectShoppingListRepo(instance, shoppingListRepoProvider.get());
    ShoppingListItemSyncService_MembersInjector.injectToggles(instance, togglesProvider.get());
    ShoppingListItemSyncService_MembersInjector.injectProductRepository(instance, productRepositoryProvider.get());
    // The caller receives the instance only after all five fields have been set.
    return instance;
  }

  public static ShoppingListItemSyncService_Factory create(
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ListWebServiceAdapter> listWebServiceAdapterProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<WeeklyAdCircularRepoAction> weeklyAdCircularRepoActionProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider, Provider<Toggles> togglesProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new ShoppingListItemSyncService_Factory(lafSelectorsProvider, shoppingListRepositoryProvider, listWebServiceAdapterProvider, taltelinBannerProvider, enrichedProductFetcherProvider, weeklyAdCircularRepoActionProvider, shoppingListRepoProvider, togglesProvider, productRepositoryProvider);
  }

  /**
   * Performs constructor injection only: an instance built directly through newInstance does not
   * receive the five injected fields, and a caller using it must set them itself, for example
   * through ShoppingListItemSyncService_MembersInjector.
   */
  public static ShoppingListItemSyncService newInstance(LAFSelectors lafSelectors,
      ShoppingListRepository shoppingListRepository,
      ListWebServiceAdapter listWebServiceAdapter, TaltelinBanner taltelinBanner) {
    return new ShoppingListItemSyncService(lafSelectors, shoppingListRepository, listWebServiceAdapter, taltelinBanner);
  }
}
