/*
 * Sets the member-injected dependency on an already built MyCouponsListViewModel: injectMembers
 * takes one FirebaseAnalyticsInterceptor from its provider and hands it to
 * AbstractCouponListViewModel_MembersInjector, the same step the factory's get() performs after
 * construction.
 */
package com.taltelin.mobile.coupon.tab.vm;

import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsInterceptor;
import com.taltelin.mobile.coupon.list.vm.AbstractCouponListViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class MyCouponsListViewModel_MembersInjector implements MembersInjector<MyCouponsListViewModel> {
  private final Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider;

  public MyCouponsListViewModel_MembersInjector(
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Same as the constructor, but returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<MyCouponsListViewModel> create(
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    return new MyCouponsListViewModel_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(MyCouponsListViewModel instance) {
    AbstractCouponListViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }
}
