/*
 * Sets the one injectable member of BrowseCouponListViewModel, the inherited firebaseAnalytics
 * value. It calls the same static helper that the view model factory calls after construction, so
 * both paths write the member the same way.
 */
package com.taltelin.mobile.coupon.browse.vm;

import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsInterceptor;
import com.taltelin.mobile.coupon.list.vm.AbstractCouponListViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class BrowseCouponListViewModel_MembersInjector implements MembersInjector<BrowseCouponListViewModel> {
  private final Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider;

  public BrowseCouponListViewModel_MembersInjector(
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<BrowseCouponListViewModel> create(
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    return new BrowseCouponListViewModel_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(BrowseCouponListViewModel instance) {
    // One provider call per injection. The view model's constructor dependencies are not touched
    // here, so this only completes an instance that already exists.
    AbstractCouponListViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }
}
