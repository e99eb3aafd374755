/*
 * Sets the single field-injected dependency, the FirebaseAnalyticsInterceptor, on an existing
 * HomeCouponCarouselViewModel. It delegates the actual assignment to the abstract coupon list view
 * model's injector.
 */
package com.taltelin.mobile.coupon.home.vm;

import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsInterceptor;
import com.taltelin.mobile.coupon.list.vm.AbstractCouponListViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeCouponCarouselViewModel_MembersInjector implements MembersInjector<HomeCouponCarouselViewModel> {
  private final Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider;

  public HomeCouponCarouselViewModel_MembersInjector(
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<HomeCouponCarouselViewModel> create(
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    return new HomeCouponCarouselViewModel_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(HomeCouponCarouselViewModel instance) {
    // Performs the same step the factory's get performs after construction. It lets instances
    // built without that factory, such as through newInstance, receive their analytics
    // interceptor.
    AbstractCouponListViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }
}
