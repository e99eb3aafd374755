/*
 * Each get() fetches a TaltelinContext from its provider, hands it to the module's
 * provideCouponDatabase, then checks the result for null. The static create and
 * provideCouponDatabase methods let component code build the factory or call the module directly
 * without a factory instance.
 */
package com.taltelin.mobile.digitalcoupons.di;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.coupon.db.CouponDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for CouponDatabase built from the TaltelinContext; the DAO factories in this package all
 * depend on it.
 */
@DaggerGenerated
public final class CouponProviderModule_ProvideCouponDatabaseFactory implements Factory<CouponDatabase> {
  private final CouponProviderModule module;

  private final Provider<TaltelinContext> taltelinContextProvider;

  public CouponProviderModule_ProvideCouponDatabaseFactory(CouponProviderModule module,
      Provider<TaltelinContext> taltelinContextProvider) {
    this.module = module;
    this.taltelinContextProvider = taltelinContextProvider;
  }

  @Override
  public CouponDatabase get() {
    // No caching happens in this class; each call runs the module method again with the context
    // the provider returns.
    return provideCouponDatabase(module, taltelinContextProvider.get());
  }

  public static CouponProviderModule_ProvideCouponDatabaseFactory create(
      CouponProviderModule module, Provider<TaltelinContext> taltelinContextProvider) {
    return new CouponProviderModule_ProvideCouponDatabaseFactory(module, taltelinContextProvider);
  }

  public static CouponDatabase provideCouponDatabase(CouponProviderModule instance,
      TaltelinContext taltelinContext) {
    // A null database from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponDatabase(taltelinContext));
  }
}
