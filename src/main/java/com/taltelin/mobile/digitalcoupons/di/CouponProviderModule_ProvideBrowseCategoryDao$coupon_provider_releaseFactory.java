/*
 * Supplies a BrowseCategoryDao to Dagger by calling the module's method with a CouponDatabase
 * taken from its provider. get() asks the provider for the database on each call. The static
 * helper then calls the module and rejects a null result, so a module method returning null fails
 * at injection instead of later.
 */
package com.taltelin.mobile.digitalcoupons.di;

import com.taltelin.mobile.coupon.browse.db.BrowseCategoryDao;
import com.taltelin.mobile.coupon.db.CouponDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponProviderModule_ProvideBrowseCategoryDao$coupon_provider_releaseFactory implements Factory<BrowseCategoryDao> {
  private final CouponProviderModule module;

  private final Provider<CouponDatabase> couponDatabaseProvider;

  public CouponProviderModule_ProvideBrowseCategoryDao$coupon_provider_releaseFactory(
      CouponProviderModule module, Provider<CouponDatabase> couponDatabaseProvider) {
    this.module = module;
    this.couponDatabaseProvider = couponDatabaseProvider;
  }

  @Override
  public BrowseCategoryDao get() {
    return provideBrowseCategoryDao$coupon_provider_release(module, couponDatabaseProvider.get());
  }

  public static CouponProviderModule_ProvideBrowseCategoryDao$coupon_provider_releaseFactory create(
      CouponProviderModule module, Provider<CouponDatabase> couponDatabaseProvider) {
    return new CouponProviderModule_ProvideBrowseCategoryDao$coupon_provider_releaseFactory(module, couponDatabaseProvider);
  }

  public static BrowseCategoryDao provideBrowseCategoryDao$coupon_provider_release(
      CouponProviderModule instance, CouponDatabase couponDatabase) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null and
    // otherwise returns the DAO unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideBrowseCategoryDao$coupon_provider_release(couponDatabase));
  }
}
