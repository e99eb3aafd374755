/*
 * Builds CouponQualifyingProductInteractor objects for Dagger from providers of a product manager,
 * a telemeter, a cart helper and LAFSelectors. The constructor or create stores the providers. get
 * asks each provider for one value and hands the four to newInstance, whose argument order matches
 * the interactor's constructor.
 */
package com.taltelin.mobile.coupon.list.interactor;

import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.productmanager.ProductManager;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponQualifyingProductInteractor_Factory implements Factory<CouponQualifyingProductInteractor> {
  private final Provider<ProductManager> productManagerProvider;

  private final Provider<Telemeter> telemeterProvider;

  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  public CouponQualifyingProductInteractor_Factory(Provider<ProductManager> productManagerProvider,
      Provider<Telemeter> telemeterProvider, Provider<CartHelper> cartHelperProvider,
      Provider<LAFSelectors> lafSelectorsProvider) {
    this.productManagerProvider = productManagerProvider;
    this.telemeterProvider = telemeterProvider;
    this.cartHelperProvider = cartHelperProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public CouponQualifyingProductInteractor get() {
    // Each call creates a fresh interactor. Whether the dependencies themselves are shared between
    // interactors depends on the providers passed in.
    return newInstance(productManagerProvider.get(), telemeterProvider.get(), cartHelperProvider.get(), lafSelectorsProvider.get());
  }

  /**
   * Static counterpart of the constructor; it adds no checks and returns a new factory on each
   * call.
   */
  public static CouponQualifyingProductInteractor_Factory create(
      Provider<ProductManager> productManagerProvider, Provider<Telemeter> telemeterProvider,
      Provider<CartHelper> cartHelperProvider, Provider<LAFSelectors> lafSelectorsProvider) {
    return new CouponQualifyingProductInteractor_Factory(productManagerProvider, telemeterProvider, cartHelperProvider, lafSelectorsProvider);
  }

  /**
   * Takes values that are already resolved, so callers can build the interactor without providers,
   * in the order product manager, telemeter, cart helper, LAFSelectors.
   */
  public static CouponQualifyingProductInteractor newInstance(ProductManager productManager,
      Telemeter telemeter, CartHelper cartHelper, LAFSelectors lafSelectors) {
    return new CouponQualifyingProductInteractor(productManager, telemeter, cartHelper, lafSelectors);
  }
}
