/*
 * Builds PurchaseDetailsViewModel instances for Dagger from fifteen dependency providers. The
 * constructor and create only store the providers, and nothing is resolved until get() is called.
 * Each get() call fetches one value from every provider and hands them to newInstance, which calls
 * the view model constructor with the arguments in its declared order. Because get() always ends
 * in a new constructor call, every call yields a separate view model, and any sharing between them
 * depends only on what the providers return. newInstance can also be called directly by code that
 * already holds the fifteen dependencies.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view;

import com.taltelin.mobile.banner.BannerSiteUrl;
import com.taltelin.mobile.cancelorder.CancelOrderInteractor;
import com.taltelin.mobile.googleonmyway.GoogleOnMyWayProvider;
import com.taltelin.mobile.googleonmyway.analytics.GoogleOnMyWayAnalytics;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.productmanager.ProductManager;
import com.taltelin.mobile.purchasehistory.addall.AddAllInteractor;
import com.taltelin.mobile.purchasehistory.ecommwidget.EcommWidgetAnalytics;
import com.taltelin.mobile.purchasehistory.purchasedetails.analytics.PurchaseDetailsAnalytics;
import com.taltelin.mobile.purchasehistory.purchasedetails.network.PurchaseDetailsInteractor;
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor;
import com.taltelin.mobile.vendorinbox.network.VendorInboxRepository;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseDetailsViewModel_Factory implements Factory<PurchaseDetailsViewModel> {
  // Each field holds a Provider, not a value, so changes in what a provider returns are seen by
  // later get() calls rather than being fixed when the factory is built.
  private final Provider<PurchaseDetailsInteractor> interactorProvider;

  private final Provider<PurchaseDetailsAnalytics> analyticsProvider;

  private final Provider<ProductManager> productManagerProvider;

  private final Provider<VendorInboxRepository> vendorInboxRepositoryProvider;

  private final Provider<ShoppingListInteractor> shoppingListInteractorProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<CancelOrderInteractor> cancelOrderInteractorProvider;

  private final Provider<BannerSiteUrl> bannerSiteUrlProvider;

  private final Provider<MyPurchasesProductUpdater> productUpdaterProvider;

  private final Provider<GoogleOnMyWayProvider> googleOnMyWayProvider;

  private final Provider<GoogleOnMyWayAnalytics> googleOnMyWayAnalyticsProvider;

  private final Provider<AddAllInteractor> addAllToCartInteractorProvider;

  private final Provider<EcommWidgetAnalytics> ecommWidgetAnalyticsProvider;

  private final Provider<PurchaseDetailsAdapterItemMapper> adapterItemMapperProvider;

  // Assigns the fifteen providers one to one with no checks, so a null provider is not detected
  // here and only fails when get() calls it.
  public PurchaseDetailsViewModel_Factory(Provider<PurchaseDetailsInteractor> interactorProvider,
      Provider<PurchaseDetailsAnalytics> analyticsProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<VendorInboxRepository> vendorInboxRepositoryProvider,
      Provider<ShoppingListInteractor> shoppingListInteractorProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Telemeter> telemeterProvider,
      Provider<CancelOrderInteractor> cancelOrderInteractorProvider,
      Provider<BannerSiteUrl> bannerSiteUrlProvider,
      Provider<MyPurchasesProductUpdater> productUpdaterProvider,
      Provider<GoogleOnMyWayProvider> googleOnMyWayProvider,
      Provider<GoogleOnMyWayAnalytics> googleOnMyWayAnalyticsProvider,
      Provider<AddAllInteractor> addAllToCartInteractorProvider,
      Provider<EcommWidgetAnalytics> ecommWidgetAnalyticsProvider,
      Provider<PurchaseDetailsAdapterItemMapper> adapterItemMapperProvider) {
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
    this.productManagerProvider = productManagerProvider;
    this.vendorInboxRepositoryProvider = vendorInboxRepositoryProvider;
    this.shoppingListInteractorProvider = shoppingListInteractorProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.telemeterProvider = telemeterProvider;
    this.cancelOrderInteractorProvider = cancelOrderInteractorProvider;
    this.bannerSiteUrlProvider = bannerSiteUrlProvider;
    this.productUpdaterProvider = productUpdaterProvider;
    this.googleOnMyWayProvider = googleOnMyWayProvider;
    this.googleOnMyWayAnalyticsProvider = googleOnMyWayAnalyticsProvider;
    this.addAllToCartInteractorProvider = addAllToCartInteractorProvider;
    this.ecommWidgetAnalyticsProvider = ecommWidgetAnalyticsProvider;
    this.adapterItemMapperProvider = adapterItemMapperProvider;
  }

  // Resolves dependencies lazily: nothing is fetched until this call, and each call fetches all
  // fifteen again.
  @Override
  public PurchaseDetailsViewModel get() {
    // Providers are called left to right in constructor order, from interactorProvider through
    // adapterItemMapperProvider, so if one throws, those after it are never called and no view
    // model is built.
    return newInstance(interactorProvider.get(), analyticsProvider.get(), productManagerProvider.get(), vendorInboxRepositoryProvider.get(), shoppingListInteractorProvider.get(), lafSelectorsProvider.get(), telemeterProvider.get(), cancelOrderInteractorProvider.get(), bannerSiteUrlProvider.get(), productUpdaterProvider.get(), googleOnMyWayProvider.get(), googleOnMyWayAnalyticsProvider.get(), addAllToCartInteractorProvider.get(), ecommWidgetAnalyticsProvider.get(), adapterItemMapperProvider.get());
  }

  // Static entry point that forwards its fifteen providers unchanged, in the same order, to the
  // constructor.
  public static PurchaseDetailsViewModel_Factory create(
      Provider<PurchaseDetailsInteractor> interactorProvider,
      Provider<PurchaseDetailsAnalytics> analyticsProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<VendorInboxRepository> vendorInboxRepositoryProvider,
      Provider<ShoppingListInteractor> shoppingListInteractorProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Telemeter> telemeterProvider,
      Provider<CancelOrderInteractor> cancelOrderInteractorProvider,
      Provider<BannerSiteUrl> bannerSiteUrlProvider,
      Provider<MyPurchasesProductUpdater> productUpdaterProvider,
      Provider<GoogleOnMyWayProvider> googleOnMyWayProvider,
      Provider<GoogleOnMyWayAnalytics> googleOnMyWayAnalyticsProvider,
      Provider<AddAllInteractor> addAllToCartInteractorProvider,
      Provider<EcommWidgetAnalytics> ecommWidgetAnalyticsProvider,
      Provider<PurchaseDetailsAdapterItemMapper> adapterItemMapperProvider) {
    return new PurchaseDetailsViewModel_Factory(interactorProvider, analyticsProvider, productManagerProvider, vendorInboxRepositoryProvider, shoppingListInteractorProvider, lafSelectorsProvider, telemeterProvider, cancelOrderInteractorProvider, bannerSiteUrlProvider, productUpdaterProvider, googleOnMyWayProvider, googleOnMyWayAnalyticsProvider, addAllToCartInteractorProvider, ecommWidgetAnalyticsProvider, adapterItemMapperProvider);
  }

  // Bypasses the providers entirely, letting callers supply ready-made dependencies, and returns a
  // fresh view model on every call.
  public static PurchaseDetailsViewModel newInstance(PurchaseDetailsInteractor interactor,
      PurchaseDetailsAnalytics analytics, ProductManager productManager,
      VendorInboxRepository vendorInboxRepository,
      ShoppingListInteractor shoppingListInteractor, LAFSelectors lafSelectors,
      Telemeter telemeter, CancelOrderInteractor cancelOrderInteractor,
      BannerSiteUrl bannerSiteUrl, MyPurchasesProductUpdater productUpdater,
      GoogleOnMyWayProvider googleOnMyWayProvider,
      GoogleOnMyWayAnalytics googleOnMyWayAnalytics, AddAllInteractor addAllToCartInteractor,
      EcommWidgetAnalytics ecommWidgetAnalytics, PurchaseDetailsAdapterItemMapper adapterItemMapper) {
    // Arguments must stay in exactly this order because the constructor takes them positionally;
    // adding or reordering a dependency means updating this call, get(), create and the fields
    // together.
    return new PurchaseDetailsViewModel(interactor, analytics, productManager, vendorInboxRepository, shoppingListInteractor, lafSelectors, telemeter, cancelOrderInteractor, bannerSiteUrl, productUpdater, googleOnMyWayProvider, googleOnMyWayAnalytics, addAllToCartInteractor, ecommWidgetAnalytics, adapterItemMapper);
  }
}
