/*
 * Builds CouponShipUtil objects for Dagger. Each get() reads a value from the single LAFSelectors
 * provider and passes it to the constructor. create() wraps a provider in a factory, and
 * newInstance builds directly from a value the caller already holds.
 */
package com.taltelin.mobile.digitalcoupons.service;

import com.taltelin.mobile.modality.data.LAFSelectors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponShipUtil_Factory implements Factory<CouponShipUtil> {
  private final Provider<LAFSelectors> lafSelectorsProvider;

  public CouponShipUtil_Factory(Provider<LAFSelectors> lafSelectorsProvider) {
    this.lafSelectorsProvider = lafSelectorsProvider;
  }

  @Override
  public CouponShipUtil get() {
    // The provider is read on each call, so the binding's scope decides whether instances share
    // one selectors object.
    return newInstance(lafSelectorsProvider.get());
  }

  public static CouponShipUtil_Factory create(Provider<LAFSelectors> lafSelectorsProvider) {
    return new CouponShipUtil_Factory(lafSelectorsProvider);
  }

  public static CouponShipUtil newInstance(LAFSelectors lafSelectors) {
    return new CouponShipUtil(lafSelectors);
  }
}
