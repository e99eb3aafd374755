/*
 * Produces RecentItemsAnalytics from five dependencies: CartHelper,
 * ProductCouponAnalyticActionManager, Telemeter, LAFSelectors and RecentItemsScope. Providers are
 * held from construction and resolved together on each get(). The results go to newInstance, which
 * calls the analytics constructor; create() is the static way to build the factory.
 */
package com.taltelin.mobile.purchasehistory.recentitems.analytics;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticActionManager;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.purchasehistory.recentitems.RecentItemsScope;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RecentItemsAnalytics_Factory implements Factory<RecentItemsAnalytics> {
  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<ProductCouponAnalyticActionManager> productCouponAnalyticActionManagerProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  /**
   * The scope arrives through its own provider, so each get() takes whatever RecentItemsScope the
   * graph supplies at that moment rather than one fixed when the factory was created.
   */
  private final Provider<RecentItemsScope> scopeProvider;

  public RecentItemsAnalytics_Factory(Provider<CartHelper> cartHelperProvider,
      Provider<ProductCouponAnalyticActionManager> productCouponAnalyticActionManagerProvider,
      Provider<Telemeter> telemeterProvider, Provider<LAFSelectors> lafSelectorsProvider,
      Provider<RecentItemsScope> scopeProvider) {
    this.cartHelperProvider = cartHelperProvider;
    this.productCouponAnalyticActionManagerProvider = productCouponAnalyticActionManagerProvider;
    this.telemeterProvider = telemeterProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public RecentItemsAnalytics get() {
    // Five provider lookups run in argument order, and each call yields a new
    // RecentItemsAnalytics; nothing is cached here.
    return newInstance(cartHelperProvider.get(), productCouponAnalyticActionManagerProvider.get(), telemeterProvider.get(), lafSelectorsProvider.get(), scopeProvider.get());
  }

  public static RecentItemsAnalytics_Factory create(Provider<CartHelper> cartHelperProvider,
      Provider<ProductCouponAnalyticActionManager> productCouponAnalyticActionManagerProvider,
      Provider<Telemeter> telemeterProvider, Provider<LAFSelectors> lafSelectorsProvider,
      Provider<RecentItemsScope> scopeProvider) {
    return new RecentItemsAnalytics_Factory(cartHelperProvider, productCouponAnalyticActionManagerProvider, telemeterProvider, lafSelectorsProvider, scopeProvider);
  }

  /**
   * Direct construction path from resolved values; the argument order must track the
   * RecentItemsAnalytics constructor.
   */
  public static RecentItemsAnalytics newInstance(CartHelper cartHelper,
      ProductCouponAnalyticActionManager productCouponAnalyticActionManager, Telemeter telemeter,
      LAFSelectors lafSelectors, RecentItemsScope scope) {
    return new RecentItemsAnalytics(cartHelper, productCouponAnalyticActionManager, telemeter, lafSelectors, scope);
  }
}
