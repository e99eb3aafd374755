/*
 * Creates PendingCouponRepository instances for Dagger by pairing a PendingCouponDao with an
 * Executor, both taken from providers only when get() runs. Each get() yields a new repository,
 * which receives whatever the bound providers return at that moment.
 */
package com.taltelin.mobile.couponsreformation.repository;

import com.taltelin.mobile.coupon.reformation.db.PendingCouponDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
public final class PendingCouponRepository_Factory implements Factory<PendingCouponRepository> {
  private final Provider<PendingCouponDao> pendingCouponDaoProvider;

  private final Provider<Executor> executorProvider;

  public PendingCouponRepository_Factory(Provider<PendingCouponDao> pendingCouponDaoProvider,
      Provider<Executor> executorProvider) {
    this.pendingCouponDaoProvider = pendingCouponDaoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public PendingCouponRepository get() {
    // The DAO provider is resolved before the executor provider, matching the constructor's
    // parameter order.
    return newInstance(pendingCouponDaoProvider.get(), executorProvider.get());
  }

  public static PendingCouponRepository_Factory create(
      Provider<PendingCouponDao> pendingCouponDaoProvider, Provider<Executor> executorProvider) {
    return new PendingCouponRepository_Factory(pendingCouponDaoProvider, executorProvider);
  }

  public static PendingCouponRepository newInstance(PendingCouponDao pendingCouponDao,
      Executor executor) {
    return new PendingCouponRepository(pendingCouponDao, executor);
  }
}
