/*
 * Builds AllCouponsEspotViewModel instances for Dagger from providers of an espot repository,
 * LAFSelectors and a telemeter. get pulls one value from each provider in that order and passes
 * them to newInstance, which calls the view model's constructor. create and the public constructor
 * only store the three providers.
 */
package com.taltelin.mobile.coupon.list.vm;

import com.taltelin.mobile.coupon.espot.repo.CouponEspotRepository;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AllCouponsEspotViewModel_Factory implements Factory<AllCouponsEspotViewModel> {
  private final Provider<CouponEspotRepository> couponEspotRepositoryProvider;

  private final Provider<LAFSelectors> lafSelectorsProvider;

  private final Provider<Telemeter> telemeterProvider;

  public AllCouponsEspotViewModel_Factory(
      Provider<CouponEspotRepository> couponEspotRepositoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Telemeter> telemeterProvider) {
    this.couponEspotRepositoryProvider = couponEspotRepositoryProvider;
    this.lafSelectorsProvider = lafSelectorsProvider;
    this.telemeterProvider = telemeterProvider;
  }

  @Override
  public AllCouponsEspotViewModel get() {
    // No field injection follows construction in this factory, so the object returned is finished
    // when its constructor returns.
    return newInstance(couponEspotRepositoryProvider.get(), lafSelectorsProvider.get(), telemeterProvider.get());
  }

  public static AllCouponsEspotViewModel_Factory create(
      Provider<CouponEspotRepository> couponEspotRepositoryProvider,
      Provider<LAFSelectors> lafSelectorsProvider, Provider<Telemeter> telemeterProvider) {
    return new AllCouponsEspotViewModel_Factory(couponEspotRepositoryProvider, lafSelectorsProvider, telemeterProvider);
  }

  /**
   * Can be used directly with resolved values.
   */
  public static AllCouponsEspotViewModel newInstance(CouponEspotRepository couponEspotRepository,
      LAFSelectors lafSelectors, Telemeter telemeter) {
    return new AllCouponsEspotViewModel(couponEspotRepository, lafSelectors, telemeter);
  }
}
