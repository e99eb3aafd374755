/*
 * Supplies CouponUpdateInteractor objects to the injection container from a coupon web service
 * adapter provider and an analytics interactor provider. Create wraps both providers in a factory.
 * Each later get call reads one value from each provider and passes them to newInstance, which
 * runs the constructor.
 */
package com.taltelin.mobile.coupon.reformation.interactor;

import com.taltelin.mobile.coupon.reformation.analytics.CouponServiceAnalyticsInteractor;
import com.taltelin.mobile.digitalcoupons.service.ws.CouponWebServiceAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponUpdateInteractor_Factory implements Factory<CouponUpdateInteractor> {
  private final Provider<CouponWebServiceAdapter> couponWebServiceAdapterProvider;

  private final Provider<CouponServiceAnalyticsInteractor> couponServiceAnalyticsInteractorProvider;

  public CouponUpdateInteractor_Factory(
      Provider<CouponWebServiceAdapter> couponWebServiceAdapterProvider,
      Provider<CouponServiceAnalyticsInteractor> couponServiceAnalyticsInteractorProvider) {
    this.couponWebServiceAdapterProvider = couponWebServiceAdapterProvider;
    this.couponServiceAnalyticsInteractorProvider = couponServiceAnalyticsInteractorProvider;
  }

  @Override
  public CouponUpdateInteractor get() {
    // No instance is cached here, so every call builds a new interactor; whether the interactors
    // share dependencies depends only on what the two providers return.
    return newInstance(couponWebServiceAdapterProvider.get(), couponServiceAnalyticsInteractorProvider.get());
  }

  public static CouponUpdateInteractor_Factory create(
      Provider<CouponWebServiceAdapter> couponWebServiceAdapterProvider,
      Provider<CouponServiceAnalyticsInteractor> couponServiceAnalyticsInteractorProvider) {
    return new CouponUpdateInteractor_Factory(couponWebServiceAdapterProvider, couponServiceAnalyticsInteractorProvider);
  }

  /**
   * This can also be used outside the container when both dependencies are already at hand. The
   * argument order must stay adapter first, analytics second, as the constructor expects.
   */
  public static CouponUpdateInteractor newInstance(CouponWebServiceAdapter couponWebServiceAdapter,
      CouponServiceAnalyticsInteractor couponServiceAnalyticsInteractor) {
    return new CouponUpdateInteractor(couponWebServiceAdapter, couponServiceAnalyticsInteractor);
  }
}
