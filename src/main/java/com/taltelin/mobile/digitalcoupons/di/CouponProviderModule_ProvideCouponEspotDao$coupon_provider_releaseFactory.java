/*
 * Supplies a CouponEspotDao by passing the CouponDatabase from its provider to the module method.
 * get() resolves the database first, so any failure in obtaining it surfaces before the module is
 * called; the static helper then rejects a null DAO.
 */
package com.taltelin.mobile.digitalcoupons.di;

import com.taltelin.mobile.coupon.db.CouponDatabase;
import com.taltelin.mobile.coupon.espot.db.CouponEspotDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponProviderModule_ProvideCouponEspotDao$coupon_provider_releaseFactory implements Factory<CouponEspotDao> {
  private final CouponProviderModule module;

  private final Provider<CouponDatabase> couponDatabaseProvider;

  public CouponProviderModule_ProvideCouponEspotDao$coupon_provider_releaseFactory(
      CouponProviderModule module, Provider<CouponDatabase> couponDatabaseProvider) {
    this.module = module;
    this.couponDatabaseProvider = couponDatabaseProvider;
  }

  @Override
  public CouponEspotDao get() {
    // The database provider is read on every call; this class keeps no DAO of its own.
    return provideCouponEspotDao$coupon_provider_release(module, couponDatabaseProvider.get());
  }

  public static CouponProviderModule_ProvideCouponEspotDao$coupon_provider_releaseFactory create(
      CouponProviderModule module, Provider<CouponDatabase> couponDatabaseProvider) {
    return new CouponProviderModule_ProvideCouponEspotDao$coupon_provider_releaseFactory(module, couponDatabaseProvider);
  }

  public static CouponEspotDao provideCouponEspotDao$coupon_provider_release(
      CouponProviderModule instance, CouponDatabase couponDatabase) {
    // NullPointerException here if the module returns null; otherwise the DAO is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponEspotDao$coupon_provider_release(couponDatabase));
  }
}
