/*
 * Assembles RecentItemsViewModel from nine collaborators: the recent-items interactor, the product
 * converter and manager, analytics, the shopping-list interactor, the telemeter, LAFSelectors,
 * EspotAtlasInteractor and InStoreComponentUtils. Each collaborator arrives as a Provider captured
 * in the constructor. get() resolves every provider and passes the results by position to
 * newInstance, which calls the view model constructor. Neither create() nor the constructor
 * resolves a provider, so building the factory stays cheap and defers all lookups to get().
 */
package com.taltelin.mobile.purchasehistory.recentitems;

import com.taltelin.mobile.espot.network.EspotAtlasInteractor;
import com.taltelin.mobile.instore.utils.InStoreComponentUtils;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.productmanager.ProductConverterCoInteractor;
import com.taltelin.mobile.productmanager.ProductManager;
import com.taltelin.mobile.purchasehistory.recentitems.analytics.RecentItemsAnalytics;
import com.taltelin.mobile.purchasehistory.recentitems.network.RecentItemsInteractor;
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RecentItemsViewModel_Factory implements Factory<RecentItemsViewModel> {
  private final Provider<RecentItemsInteractor> interactorProvider;

  private final Provider<ProductConverterCoInteractor> productConverterProvider;

  private final Provider<ProductManager> productManagerProvider;

  private final Provider<RecentItemsAnalytics> analyticsProvider;

  private final Provider<ShoppingListInteractor> shoppingListInteractorProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<EspotAtlasInteractor> espotAtlasInteractorProvider;

  private final Provider<InStoreComponentUtils> inStoreComponentUtilsProvider;

  /**
   * This only stores the providers; any exception a provider throws surfaces at get(), not here.
   */
  public RecentItemsViewModel_Factory(Provider<RecentItemsInteractor> interactorProvider,
      Provider<ProductConverterCoInteractor> productConverterProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<RecentItemsAnalytics> analyticsProvider,
      Provider<ShoppingListInteractor> shoppingListInteractorProvider,
      Provider<Telemeter> telemeterProvider, Provider<LAFSelectors> lafSelectorsProvider,
      Provider<EspotAtlasInteractor> espotAtlasInteractorProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider) {
    this.interactorProvider = interactorProvider;
    this.productConverterProvider = productConverterProvider;
    this.productManagerProvider = productManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.shoppingListInteractorProvider = shoppingListInteractorProvider;
    this.telemeterProvider = telemeterProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.espotAtlasInteractorProvider = espotAtlasInteractorProvider;
    this.inStoreComponentUtilsProvider = inStoreComponentUtilsProvider;
  }

  @Override
  public RecentItemsViewModel get() {
    // Each get() queries all nine providers in argument order and constructs a new view model. The
    // factory caches nothing, so two calls give two distinct instances unless the binding is
    // scoped elsewhere in the graph.
    return newInstance(interactorProvider.get(), productConverterProvider.get(), productManagerProvider.get(), analyticsProvider.get(), shoppingListInteractorProvider.get(), telemeterProvider.get(), lafSelectorsProvider.get(), espotAtlasInteractorProvider.get(), inStoreComponentUtilsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static RecentItemsViewModel_Factory create(
      Provider<RecentItemsInteractor> interactorProvider,
      Provider<ProductConverterCoInteractor> productConverterProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<RecentItemsAnalytics> analyticsProvider,
      Provider<ShoppingListInteractor> shoppingListInteractorProvider,
      Provider<Telemeter> telemeterProvider, Provider<LAFSelectors> lafSelectorsProvider,
      Provider<EspotAtlasInteractor> espotAtlasInteractorProvider,
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider) {
    return new RecentItemsViewModel_Factory(interactorProvider, productConverterProvider, productManagerProvider, analyticsProvider, shoppingListInteractorProvider, telemeterProvider, lafSelectorsProvider, espotAtlasInteractorProvider, inStoreComponentUtilsProvider);
  }

  /**
   * Builds the view model from resolved objects with no providers involved. Parameter order
   * mirrors the RecentItemsViewModel constructor, so changing that constructor needs matching
   * edits here, in get(), in create() and in the fields.
   */
  public static RecentItemsViewModel newInstance(RecentItemsInteractor interactor,
      ProductConverterCoInteractor productConverter, ProductManager productManager,
      RecentItemsAnalytics analytics, ShoppingListInteractor shoppingListInteractor,
      Telemeter telemeter, LAFSelectors lafSelectors, EspotAtlasInteractor espotAtlasInteractor,
      InStoreComponentUtils inStoreComponentUtils) {
    return new RecentItemsViewModel(interactor, productConverter, productManager, analytics, shoppingListInteractor, telemeter, lafSelectors, espotAtlasInteractor, inStoreComponentUtils);
  }
}
