/*
 * Sets the firebaseAnalytics field of an AbstractCouponListViewModel from a stored provider.
 * injectMembers fetches one value per call and writes it through the static
 * injectFirebaseAnalytics. The factory and the members injector for CouponGroupViewModel in this
 * package also call that method, so the field is assigned in one place.
 */
package com.taltelin.mobile.coupon.list.vm;

import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsInterceptor;
import com.taltelin.mobile.coupon.list.model.AnalyticsScopeWithCoupons;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AbstractCouponListViewModel_MembersInjector<PageScope extends AnalyticsScopeWithCoupons> implements MembersInjector<AbstractCouponListViewModel<PageScope>> {
  private final Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider;

  public AbstractCouponListViewModel_MembersInjector(
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Generic in PageScope only, which matches the view model's single type parameter; callers get
   * it inferred.
   */
  public static <PageScope extends AnalyticsScopeWithCoupons> MembersInjector<AbstractCouponListViewModel<PageScope>> create(
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    return new AbstractCouponListViewModel_MembersInjector<PageScope>(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(AbstractCouponListViewModel<PageScope> instance) {
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.taltelin.mobile.coupon.list.vm.AbstractCouponListViewModel.firebaseAnalytics")
  public static <PageScope extends AnalyticsScopeWithCoupons> void injectFirebaseAnalytics(
      AbstractCouponListViewModel<PageScope> instance,
      FirebaseAnalyticsInterceptor firebaseAnalytics) {
    // Plain assignment with no null check; a second call replaces the earlier value.
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
