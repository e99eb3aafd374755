/*
 * Sets the Firebase analytics interceptor on an AllCouponsListViewModel that already exists. It
 * delegates to the same AbstractCouponListViewModel helper that
 * AllCouponsListViewModel_Factory.get calls right after constructing a view model.
 */
package com.taltelin.mobile.coupon.tab.vm;

import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsInterceptor;
import com.taltelin.mobile.coupon.list.vm.AbstractCouponListViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class AllCouponsListViewModel_MembersInjector implements MembersInjector<AllCouponsListViewModel> {
  private final Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider;

  public AllCouponsListViewModel_MembersInjector(
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<AllCouponsListViewModel> create(
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    return new AllCouponsListViewModel_MembersInjector(firebaseAnalyticsProvider);
  }

  /**
   * The provider is resolved on every call, so injecting the same view model twice replaces the
   * interceptor with the newer value.
   */
  @Override
  public void injectMembers(AllCouponsListViewModel instance) {
    AbstractCouponListViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }
}
