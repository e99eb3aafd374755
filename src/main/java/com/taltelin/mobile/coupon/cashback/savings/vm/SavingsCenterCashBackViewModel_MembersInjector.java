/*
 * Fills the FirebaseAnalyticsInterceptor member of an already constructed
 * SavingsCenterCashBackViewModel, resolving it from one Provider and delegating the assignment to
 * AbstractCouponListViewModel_MembersInjector, the same step the factory's get() performs after
 * construction.
 */
package com.taltelin.mobile.coupon.cashback.savings.vm;

import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsInterceptor;
import com.taltelin.mobile.coupon.list.vm.AbstractCouponListViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class SavingsCenterCashBackViewModel_MembersInjector implements MembersInjector<SavingsCenterCashBackViewModel> {
  private final Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider;

  public SavingsCenterCashBackViewModel_MembersInjector(
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<SavingsCenterCashBackViewModel> create(
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    return new SavingsCenterCashBackViewModel_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(SavingsCenterCashBackViewModel instance) {
    // The Provider is resolved again on each call, so injecting the same instance twice performs
    // the assignment twice with whatever the binding returns.
    AbstractCouponListViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }
}
