/*
 * Creates PromotionsServiceManager instances from eight dependencies: a promotions API, an AMP
 * service manager, toggles, a PromotionsCache, a banner, LAF selectors, a banner site URL and a
 * coroutine dispatcher. create or the constructor stores one Provider per dependency. Every get()
 * resolves all eight in a fixed order and passes them to newInstance, which calls the
 * PromotionsServiceManager constructor. Holding providers defers each lookup until a manager is
 * requested. Each get() therefore builds a new manager object, even if some providers hand back
 * shared dependencies such as the cache.
 */
package com.taltelin.mobile.home.promotions.network;

import com.taltelin.mobile.amp.service.AmpServiceManager;
import com.taltelin.mobile.banner.BannerSiteUrl;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.home.promotions.network.api.BootstrapPromotionsApi;
import com.taltelin.mobile.home.promotions.network.domain.PromotionsCache;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.toggle.Toggles;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionsServiceManager_Factory implements Factory<PromotionsServiceManager> {
  // Field order matches the constructor and newInstance parameter order, and that order is what
  // get() relies on when it forwards values by position.
  private final Provider<BootstrapPromotionsApi> bootstrapPromotionApiProvider;

  private final Provider<AmpServiceManager> ampServiceManagerProvider;

  private final Provider<Toggles> togglesProvider;

  private final Provider<PromotionsCache> promotionsCacheProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<BannerSiteUrl> bannerSiteUrlProvider;

  // The dispatcher is injected rather than fixed, so the same wiring can hand the manager whatever
  // CoroutineDispatcher the graph binds, for example a test dispatcher.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PromotionsServiceManager_Factory(
      Provider<BootstrapPromotionsApi> bootstrapPromotionApiProvider,
      Provider<AmpServiceManager> ampServiceManagerProvider, Provider<Toggles> togglesProvider,
      Provider<PromotionsCache> promotionsCacheProvider, Provider<TaltelinBanner> bannerProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<BannerSiteUrl> bannerSiteUrlProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.bootstrapPromotionApiProvider = bootstrapPromotionApiProvider;
    this.ampServiceManagerProvider = ampServiceManagerProvider;
    this.togglesProvider = togglesProvider;
    this.promotionsCacheProvider = promotionsCacheProvider;
    this.bannerProvider = bannerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.bannerSiteUrlProvider = bannerSiteUrlProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PromotionsServiceManager get() {
    // All eight providers are called on every get(), even if the manager never uses some of them.
    // A throwing provider aborts the call before the manager is built.
    return newInstance(bootstrapPromotionApiProvider.get(), ampServiceManagerProvider.get(), togglesProvider.get(), promotionsCacheProvider.get(), bannerProvider.get(), lafSelectorsProvider.get(), bannerSiteUrlProvider.get(), dispatcherProvider.get());
  }

  // Only wraps the eight providers in a new factory and resolves none of them, so creating the
  // factory has no effect on the dependencies.
  public static PromotionsServiceManager_Factory create(
      Provider<BootstrapPromotionsApi> bootstrapPromotionApiProvider,
      Provider<AmpServiceManager> ampServiceManagerProvider, Provider<Toggles> togglesProvider,
      Provider<PromotionsCache> promotionsCacheProvider, Provider<TaltelinBanner> bannerProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<BannerSiteUrl> bannerSiteUrlProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PromotionsServiceManager_Factory(bootstrapPromotionApiProvider, ampServiceManagerProvider, togglesProvider, promotionsCacheProvider, bannerProvider, lafSelectorsProvider, bannerSiteUrlProvider, dispatcherProvider);
  }

  // Every parameter is forwarded positionally to the PromotionsServiceManager constructor. Any new
  // dependency has to be added here, in get(), in create and in the fields in the same slot.
  public static PromotionsServiceManager newInstance(BootstrapPromotionsApi bootstrapPromotionApi,
      AmpServiceManager ampServiceManager, Toggles toggles, PromotionsCache promotionsCache,
      TaltelinBanner banner, LAFSelectors lafSelectors, BannerSiteUrl bannerSiteUrl,
      CoroutineDispatcher dispatcher) {
    return new PromotionsServiceManager(bootstrapPromotionApi, ampServiceManager, toggles, promotionsCache, banner, lafSelectors, bannerSiteUrl, dispatcher);
  }
}
