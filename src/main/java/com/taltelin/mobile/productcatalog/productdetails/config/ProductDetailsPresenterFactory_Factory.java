/*
 * Supplies ProductDetailsPresenterFactory instances to Dagger from thirteen providers. The
 * component calls create once, passing one provider per dependency. Each later get pulls a value
 * from every provider and hands the values to newInstance, which runs the
 * ProductDetailsPresenterFactory constructor. The class holds no state besides the stored
 * providers, and every get builds a new object. Any reuse or scoping therefore comes from the
 * providers themselves, not from this class.
 */
package com.taltelin.mobile.productcatalog.productdetails.config;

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
public final class ProductDetailsPresenterFactory_Factory implements Factory<ProductDetailsPresenterFactory> {
  // Like every provider field here, this is read only inside get, so its value is fetched on each
  // get call rather than when the factory is built.
  private final Provider<TaltelinContext> kontextProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<ShoppingListItemActionHelper> shoppingListItemActionHelperProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<ViewInfoAnalyticsWrapper> viewInfoAnalyticsWrapperProvider;

  // ShoppingListRepository and the later ShoppingListRepo are separate dependencies with distinct
  // types, and both are passed on to the presenter factory.
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  // Whatever Executor the graph binds is passed through unchanged, and this class never runs
  // anything on it.
  private final Provider<Executor> executorProvider;

  private final Provider<InStoreComponentUtils> inStoreComponentUtilsProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<ShoppingListRepo> shoppingListRepoProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<Abacus> abacusProvider;

  // Only stores the providers, so building this factory resolves no dependency, and none of the
  // providers is null-checked here.
  public ProductDetailsPresenterFactory_Factory(Provider<TaltelinContext> kontextProvider,
      Provider<CartHelper> cartHelperProvider,
      Provider<ShoppingListItemActionHelper> shoppingListItemActionHelperProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<ViewInfoAnalyticsWrapper> viewInfoAnalyticsWrapperProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<Executor> executorProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider, Provider<Toggles> togglesProvider,
      Provider<Abacus> abacusProvider) {
    this.kontextProvider = kontextProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.shoppingListItemActionHelperProvider = shoppingListItemActionHelperProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.viewInfoAnalyticsWrapperProvider = viewInfoAnalyticsWrapperProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.executorProvider = executorProvider;
    this.inStoreComponentUtilsProvider = inStoreComponentUtilsProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.shoppingListRepoProvider = shoppingListRepoProvider;
    this.togglesProvider = togglesProvider;
    this.abacusProvider = abacusProvider;
  }

  @Override
  public ProductDetailsPresenterFactory get() {
    // Resolves the providers in declaration order, so one that throws stops the call before any
    // presenter factory is built. Every parameter has a distinct type, so a misordered argument
    // fails to compile instead of silently swapping values.
    return newInstance(kontextProvider.get(), cartHelperProvider.get(), shoppingListItemActionHelperProvider.get(), configurationComponentProvider.get(), viewInfoAnalyticsWrapperProvider.get(), shoppingListRepositoryProvider.get(), executorProvider.get(), inStoreComponentUtilsProvider.get(), analyticsManagerProvider.get(), lafSelectorsProvider.get(), shoppingListRepoProvider.get(), togglesProvider.get(), abacusProvider.get());
  }

  // Static entry point that the component uses, equivalent to calling the constructor with the
  // same providers.
  public static ProductDetailsPresenterFactory_Factory create(
      Provider<TaltelinContext> kontextProvider, Provider<CartHelper> cartHelperProvider,
      Provider<ShoppingListItemActionHelper> shoppingListItemActionHelperProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<ViewInfoAnalyticsWrapper> viewInfoAnalyticsWrapperProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<Executor> executorProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<ShoppingListRepo> shoppingListRepoProvider, Provider<Toggles> togglesProvider,
      Provider<Abacus> abacusProvider) {
    return new ProductDetailsPresenterFactory_Factory(kontextProvider, cartHelperProvider, shoppingListItemActionHelperProvider, configurationComponentProvider, viewInfoAnalyticsWrapperProvider, shoppingListRepositoryProvider, executorProvider, inStoreComponentUtilsProvider, analyticsManagerProvider, lafSelectorsProvider, shoppingListRepoProvider, togglesProvider, abacusProvider);
  }

  // Builds the presenter factory from values that are already resolved, skipping the providers
  // entirely, and get delegates here after resolving them.
  public static ProductDetailsPresenterFactory newInstance(TaltelinContext kontext,
      CartHelper cartHelper, ShoppingListItemActionHelper shoppingListItemActionHelper,
      ConfigurationComponent configurationComponent,
      ViewInfoAnalyticsWrapper viewInfoAnalyticsWrapper,
      ShoppingListRepository shoppingListRepository, Executor executor,
      InStoreComponentUtils inStoreComponentUtils, AnalyticsManager analyticsManager,
      LAFSelectors lafSelectors, ShoppingListRepo shoppingListRepo, Toggles toggles,
      Abacus abacus) {
    // Nothing is cached, so each call produces a separate ProductDetailsPresenterFactory.
    return new ProductDetailsPresenterFactory(kontext, cartHelper, shoppingListItemActionHelper, configurationComponent, viewInfoAnalyticsWrapper, shoppingListRepository, executor, inStoreComponentUtils, analyticsManager, lafSelectors, shoppingListRepo, toggles, abacus);
  }
}
