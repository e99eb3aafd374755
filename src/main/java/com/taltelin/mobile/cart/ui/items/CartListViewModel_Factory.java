/*
 * Builds CartListViewModel instances for the Dagger graph from twenty dependency providers. The
 * graph supplies the providers once, through the public constructor or the static create method.
 * Each call to get then asks every provider for a value and hands the twenty values to
 * newInstance, which calls the view model constructor with new. Two calls to get therefore yield
 * two distinct view models; whether their dependencies are shared depends on how each provider was
 * bound. newInstance is public and static, so it can also be called with already resolved values,
 * bypassing the providers.
 */
package com.taltelin.mobile.cart.ui.items;

import com.taltelin.analytics.BehavioralAnalytics;
import com.taltelin.mobile.cart.CartState;
import com.taltelin.mobile.cart.analytics.CartAnalyticManager;
import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.cart.ui.tabs.CartLiveData;
import com.taltelin.mobile.cart.utils.CheckoutAlertUtil;
import com.taltelin.mobile.cart.utils.FlashSaleUtil;
import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.productmanager.ProductManager;
import com.taltelin.mobile.shoppinglist.interactor.ShoppingListInteractor;
import com.taltelin.mobile.user.domain.UserScopeIds;
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent;
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate;
import com.taltelin.mobile.util.syncmanager.SyncTimerManager;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements Dagger's Factory, which extends Provider, so the graph can use this object wherever a
 * Provider of CartListViewModel is expected; the only state is the provider references, each final
 * and set once in the constructor.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CartListViewModel_Factory implements Factory<CartListViewModel> {
  // Providers are stored instead of values so that no dependency is resolved until get runs; the
  // field order follows the view model constructor's parameter order, which get and newInstance
  // rely on positionally.
  private final Provider<CartLiveData> cartLiveDataProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<CartState> cartStateProvider;

  private final Provider<TaltelinContext> taltelinContextProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<CartAnalyticManager> cartAnalyticManagerProvider;

  private final Provider<Telemeter> telemeterProvider;

  // The name bannerAnalyticsProvider holds a BehavioralAnalytics, just as exceptionLoggerProvider
  // holds a CrashlyticsLoggerDelegate and cartSyncManagerProvider a SyncTimerManager; the names
  // follow the view model's constructor parameters, while which binding is injected is decided by
  // the Provider's type argument.
  private final Provider<BehavioralAnalytics> bannerAnalyticsProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<CrashlyticsLoggerDelegate> exceptionLoggerProvider;

  private final Provider<ShoppingListInteractor> shoppingListInteractorProvider;

  private final Provider<ProductManager> productManagerProvider;

  private final Provider<SyncTimerManager> cartSyncManagerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<EnrichedProductFetcher> enrichedProductFetcherProvider;

  private final Provider<UserScopeIds> userScopeIdsProvider;

  private final Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider;

  private final Provider<FlashSaleUtil> flashSaleUtilProvider;

  private final Provider<CheckoutAlertUtil> checkoutAlertUtilProvider;

  // The coroutine dispatcher is resolved like every other dependency, so a caller of create or
  // newInstance chooses which dispatcher the view model receives.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Only stores references and calls no provider, so building the factory constructs no
  // dependency; a null provider is not noticed here and surfaces as a NullPointerException when
  // get calls it.
  public CartListViewModel_Factory(Provider<CartLiveData> cartLiveDataProvider,
      Provider<CartHelper> cartHelperProvider, Provider<CartState> cartStateProvider,
      Provider<TaltelinContext> taltelinContextProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<CartAnalyticManager> cartAnalyticManagerProvider, Provider<Telemeter> telemeterProvider,
      Provider<BehavioralAnalytics> bannerAnalyticsProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<CrashlyticsLoggerDelegate> exceptionLoggerProvider,
      Provider<ShoppingListInteractor> shoppingListInteractorProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<SyncTimerManager> cartSyncManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<UserScopeIds> userScopeIdsProvider,
      Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider,
      Provider<FlashSaleUtil> flashSaleUtilProvider,
      Provider<CheckoutAlertUtil> checkoutAlertUtilProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Each assignment pairs a parameter with its same-named field; all twenty Provider type
    // arguments differ, so swapping two of these assignments would not compile.
    this.cartLiveDataProvider = cartLiveDataProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.cartStateProvider = cartStateProvider;
    this.taltelinContextProvider = taltelinContextProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.cartAnalyticManagerProvider = cartAnalyticManagerProvider;
    this.telemeterProvider = telemeterProvider;
    this.bannerAnalyticsProvider = bannerAnalyticsProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.shoppingListInteractorProvider = shoppingListInteractorProvider;
    this.productManagerProvider = productManagerProvider;
    this.cartSyncManagerProvider = cartSyncManagerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.enrichedProductFetcherProvider = enrichedProductFetcherProvider;
    this.userScopeIdsProvider = userScopeIdsProvider;
    this.applicationEnvironmentComponentProvider = applicationEnvironmentComponentProvider;
    this.flashSaleUtilProvider = flashSaleUtilProvider;
    this.checkoutAlertUtilProvider = checkoutAlertUtilProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Resolves all twenty dependencies before the view model constructor runs, left to right in
  // argument order as Java evaluates arguments; if one provider throws, later providers are not
  // called and no view model is created. For example, if cartStateProvider, the third, throws,
  // only cartLiveDataProvider and cartHelperProvider have been called.
  @Override
  public CartListViewModel get() {
    return newInstance(cartLiveDataProvider.get(), cartHelperProvider.get(), cartStateProvider.get(), taltelinContextProvider.get(), configurationComponentProvider.get(), cartAnalyticManagerProvider.get(), telemeterProvider.get(), bannerAnalyticsProvider.get(), taltelinBannerProvider.get(), exceptionLoggerProvider.get(), shoppingListInteractorProvider.get(), productManagerProvider.get(), cartSyncManagerProvider.get(), lafSelectorsProvider.get(), enrichedProductFetcherProvider.get(), userScopeIdsProvider.get(), applicationEnvironmentComponentProvider.get(), flashSaleUtilProvider.get(), checkoutAlertUtilProvider.get(), dispatcherProvider.get());
  }

  // Static counterpart of the constructor with no checks or caching; every call returns a new
  // factory around the given providers.
  public static CartListViewModel_Factory create(Provider<CartLiveData> cartLiveDataProvider,
      Provider<CartHelper> cartHelperProvider, Provider<CartState> cartStateProvider,
      Provider<TaltelinContext> taltelinContextProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<CartAnalyticManager> cartAnalyticManagerProvider, Provider<Telemeter> telemeterProvider,
      Provider<BehavioralAnalytics> bannerAnalyticsProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<CrashlyticsLoggerDelegate> exceptionLoggerProvider,
      Provider<ShoppingListInteractor> shoppingListInteractorProvider,
      Provider<ProductManager> productManagerProvider,
      Provider<SyncTimerManager> cartSyncManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider,
      Provider<EnrichedProductFetcher> enrichedProductFetcherProvider,
      Provider<UserScopeIds> userScopeIdsProvider,
      Provider<ApplicationEnvironmentComponent> applicationEnvironmentComponentProvider,
      Provider<FlashSaleUtil> flashSaleUtilProvider,
      Provider<CheckoutAlertUtil> checkoutAlertUtilProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CartListViewModel_Factory(cartLiveDataProvider, cartHelperProvider, cartStateProvider, taltelinContextProvider, configurationComponentProvider, cartAnalyticManagerProvider, telemeterProvider, bannerAnalyticsProvider, taltelinBannerProvider, exceptionLoggerProvider, shoppingListInteractorProvider, productManagerProvider, cartSyncManagerProvider, lafSelectorsProvider, enrichedProductFetcherProvider, userScopeIdsProvider, applicationEnvironmentComponentProvider, flashSaleUtilProvider, checkoutAlertUtilProvider, dispatcherProvider);
  }

  // Passes its arguments straight to the CartListViewModel constructor in the same order and
  // performs no null checks of its own.
  public static CartListViewModel newInstance(CartLiveData cartLiveData, CartHelper cartHelper,
      CartState cartState, TaltelinContext taltelinContext,
      ConfigurationComponent configurationComponent, CartAnalyticManager cartAnalyticManager,
      Telemeter telemeter, BehavioralAnalytics bannerAnalytics, TaltelinBanner taltelinBanner,
      CrashlyticsLoggerDelegate exceptionLogger, ShoppingListInteractor shoppingListInteractor,
      ProductManager productManager, SyncTimerManager cartSyncManager, LAFSelectors lafSelectors,
      EnrichedProductFetcher enrichedProductFetcher, UserScopeIds userScopeIds,
      ApplicationEnvironmentComponent applicationEnvironmentComponent, FlashSaleUtil flashSaleUtil,
      CheckoutAlertUtil checkoutAlertUtil, CoroutineDispatcher dispatcher) {
    // Keep this argument list in step with CartListViewModel's constructor; adding a dependency
    // there needs a matching field, constructor parameter, create parameter, get argument and
    // newInstance parameter here.
    return new CartListViewModel(cartLiveData, cartHelper, cartState, taltelinContext, configurationComponent, cartAnalyticManager, telemeter, bannerAnalytics, taltelinBanner, exceptionLogger, shoppingListInteractor, productManager, cartSyncManager, lafSelectors, enrichedProductFetcher, userScopeIds, applicationEnvironmentComponent, flashSaleUtil, checkoutAlertUtil, dispatcher);
  }
}
