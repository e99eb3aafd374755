/*
 * Dagger factory for CouponRetriever. create hands out one shared factory through a lazily loaded
 * holder class, while get and newInstance build a new, unscoped CouponRetriever on every call.
 */
package com.taltelin.mobile.digitalcoupons.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CouponRetriever_Factory implements Factory<CouponRetriever> {
  @Override
  public CouponRetriever get() {
    return newInstance();
  }

  public static CouponRetriever_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CouponRetriever newInstance() {
    return new CouponRetriever();
  }

  private static final class InstanceHolder {
    private static final CouponRetriever_Factory INSTANCE = new CouponRetriever_Factory();
  }
}
