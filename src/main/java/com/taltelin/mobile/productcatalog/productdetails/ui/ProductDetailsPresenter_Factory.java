/*
 * Builds ProductDetailsPresenter instances through constructor injection from thirteen providers.
 * The constructor or the static create method stores the providers. get() resolves every one of
 * them in a fixed order and passes the values to newInstance, which calls the presenter's
 * constructor. Because newInstance always uses new, each get() call yields a separate presenter,
 * and any sharing has to come from caching outside this factory.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui;

import com.taltelin.mobile.analytics.events.product.ViewInfoAnalyticsWrapper;
import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.instore.utils.InStoreComponentUtils;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.shoppinglist.data.ShoppingListItemActionHelper;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductDetailsPresenter_Factory implements Factory<ProductDetailsPresenter> {
  // Every field is a Provider, and no dependency value is requested until get() runs.
  private final Provider<TaltelinContext> taltelinContextProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<ShoppingListItemActionHelper> shoppingListItemActionHelperProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<ViewInfoAnalyticsWrapper> viewInfoAnalyticsWrapperProvider;

  // A plain java.util.concurrent.Executor; which threads it runs on is decided by its binding, not
  // here.
  private final Provider<Executor> executorProvider;

  // ShoppingListRepository and ShoppingListRepo below are separate types with separate providers,
  // and the presenter receives both.
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<InStoreComponentUtils> inStoreComponentUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<ShoppingListRepo> shoppingListRepoProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<Abacus> abacusProvider;

  public ProductDetailsPresenter_Factory(Provider<TaltelinContext> taltelinContextProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<ShoppingListItemActionHelper> shoppingListItemActionHelperProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<ViewInfoAnalyticsWrapper> viewInfoAnalyticsWrapperProvider,
      Provider<Executor> executorProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider, Provider<Toggles> togglesProvider,
      Provider<Abacus> abacusProvider) {
    this.taltelinContextProvider = taltelinContextProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.shoppingListItemActionHelperProvider = shoppingListItemActionHelperProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.viewInfoAnalyticsWrapperProvider = viewInfoAnalyticsWrapperProvider;
    this.executorProvider = executorProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.inStoreComponentUtilsProvider = inStoreComponentUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.shoppingListRepoProvider = shoppingListRepoProvider;
    this.togglesProvider = togglesProvider;
    this.abacusProvider = abacusProvider;
  }

  // Calls get() on all thirteen providers per invocation and passes the values in constructor
  // order. Every parameter type is distinct, so a reordered argument list would fail to compile
  // rather than silently mix up dependencies.
  @Override
  public ProductDetailsPresenter get() {
    return newInstance(taltelinContextProvider.get(), cartHelperProvider.get(), shoppingListItemActionHelperProvider.get(), configurationComponentProvider.get(), viewInfoAnalyticsWrapperProvider.get(), executorProvider.get(), shoppingListRepositoryProvider.get(), inStoreComponentUtilsProvider.get(), analyticsManagerProvider.get(), lafSelectorsProvider.get(), shoppingListRepoProvider.get(), togglesProvider.get(), abacusProvider.get());
  }

  // Static wrapper around the constructor, taking the same thirteen providers in the same order.
  public static ProductDetailsPresenter_Factory create(
      Provider<TaltelinContext> taltelinContextProvider, Provider<CartHelper> cartHelperProvider,
      Provider<ShoppingListItemActionHelper> shoppingListItemActionHelperProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<ViewInfoAnalyticsWrapper> viewInfoAnalyticsWrapperProvider,
      Provider<Executor> executorProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider, Provider<Toggles> togglesProvider,
      Provider<Abacus> abacusProvider) {
    return new ProductDetailsPresenter_Factory(taltelinContextProvider, cartHelperProvider, shoppingListItemActionHelperProvider, configurationComponentProvider, viewInfoAnalyticsWrapperProvider, executorProvider, shoppingListRepositoryProvider, inStoreComponentUtilsProvider, analyticsManagerProvider, lafSelectorsProvider, shoppingListRepoProvider, togglesProvider, abacusProvider);
  }

  // Builds a presenter directly from already-resolved values, bypassing the providers. The
  // parameter order mirrors the ProductDetailsPresenter constructor it forwards to.
  public static ProductDetailsPresenter newInstance(TaltelinContext taltelinContext,
      CartHelper cartHelper, ShoppingListItemActionHelper shoppingListItemActionHelper,
      ConfigurationComponent configurationComponent,
      ViewInfoAnalyticsWrapper viewInfoAnalyticsWrapper, Executor executor,
      ShoppingListRepository shoppingListRepository,
      InStoreComponentUtils inStoreComponentUtils, AnalyticsManager analyticsManager,
      LAFSelectors lafSelectors, ShoppingListRepo shoppingListRepo, Toggles toggles,
      Abacus abacus) {
    // Always a new object; no instance is cached here.
    return new ProductDetailsPresenter(taltelinContext, cartHelper, shoppingListItemActionHelper, configurationComponent, viewInfoAnalyticsWrapper, executor, shoppingListRepository, inStoreComponentUtils, analyticsManager, lafSelectors, shoppingListRepo, toggles, abacus);
  }
}
