/*
 * Supplies MyAccountCouponActionExecutor instances to Dagger. It pulls a
 * TaltelinPreferencesManager and a CouponRepository from their providers and passes both to the
 * executor's constructor. create wraps the two providers in a factory, get resolves them on each
 * call, and newInstance takes values that are already resolved.
 */
package com.taltelin.mobile.myaccount.action;

import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.couponsreformation.repository.CouponRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MyAccountCouponActionExecutor_Factory implements Factory<MyAccountCouponActionExecutor> {
  /**
   * Stored unresolved so that each get call asks the provider again instead of reusing a value
   * captured at construction.
   */
  private final Provider<TaltelinPreferencesManager> preferencesManagerProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  public MyAccountCouponActionExecutor_Factory(
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<CouponRepository> couponRepositoryProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
  }

  @Override
  public MyAccountCouponActionExecutor get() {
    // Each call resolves both providers, preferences first and then coupons, and builds a new
    // executor; this factory caches nothing.
    return newInstance(preferencesManagerProvider.get(), couponRepositoryProvider.get());
  }

  public static MyAccountCouponActionExecutor_Factory create(
      Provider<TaltelinPreferencesManager> preferencesManagerProvider,
      Provider<CouponRepository> couponRepositoryProvider) {
    return new MyAccountCouponActionExecutor_Factory(preferencesManagerProvider, couponRepositoryProvider);
  }

  public static MyAccountCouponActionExecutor newInstance(
      TaltelinPreferencesManager preferencesManager, CouponRepository couponRepository) {
    return new MyAccountCouponActionExecutor(preferencesManager, couponRepository);
  }
}
