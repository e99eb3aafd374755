/*
 * Writes the firebaseAnalytics field of an existing CouponGroupViewModel from a stored provider.
 * This is the same second stage that CouponGroupViewModel_Factory.get performs after construction.
 */
package com.taltelin.mobile.coupon.list.vm;

import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsInterceptor;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponGroupViewModel_MembersInjector implements MembersInjector<CouponGroupViewModel> {
  private final Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider;

  public CouponGroupViewModel_MembersInjector(
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<CouponGroupViewModel> create(
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    return new CouponGroupViewModel_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(CouponGroupViewModel instance) {
    // The field is declared in AbstractCouponListViewModel, so the write is handed to that class's
    // static injector instead of being repeated here.
    AbstractCouponListViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }
}
