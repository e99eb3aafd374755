/*
 * Fills the one field-injected dependency of CouponDetailViewModel, the Firebase analytics
 * interceptor, on an already-built instance. It defers to the AbstractCouponListViewModel
 * injector, which performs the actual assignment. It mirrors the field step in the factory's get()
 * for instances created by other means, such as through newInstance.
 */
package com.taltelin.mobile.coupon.details.vm;

import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsInterceptor;
import com.taltelin.mobile.coupon.list.vm.AbstractCouponListViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponDetailViewModel_MembersInjector implements MembersInjector<CouponDetailViewModel> {
  private final Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider;

  /**
   * Stores the provider only. The interceptor is not resolved until injectMembers is called.
   */
  public CouponDetailViewModel_MembersInjector(
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<CouponDetailViewModel> create(
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    return new CouponDetailViewModel_MembersInjector(firebaseAnalyticsProvider);
  }

  /**
   * Resolves the provider once per call and sets only that field. Every other dependency is
   * expected to have come through the constructor.
   */
  @Override
  public void injectMembers(CouponDetailViewModel instance) {
    AbstractCouponListViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }
}
