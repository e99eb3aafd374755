/*
 * Sets the five field-injected dependencies of ShoppingListItemSyncService on an instance that
 * already exists. injectMembers resolves each stored provider and passes the value to a matching
 * static setter. ShoppingListItemSyncService_Factory calls the same static setters directly after
 * it constructs the service, so both paths write the fields in the same order. Each setter is a
 * plain field assignment tagged with the fully qualified name of the field it writes.
 */
package com.taltelin.mobile.shoppinglist.data.remote;

import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.commons.ProductRepository;
import com.taltelin.mobile.shoppinglist.action.WeeklyAdCircularRepoAction;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo;
import com.taltelin.mobile.toggle.Toggles;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ShoppingListItemSyncService_MembersInjector implements MembersInjector<ShoppingListItemSyncService> {
  private final Provider<EnrichedProductFetcher> enrichedProductFetcherProvider;

  private final Provider<WeeklyAdCircularRepoAction> weeklyAdCircularRepoActionProvider;

  private final Provider<ShoppingListRepo> shoppingListRepoProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public ShoppingListItemSyncService_MembersInjector(
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<WeeklyAdCircularRepoAction> weeklyAdCircularRepoActionProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider, Provider<Toggles> togglesProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.enrichedProductFetcherProvider = enrichedProductFetcherProvider;
    this.weeklyAdCircularRepoActionProvider = weeklyAdCircularRepoActionProvider;
    this.shoppingListRepoProvider = shoppingListRepoProvider;
    this.togglesProvider = togglesProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  /**
   * Returns the interface type, so callers see only injectMembers and not the per-field providers.
   */
  public static MembersInjector<ShoppingListItemSyncService> create(
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<WeeklyAdCircularRepoAction> weeklyAdCircularRepoActionProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider, Provider<Toggles> togglesProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new ShoppingListItemSyncService_MembersInjector(enrichedProductFetcherProvider, weeklyAdCircularRepoActionProvider, shoppingListRepoProvider, togglesProvider, productRepositoryProvider);
  }

  @Override
  public void injectMembers(ShoppingListItemSyncService instance) {
    injectEnrichedProductFetcher(instance, enrichedProductFetcherProvider.get());
    injectWeeklyAdCircularRepoAction(instance, weeklyAdCircularRepoActionProvider.get());
    injectShoppingListRepo(instance, shoppingListRepoProvider.get());
    injectToggles(instance, togglesProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  /**
   * The setters assign the fields directly, which compiles only because the target fields are not
   * private and this class shares the service's package; making a field private would break these
   * assignments.
   */
  @InjectedFieldSignature("com.taltelin.mobile.shoppinglist.data.remote.ShoppingListItemSyncService.enrichedProductFetcher")
  public static void injectEnrichedProductFetcher(ShoppingListItemSyncService instance,
      EnrichedProductFetcher enrichedProductFetcher) {
    // No null check is made, so a null argument is stored as it is.
    instance.enrichedProductFetcher = enrichedProductFetcher;
  }

  @InjectedFieldSignature("com.taltelin.mobile.shoppinglist.data.remote.ShoppingListItemSyncService.weeklyAdCircularRepoAction")
  public static void injectWeeklyAdCircularRepoAction(ShoppingListItemSyncService instance,
      WeeklyAdCircularRepoAction weeklyAdCircularRepoAction) {
    instance.weeklyAdCircularRepoAction = weeklyAdCircularRepoAction;
  }

  @InjectedFieldSignature("com.taltelin.mobile.shoppinglist.data.remote.ShoppingListItemSyncService.shoppingListRepo")
  public static void injectShoppingListRepo(ShoppingListItemSyncService instance,
      ShoppingListRepo shoppingListRepo) {
    instance.shoppingListRepo = shoppingListRepo;
  }

  @InjectedFieldSignature("com.taltelin.mobile.shoppinglist.data.remote.ShoppingListItemSyncService.toggles")
  public static void injectToggles(ShoppingListItemSyncService instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  /**
   * Because these setters are static, the factory can call them without creating an injector
   * instance.
   */
  @InjectedFieldSignature("com.taltelin.mobile.shoppinglist.data.remote.ShoppingListItemSyncService.productRepository")
  public static void injectProductRepository(ShoppingListItemSyncService instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }
}
