/*
 * Supplies a FilterGroupDao by calling the module's provideFilterGroupDao with a CouponDatabase
 * drawn from its provider. Construction only stores the module and provider. The database is
 * fetched in get(), and the static helper applies Dagger's null check to the DAO.
 */
package com.taltelin.mobile.digitalcoupons.di;

import com.taltelin.mobile.coupon.db.CouponDatabase;
import com.taltelin.mobile.digitalcoupons.dao.FilterGroupDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponProviderModule_ProvideFilterGroupDaoFactory implements Factory<FilterGroupDao> {
  private final CouponProviderModule module;

  private final Provider<CouponDatabase> couponDatabaseProvider;

  public CouponProviderModule_ProvideFilterGroupDaoFactory(CouponProviderModule module,
      Provider<CouponDatabase> couponDatabaseProvider) {
    this.module = module;
    this.couponDatabaseProvider = couponDatabaseProvider;
  }

  @Override
  public FilterGroupDao get() {
    // Each call reads the database provider again and does not keep the DAO.
    return provideFilterGroupDao(module, couponDatabaseProvider.get());
  }

  public static CouponProviderModule_ProvideFilterGroupDaoFactory create(
      CouponProviderModule module, Provider<CouponDatabase> couponDatabaseProvider) {
    return new CouponProviderModule_ProvideFilterGroupDaoFactory(module, couponDatabaseProvider);
  }

  public static FilterGroupDao provideFilterGroupDao(CouponProviderModule instance,
      CouponDatabase couponDatabase) {
    // A null DAO from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFilterGroupDao(couponDatabase));
  }
}
