/*
 * Builds CartManager objects for Dagger from six dependencies: the cart database manager, an
 * enriched-product fetcher, the configuration component, the banner, the sync timer manager and
 * the LAFSelectors. Each dependency arrives as a Provider stored at construction. get() resolves
 * all six and passes them to newInstance, which calls the CartManager constructor with the same
 * argument order. create() is a static shortcut for the constructor, and newInstance can be used
 * directly when the dependencies are already in hand.
 */
package com.taltelin.mobile.cart.repository;

import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.util.syncmanager.SyncTimerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CartManager_Factory implements Factory<CartManager> {
  /**
   * Field order mirrors the constructor parameters and the argument order used in get(), create()
   * and newInstance, so adding a dependency means changing all four places consistently.
   */
  private final Provider<CartDBManager> cartDBManagerProvider;

  private final Provider<EnrichedProductFetcher> productFetcherProvider;

  private final Provider<ConfigurationComponent> configurationComponentProvider;

  private final Provider<TaltelinBanner> taltelinBannerProvider;

  private final Provider<SyncTimerManager> syncTimerManagerProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  public CartManager_Factory(Provider<CartDBManager> cartDBManagerProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<SyncTimerManager> syncTimerManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.cartDBManagerProvider = cartDBManagerProvider;
    this.productFetcherProvider = productFetcherProvider;
    this.configurationComponentProvider = configurationComponentProvider;
    this.taltelinBannerProvider = taltelinBannerProvider;
    this.syncTimerManagerProvider = syncTimerManagerProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public CartManager get() {
    // All six providers are resolved left to right before construction starts, so a failure in any
    // one leaves no partial CartManager; each call builds a new instance.
    return newInstance(cartDBManagerProvider.get(), productFetcherProvider.get(), configurationComponentProvider.get(), taltelinBannerProvider.get(), syncTimerManagerProvider.get(), lafSelectorsProvider.get());
  }

  public static CartManager_Factory create(Provider<CartDBManager> cartDBManagerProvider,
      Provider<EnrichedProductFetcher> productFetcherProvider,
      Provider<ConfigurationComponent> configurationComponentProvider,
      Provider<TaltelinBanner> taltelinBannerProvider,
      Provider<SyncTimerManager> syncTimerManagerProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    return new CartManager_Factory(cartDBManagerProvider, productFetcherProvider, configurationComponentProvider, taltelinBannerProvider, syncTimerManagerProvider, lafSelectorsProvider);
  }

  public static CartManager newInstance(CartDBManager cartDBManager,
      EnrichedProductFetcher productFetcher, ConfigurationComponent configurationComponent,
      TaltelinBanner taltelinBanner, SyncTimerManager syncTimerManager, LAFSelectors lafSelectors) {
    return new CartManager(cartDBManager, productFetcher, configurationComponent, taltelinBanner, syncTimerManager, lafSelectors);
  }
}
