/*
 * Creates CheckoutServiceManager objects for Dagger from a CheckoutApi, a CheckoutPaymentApi and a
 * TaltelinBanner. The constructor and create only store the three providers. get() resolves each
 * of them once per call and passes the results to newInstance, which can also be used directly
 * when the values are already at hand.
 */
package com.taltelin.mobile.checkout_service.manager;

import com.taltelin.mobile.checkout_service.service.CheckoutApi;
import com.taltelin.mobile.checkout_service.service.CheckoutPaymentApi;
import com.taltelin.mobile.context.TaltelinBanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CheckoutServiceManager_Factory implements Factory<CheckoutServiceManager> {
  private final Provider<CheckoutApi> checkoutApiProvider;

  private final Provider<CheckoutPaymentApi> checkoutPaymentApiProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  public CheckoutServiceManager_Factory(Provider<CheckoutApi> checkoutApiProvider,
      Provider<CheckoutPaymentApi> checkoutPaymentApiProvider,
      Provider<TaltelinBanner> bannerProvider) {
    this.checkoutApiProvider = checkoutApiProvider;
    this.checkoutPaymentApiProvider = checkoutPaymentApiProvider;
    this.bannerProvider = bannerProvider;
  }

  @Override
  public CheckoutServiceManager get() {
    // Each call resolves all three providers again and builds a new manager, so no manager
    // instance is cached at this level.
    return newInstance(checkoutApiProvider.get(), checkoutPaymentApiProvider.get(), bannerProvider.get());
  }

  public static CheckoutServiceManager_Factory create(
      Provider<CheckoutApi> checkoutApiProvider,
      Provider<CheckoutPaymentApi> checkoutPaymentApiProvider,
      Provider<TaltelinBanner> bannerProvider) {
    return new CheckoutServiceManager_Factory(checkoutApiProvider, checkoutPaymentApiProvider, bannerProvider);
  }

  public static CheckoutServiceManager newInstance(CheckoutApi checkoutApi,
      CheckoutPaymentApi checkoutPaymentApi, TaltelinBanner banner) {
    // The arguments are not checked; they go to the constructor in the order API, payment API,
    // banner.
    return new CheckoutServiceManager(checkoutApi, checkoutPaymentApi, banner);
  }
}
