/*
 * Builds CouponPersistor instances for Dagger, taking a CouponRepo from the stored provider on
 * each get call, so every call yields a new CouponPersistor.
 */
package com.taltelin.mobile.digitalcoupons.helper;

import com.taltelin.mobile.digitalcoupons.repo.CouponRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponPersistor_Factory implements Factory<CouponPersistor> {
  /**
   * Held unresolved until get runs.
   */
  private final Provider<CouponRepo> couponRepoProvider;

  public CouponPersistor_Factory(Provider<CouponRepo> couponRepoProvider) {
    this.couponRepoProvider = couponRepoProvider;
  }

  @Override
  public CouponPersistor get() {
    // Delegates to newInstance with the repo the provider returns now.
    return newInstance(couponRepoProvider.get());
  }

  public static CouponPersistor_Factory create(Provider<CouponRepo> couponRepoProvider) {
    return new CouponPersistor_Factory(couponRepoProvider);
  }

  /**
   * Lets callers build an instance directly when they already hold a repo.
   */
  public static CouponPersistor newInstance(CouponRepo couponRepo) {
    return new CouponPersistor(couponRepo);
  }
}
