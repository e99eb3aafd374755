/*
 * Sets ten dependencies on an existing CartActionIntentService by direct field assignment instead
 * of through a constructor. The ten providers are captured by the constructor or create().
 * injectMembers then reads each provider in turn and hands the value to a matching static injectX
 * method, which writes the single named field. The static methods are public, so a component can
 * also set one field at a time without a MembersInjector instance. Because fields are written
 * directly, each target field on CartActionIntentService must be visible from this package and not
 * private.
 */
package com.taltelin.mobile.cart.service;

import com.taltelin.mobile.cart.service.endpoint.AtlasCartsApi;
import com.taltelin.mobile.cart.utils.FlashSaleUtil;
import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.productrecommendations.servicemanager.ProductRecommendationsApi;
import com.taltelin.mobile.store.StoreManagerComponent;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.telemetry.Telemeter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CartActionIntentService_MembersInjector implements MembersInjector<CartActionIntentService> {
  /**
   * Each provider is kept unresolved until injectMembers runs, so values are looked up on every
   * injection rather than once when this injector is built.
   */
  private final Provider<AtlasCartsApi> atlasCartsApiProvider;

  private final Provider<ProductRecommendationsApi> productRecommendationsApiProvider;

  private final Provider<EnrichedProductFetcher> productFetcherProvider;

  private final Provider<CartSyncHelper> cartSyncHelperProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<StoreManagerComponent> storeManagerComponentProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<FlashSaleUtil> flashSaleUtilProvider;

  private final Provider<Telemeter> telemeterProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the injector
   * resolves no dependencies.
   */
  public CartActionIntentService_MembersInjector(Provider<AtlasCartsApi> atlasCartsApiProvider,
      Provider<ProductRecommendationsApi> productRecommendationsApiProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider,
      Provider<CartSyncHelper> cartSyncHelperProvider, Provider<TaltelinBanner> bannerProvider,
      Provider<StoreManagerComponent> storeManagerComponentProvider,
      Provider<Toggles> togglesProvider, Provider<LAFSelectors> lafSelectorsProvider,
      Provider<FlashSaleUtil> flashSaleUtilProvider, Provider<Telemeter> telemeterProvider) {
    this.atlasCartsApiProvider = atlasCartsApiProvider;
    this.productRecommendationsApiProvider = productRecommendationsApiProvider;
    this.productFetcherProvider = productFetcherProvider;
    this.cartSyncHelperProvider = cartSyncHelperProvider;
    this.bannerProvider = bannerProvider;
    this.storeManagerComponentProvider = storeManagerComponentProvider;
    this.togglesProvider = togglesProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.flashSaleUtilProvider = flashSaleUtilProvider;
    this.telemeterProvider = telemeterProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<CartActionIntentService>, which hides the static
   * injectX helpers from callers holding only the interface.
   */
  public static MembersInjector<CartActionIntentService> create(
      Provider<AtlasCartsApi> atlasCartsApiProvider,
      Provider<ProductRecommendationsApi> productRecommendationsApiProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider,
      Provider<CartSyncHelper> cartSyncHelperProvider, Provider<TaltelinBanner> bannerProvider,
      Provider<StoreManagerComponent> storeManagerComponentProvider,
      Provider<Toggles> togglesProvider, Provider<LAFSelectors> lafSelectorsProvider,
      Provider<FlashSaleUtil> flashSaleUtilProvider, Provider<Telemeter> telemeterProvider) {
    return new CartActionIntentService_MembersInjector(atlasCartsApiProvider, productRecommendationsApiProvider, productFetcherProvider, cartSyncHelperProvider, bannerProvider, storeManagerComponentProvider, togglesProvider, lafSelectorsProvider, flashSaleUtilProvider, telemeterProvider);
  }

  @Override
  public void injectMembers(CartActionIntentService instance) {
    injectAtlasCartsApi(instance, atlasCartsApiProvider.get());
    injectProductRecommendationsApi(instance, productRecommendationsApiProvider.get());
    injectProductFetcher(instance, productFetcherProvider.get());
    injectCartSyncHelper(instance, cartSyncHelperProvider.get());
    injectBanner(instance, bannerProvider.get());
    injectStoreManagerComponent(instance, storeManagerComponentProvider.get());
    injectToggles(instance, togglesProvider.get());
    injectLafSelectors(instance, lafSelectorsProvider.get());
    injectFlashSaleUtil(instance, flashSaleUtilProvider.get());
    injectTelemeter(instance, telemeterProvider.get());
  }

  /**
   * The annotation records the fully qualified target field so this setter can be matched to
   * CartActionIntentService.atlasCartsApi; the assignment has no null check, so a null value from
   * the provider is stored as is.
   */
  @InjectedFieldSignature("com.taltelin.mobile.cart.service.CartActionIntentService.atlasCartsApi")
  public static void injectAtlasCartsApi(CartActionIntentService instance,
      AtlasCartsApi atlasCartsApi) {
    instance.atlasCartsApi = atlasCartsApi;
  }

  /**
   * Like the other setters, it overwrites any value already in the field, so calling it twice
   * replaces the first dependency.
   */
  @InjectedFieldSignature("com.taltelin.mobile.cart.service.CartActionIntentService.productRecommendationsApi")
  public static void injectProductRecommendationsApi(CartActionIntentService instance,
      ProductRecommendationsApi productRecommendationsApi) {
    instance.productRecommendationsApi = productRecommendationsApi;
  }

  @InjectedFieldSignature("com.taltelin.mobile.cart.service.CartActionIntentService.productFetcher")
  public static void injectProductFetcher(CartActionIntentService instance,
      EnrichedProductFetcher productFetcher) {
    instance.productFetcher = productFetcher;
  }

  @InjectedFieldSignature("com.taltelin.mobile.cart.service.CartActionIntentService.cartSyncHelper")
  public static void injectCartSyncHelper(CartActionIntentService instance,
      CartSyncHelper cartSyncHelper) {
    instance.cartSyncHelper = cartSyncHelper;
  }

  /**
   * The field is named banner here, while GetCartIntentService in this package uses
   * taltelinBanner; each setter name follows the field name on its own target class.
   */
  @InjectedFieldSignature("com.taltelin.mobile.cart.service.CartActionIntentService.banner")
  public static void injectBanner(CartActionIntentService instance, TaltelinBanner banner) {
    instance.banner = banner;
  }

  @InjectedFieldSignature("com.taltelin.mobile.cart.service.CartActionIntentService.storeManagerComponent")
  public static void injectStoreManagerComponent(CartActionIntentService instance,
      StoreManagerComponent storeManagerComponent) {
    instance.storeManagerComponent = storeManagerComponent;
  }

  @InjectedFieldSignature("com.taltelin.mobile.cart.service.CartActionIntentService.toggles")
  public static void injectToggles(CartActionIntentService instance, Toggles toggles) {
    instance.toggles = toggles;
  }

  @InjectedFieldSignature("com.taltelin.mobile.cart.service.CartActionIntentService.lafSelectors")
  public static void injectLafSelectors(CartActionIntentService instance,
      LAFSelectors lafSelectors) {
    instance.lafSelectors = lafSelectors;
  }

  @InjectedFieldSignature("com.taltelin.mobile.cart.service.CartActionIntentService.flashSaleUtil")
  public static void injectFlashSaleUtil(CartActionIntentService instance,
      FlashSaleUtil flashSaleUtil) {
    instance.flashSaleUtil = flashSaleUtil;
  }

  /**
   * Last setter applied by injectMembers; called on its own it replaces only the telemeter and
   * leaves the other nine fields untouched.
   */
  @InjectedFieldSignature("com.taltelin.mobile.cart.service.CartActionIntentService.telemeter")
  public static void injectTelemeter(CartActionIntentService instance, Telemeter telemeter) {
    instance.telemeter = telemeter;
  }
}
