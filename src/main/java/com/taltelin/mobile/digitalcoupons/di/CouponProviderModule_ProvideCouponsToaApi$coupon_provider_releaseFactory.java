/*
 * Supplies a CouponEspotApi through the module method
 * provideCouponsToaApi$coupon_provider_release, which receives the Retrofit from its provider.
 * get() reads the provider on every call and the static helper rejects a null result, so the
 * returned API is never null.
 */
package com.taltelin.mobile.digitalcoupons.di;

import com.taltelin.mobile.coupon.espot.api.CouponEspotApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CouponProviderModule_ProvideCouponsToaApi$coupon_provider_releaseFactory implements Factory<CouponEspotApi> {
  private final CouponProviderModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CouponProviderModule_ProvideCouponsToaApi$coupon_provider_releaseFactory(
      CouponProviderModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CouponEspotApi get() {
    // The provider is read only here, not at construction, so Retrofit is not requested until an
    // API is needed.
    return provideCouponsToaApi$coupon_provider_release(module, retrofitProvider.get());
  }

  public static CouponProviderModule_ProvideCouponsToaApi$coupon_provider_releaseFactory create(
      CouponProviderModule module, Provider<Retrofit> retrofitProvider) {
    return new CouponProviderModule_ProvideCouponsToaApi$coupon_provider_releaseFactory(module, retrofitProvider);
  }

  public static CouponEspotApi provideCouponsToaApi$coupon_provider_release(
      CouponProviderModule instance, Retrofit retrofit) {
    // A null from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponsToaApi$coupon_provider_release(retrofit));
  }
}
