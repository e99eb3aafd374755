/*
 * Builds AuthenticationCouponActionExecutor instances for Dagger. Each get call takes a
 * CouponRepository from the stored provider and passes it to newInstance, which calls the
 * constructor. create wraps a provider in a new factory.
 */
package com.taltelin.mobile.authentication.action;

import com.taltelin.mobile.couponsreformation.repository.CouponRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Authentication Actions Executor Factory implementation.
 */
@DaggerGenerated
public final class AuthenticationCouponActionExecutor_Factory implements Factory<AuthenticationCouponActionExecutor> {
  /**
   * Queried once per get call, so each new executor receives whatever repository the provider
   * yields at that moment.
   */
  private final Provider<CouponRepository> couponRepositoryProvider;

  public AuthenticationCouponActionExecutor_Factory(
      Provider<CouponRepository> couponRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  @Override
  public AuthenticationCouponActionExecutor get() {
    return newInstance(couponRepositoryProvider.get());
  }

  public static AuthenticationCouponActionExecutor_Factory create(
      Provider<CouponRepository> couponRepositoryProvider) {
    return new AuthenticationCouponActionExecutor_Factory(couponRepositoryProvider);
  }

  public static AuthenticationCouponActionExecutor newInstance(CouponRepository couponRepository) {
    return new AuthenticationCouponActionExecutor(couponRepository);
  }
}
