/*
 * Supplies a CouponService built by the module from a Retrofit instance obtained from its
 * provider. get() fetches Retrofit, calls the module's provideCouponService and checks the result
 * for null before handing it on.
 */
package com.taltelin.mobile.digitalcoupons.di;

import com.taltelin.mobile.digitalcoupons.service.ws.CouponService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class CouponProviderModule_ProvideCouponServiceFactory implements Factory<CouponService> {
  private final CouponProviderModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CouponProviderModule_ProvideCouponServiceFactory(CouponProviderModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CouponService get() {
    // Retrofit is requested and the module method runs again every time this factory is asked.
    return provideCouponService(module, retrofitProvider.get());
  }

  public static CouponProviderModule_ProvideCouponServiceFactory create(CouponProviderModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CouponProviderModule_ProvideCouponServiceFactory(module, retrofitProvider);
  }

  public static CouponService provideCouponService(CouponProviderModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponService(retrofit));
  }
}
