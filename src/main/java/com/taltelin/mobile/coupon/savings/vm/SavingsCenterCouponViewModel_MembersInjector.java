/*
 * Injects the Firebase analytics interceptor into a SavingsCenterCouponViewModel that already
 * exists. InjectMembers reads the provider once per call and delegates the assignment to
 * AbstractCouponListViewModel_MembersInjector. This is the same step
 * SavingsCenterCouponViewModel_Factory.get performs after construction, so applying it to a view
 * model from that factory sets the field a second time.
 */
package com.taltelin.mobile.coupon.savings.vm;

import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsInterceptor;
import com.taltelin.mobile.coupon.list.vm.AbstractCouponListViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class SavingsCenterCouponViewModel_MembersInjector implements MembersInjector<SavingsCenterCouponViewModel> {
  private final Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider;

  public SavingsCenterCouponViewModel_MembersInjector(
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<SavingsCenterCouponViewModel> create(
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    return new SavingsCenterCouponViewModel_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(SavingsCenterCouponViewModel instance) {
    AbstractCouponListViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }
}
