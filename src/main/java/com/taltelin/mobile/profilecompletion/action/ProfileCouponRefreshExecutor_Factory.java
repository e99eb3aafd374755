/*
 * Builds ProfileCouponRefreshExecutor objects for Dagger from one Provider of CouponRepository.
 * get() resolves it, and newInstance hands the repository to the executor's constructor.
 */
package com.taltelin.mobile.profilecompletion.action;

import com.taltelin.mobile.couponsreformation.repository.CouponRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ProfileCouponRefreshExecutor_Factory implements Factory<ProfileCouponRefreshExecutor> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  public ProfileCouponRefreshExecutor_Factory(
      Provider<CouponRepository> couponRepositoryProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  @Override
  public ProfileCouponRefreshExecutor get() {
    return newInstance(couponRepositoryProvider.get());
  }

  public static ProfileCouponRefreshExecutor_Factory create(
      Provider<CouponRepository> couponRepositoryProvider) {
    return new ProfileCouponRefreshExecutor_Factory(couponRepositoryProvider);
  }

  /**
   * Serves both get() and callers that already own a CouponRepository, and the argument goes
   * through unchanged.
   */
  public static ProfileCouponRefreshExecutor newInstance(CouponRepository couponRepository) {
    return new ProfileCouponRefreshExecutor(couponRepository);
  }
}
