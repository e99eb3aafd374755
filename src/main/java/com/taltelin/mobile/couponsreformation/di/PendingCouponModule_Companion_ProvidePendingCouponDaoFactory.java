/*
 * Resolves a Context and passes it to PendingCouponModule.Companion.providePendingCouponDao. The
 * constructor and create only store the provider, so nothing is resolved or built until get is
 * called.
 */
package com.taltelin.mobile.couponsreformation.di;

import android.content.Context;

import com.taltelin.mobile.coupon.reformation.db.PendingCouponDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PendingCouponDao from a Context provider, calling the module method again on every get.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PendingCouponModule_Companion_ProvidePendingCouponDaoFactory implements Factory<PendingCouponDao> {
  private final Provider<Context> contextProvider;

  public PendingCouponModule_Companion_ProvidePendingCouponDaoFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PendingCouponDao get() {
    return providePendingCouponDao(contextProvider.get());
  }

  public static PendingCouponModule_Companion_ProvidePendingCouponDaoFactory create(
      Provider<Context> contextProvider) {
    return new PendingCouponModule_Companion_ProvidePendingCouponDaoFactory(contextProvider);
  }

  public static PendingCouponDao providePendingCouponDao(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null DAO fails here instead of where it is used.
    return Preconditions.checkNotNullFromProvides(PendingCouponModule.Companion.providePendingCouponDao(context));
  }
}
