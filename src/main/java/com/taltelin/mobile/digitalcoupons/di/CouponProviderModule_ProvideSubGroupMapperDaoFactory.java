/*
 * Supplies a CouponSubGroupMapperDao by handing the CouponDatabase from its provider to the
 * module's provideSubGroupMapperDao. get() resolves the database, calls the module and checks the
 * result for null. The class stores only the module and provider that the constructor receives.
 */
package com.taltelin.mobile.digitalcoupons.di;

import com.taltelin.mobile.coupon.db.CouponDatabase;
import com.taltelin.mobile.digitalcoupons.dao.CouponSubGroupMapperDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponProviderModule_ProvideSubGroupMapperDaoFactory implements Factory<CouponSubGroupMapperDao> {
  private final CouponProviderModule module;

  private final Provider<CouponDatabase> couponDatabaseProvider;

  public CouponProviderModule_ProvideSubGroupMapperDaoFactory(CouponProviderModule module,
      Provider<CouponDatabase> couponDatabaseProvider) {
    this.module = module;
    this.couponDatabaseProvider = couponDatabaseProvider;
  }

  @Override
  public CouponSubGroupMapperDao get() {
    // The provider is read here on each call, so construction does not require the database to
    // exist yet.
    return provideSubGroupMapperDao(module, couponDatabaseProvider.get());
  }

  public static CouponProviderModule_ProvideSubGroupMapperDaoFactory create(
      CouponProviderModule module, Provider<CouponDatabase> couponDatabaseProvider) {
    return new CouponProviderModule_ProvideSubGroupMapperDaoFactory(module, couponDatabaseProvider);
  }

  public static CouponSubGroupMapperDao provideSubGroupMapperDao(CouponProviderModule instance,
      CouponDatabase couponDatabase) {
    // A null mapper DAO from the module triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSubGroupMapperDao(couponDatabase));
  }
}
