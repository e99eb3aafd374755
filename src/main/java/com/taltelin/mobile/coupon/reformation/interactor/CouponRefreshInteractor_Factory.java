/*
 * Builds CouponRefreshInteractor objects for dependency injection from two providers, one for the
 * coupon web service adapter and one for the analytics interactor. The container obtains the
 * factory through create, then calls get whenever it needs an interactor. Get pulls a value from
 * each provider and hands both to newInstance, which calls the constructor.
 */
package com.taltelin.mobile.coupon.reformation.interactor;

import com.taltelin.mobile.coupon.reformation.analytics.CouponServiceAnalyticsInteractor;
import com.taltelin.mobile.digitalcoupons.service.ws.CouponWebServiceAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponRefreshInteractor_Factory implements Factory<CouponRefreshInteractor> {
  /**
   * The provider is kept and queried on each get call rather than once, so the new interactor
   * receives whatever the provider returns at that moment.
   */
  private final Provider<CouponWebServiceAdapter> couponWebServiceAdapterProvider;

  private final Provider<CouponServiceAnalyticsInteractor> couponServiceAnalyticsInteractorProvider;

  public CouponRefreshInteractor_Factory(
      Provider<CouponWebServiceAdapter> couponWebServiceAdapterProvider,
      Provider<CouponServiceAnalyticsInteractor> couponServiceAnalyticsInteractorProvider) {
    this.couponWebServiceAdapterProvider = couponWebServiceAdapterProvider;
    this.couponServiceAnalyticsInteractorProvider = couponServiceAnalyticsInteractorProvider;
  }

  @Override
  public CouponRefreshInteractor get() {
    return newInstance(couponWebServiceAdapterProvider.get(), couponServiceAnalyticsInteractorProvider.get());
  }

  public static CouponRefreshInteractor_Factory create(
      Provider<CouponWebServiceAdapter> couponWebServiceAdapterProvider,
      Provider<CouponServiceAnalyticsInteractor> couponServiceAnalyticsInteractorProvider) {
    return new CouponRefreshInteractor_Factory(couponWebServiceAdapterProvider, couponServiceAnalyticsInteractorProvider);
  }

  /**
   * Constructs an interactor directly from ready dependencies without touching any provider; the
   * arguments must keep the constructor's order of adapter first, then analytics.
   */
  public static CouponRefreshInteractor newInstance(CouponWebServiceAdapter couponWebServiceAdapter,
      CouponServiceAnalyticsInteractor couponServiceAnalyticsInteractor) {
    return new CouponRefreshInteractor(couponWebServiceAdapter, couponServiceAnalyticsInteractor);
  }
}
