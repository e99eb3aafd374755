/*
 * Fills the six injected fields of ItemCacheIntentService from providers. The constructor and
 * create only store the providers; no dependency is obtained until injectMembers runs. That method
 * calls get on each provider and passes the value to a static inject method, which assigns one
 * field. The static methods can also be called directly to set a single field. Because
 * itemCacheNotifier and userManagerComponent are package-private, this class must stay in the
 * service's package.
 */
package com.taltelin.mobile.itemcache.service;

import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.commons.ProductRepository;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.mobile.util.ItemCacheNotifier;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ItemCacheIntentService_MembersInjector implements MembersInjector<ItemCacheIntentService> {
  // One provider per injected field. Each is queried only inside injectMembers.
  private final Provider<ConfigurationComponent> configurationProvider;

  private final Provider<TaltelinContext> taltelinContextProvider;

  private final Provider<EnrichedProductFetcher> enrichedProductFetcherProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ItemCacheNotifier> itemCacheNotifierProvider;

  private final Provider<TaltelinUserManagerComponent> userManagerComponentProvider;

  // Only keeps references. Calling get is deferred, so building the injector creates no
  // dependencies.
  public ItemCacheIntentService_MembersInjector(Provider<ConfigurationComponent> configurationProvider,
      Provider<TaltelinContext> taltelinContextProvider,
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ItemCacheNotifier> itemCacheNotifierProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider) {
    this.configurationProvider = configurationProvider;
    this.taltelinContextProvider = taltelinContextProvider;
    this.enrichedProductFetcherProvider = enrichedProductFetcherProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.itemCacheNotifierProvider = itemCacheNotifierProvider;
    this.userManagerComponentProvider = userManagerComponentProvider;
  }

  // Same as the constructor, exposed as a static method that returns the MembersInjector interface
  // type.
  public static MembersInjector<ItemCacheIntentService> create(
      Provider<ConfigurationComponent> configurationProvider,
      Provider<TaltelinContext> taltelinContextProvider,
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ItemCacheNotifier> itemCacheNotifierProvider,
      Provider<TaltelinUserManagerComponent> userManagerComponentProvider) {
    return new ItemCacheIntentService_MembersInjector(configurationProvider, taltelinContextProvider, enrichedProductFetcherProvider, productRepositoryProvider, itemCacheNotifierProvider, userManagerComponentProvider);
  }

  // Each call asks every provider anew. Whether two services share an instance depends on how each
  // provider is scoped. An exception from any provider get stops injection partway, and the later
  // fields stay unset.
  @Override
  public void injectMembers(ItemCacheIntentService instance) {
    injectConfiguration(instance, configurationProvider.get());
    injectTaltelinContext(instance, taltelinContextProvider.get());
    injectEnrichedProductFetcher(instance, enrichedProductFetcherProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectItemCacheNotifier(instance, itemCacheNotifierProvider.get());
    injectUserManagerComponent(instance, userManagerComponentProvider.get());
  }

  // The annotation records the fully qualified name of the field this method writes.
  @InjectedFieldSignature("com.taltelin.mobile.itemcache.service.ItemCacheIntentService.configuration")
  public static void injectConfiguration(ItemCacheIntentService instance,
      ConfigurationComponent configuration) {
    instance.configuration = configuration;
  }

  @InjectedFieldSignature("com.taltelin.mobile.itemcache.service.ItemCacheIntentService.taltelinContext")
  public static void injectTaltelinContext(ItemCacheIntentService instance,
      TaltelinContext taltelinContext) {
    instance.taltelinContext = taltelinContext;
  }

  // The qualifier matches the one on the service field, so the named fetcher binding is the one
  // supplied.
  @InjectedFieldSignature("com.taltelin.mobile.itemcache.service.ItemCacheIntentService.enrichedProductFetcher")
  @Named("RecommendedProductsFetcher")
  public static void injectEnrichedProductFetcher(ItemCacheIntentService instance,
      EnrichedProductFetcher enrichedProductFetcher) {
    instance.enrichedProductFetcher = enrichedProductFetcher;
  }

  @InjectedFieldSignature("com.taltelin.mobile.itemcache.service.ItemCacheIntentService.productRepository")
  public static void injectProductRepository(ItemCacheIntentService instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  // This field has no access modifier, so it is reachable only from this package.
  @InjectedFieldSignature("com.taltelin.mobile.itemcache.service.ItemCacheIntentService.itemCacheNotifier")
  public static void injectItemCacheNotifier(ItemCacheIntentService instance,
      ItemCacheNotifier itemCacheNotifier) {
    instance.itemCacheNotifier = itemCacheNotifier;
  }

  // This is also package-private, like the notifier field.
  @InjectedFieldSignature("com.taltelin.mobile.itemcache.service.ItemCacheIntentService.userManagerComponent")
  public static void injectUserManagerComponent(ItemCacheIntentService instance,
      TaltelinUserManagerComponent userManagerComponent) {
    instance.userManagerComponent = userManagerComponent;
  }
}
