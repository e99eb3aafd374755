/*
 * Lets Dagger obtain CouponStateRetriever through the Factory interface. It holds a single context
 * provider; create() wraps that provider, and newInstance() serves callers that already hold a
 * resolved context.
 */
package com.taltelin.mobile.digitalcoupons.sql;

import com.taltelin.mobile.context.TaltelinContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; each get() builds a new CouponStateRetriever from the current TaltelinContext.
 */
@DaggerGenerated
public final class CouponStateRetriever_Factory implements Factory<CouponStateRetriever> {
  private final Provider<TaltelinContext> taltelinContextProvider;

  public CouponStateRetriever_Factory(Provider<TaltelinContext> taltelinContextProvider) {
    this.taltelinContextProvider = taltelinContextProvider;
  }

  @Override
  public CouponStateRetriever get() {
    // The provider is read on each call rather than cached, so if it yields a different context,
    // later retrievers are bound to that one.
    return newInstance(taltelinContextProvider.get());
  }

  public static CouponStateRetriever_Factory create(
      Provider<TaltelinContext> taltelinContextProvider) {
    return new CouponStateRetriever_Factory(taltelinContextProvider);
  }

  public static CouponStateRetriever newInstance(TaltelinContext taltelinContext) {
    return new CouponStateRetriever(taltelinContext);
  }
}
