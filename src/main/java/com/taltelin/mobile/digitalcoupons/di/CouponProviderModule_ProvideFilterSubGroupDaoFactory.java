/*
 * Supplies a FilterSubGroupDao by passing the CouponDatabase its provider yields to the module's
 * provideFilterSubGroupDao. The static create and provide methods let component code build the
 * factory or call the module directly. Either route goes through Dagger's null check, so null
 * never reaches injection.
 */
package com.taltelin.mobile.digitalcoupons.di;

import com.taltelin.mobile.coupon.db.CouponDatabase;
import com.taltelin.mobile.digitalcoupons.dao.FilterSubGroupDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponProviderModule_ProvideFilterSubGroupDaoFactory implements Factory<FilterSubGroupDao> {
  private final CouponProviderModule module;

  private final Provider<CouponDatabase> couponDatabaseProvider;

  public CouponProviderModule_ProvideFilterSubGroupDaoFactory(CouponProviderModule module,
      Provider<CouponDatabase> couponDatabaseProvider) {
    this.module = module;
    this.couponDatabaseProvider = couponDatabaseProvider;
  }

  @Override
  public FilterSubGroupDao get() {
    // The database is requested only when get() runs, and again on each call.
    return provideFilterSubGroupDao(module, couponDatabaseProvider.get());
  }

  public static CouponProviderModule_ProvideFilterSubGroupDaoFactory create(
      CouponProviderModule module, Provider<CouponDatabase> couponDatabaseProvider) {
    return new CouponProviderModule_ProvideFilterSubGroupDaoFactory(module, couponDatabaseProvider);
  }

  public static FilterSubGroupDao provideFilterSubGroupDao(CouponProviderModule instance,
      CouponDatabase couponDatabase) {
    // NullPointerException if the module returns null; otherwise the DAO passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterSubGroupDao(couponDatabase));
  }
}
