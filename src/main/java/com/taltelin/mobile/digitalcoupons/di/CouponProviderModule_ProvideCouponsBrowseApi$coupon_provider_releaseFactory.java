/*
 * Supplies the BrowseCategoryApi that the module creates from Retrofit: provider first, then the
 * module method, then a null check. create builds the factory from a module and provider. The
 * static provide method lets callers skip the factory and call the module with a Retrofit they
 * already hold.
 */
package com.taltelin.mobile.digitalcoupons.di;

import com.taltelin.mobile.coupon.browse.api.BrowseCategoryApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CouponProviderModule_ProvideCouponsBrowseApi$coupon_provider_releaseFactory implements Factory<BrowseCategoryApi> {
  private final CouponProviderModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CouponProviderModule_ProvideCouponsBrowseApi$coupon_provider_releaseFactory(
      CouponProviderModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BrowseCategoryApi get() {
    return provideCouponsBrowseApi$coupon_provider_release(module, retrofitProvider.get());
  }

  public static CouponProviderModule_ProvideCouponsBrowseApi$coupon_provider_releaseFactory create(
      CouponProviderModule module, Provider<Retrofit> retrofitProvider) {
    return new CouponProviderModule_ProvideCouponsBrowseApi$coupon_provider_releaseFactory(module, retrofitProvider);
  }

  public static BrowseCategoryApi provideCouponsBrowseApi$coupon_provider_release(
      CouponProviderModule instance, Retrofit retrofit) {
    // A null API from the module ends in NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponsBrowseApi$coupon_provider_release(retrofit));
  }
}
