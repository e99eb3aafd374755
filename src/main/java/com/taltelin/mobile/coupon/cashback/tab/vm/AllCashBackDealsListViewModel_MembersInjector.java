/*
 * Sets the Firebase analytics interceptor on an AllCashBackDealsListViewModel that already exists.
 * It delegates to the AbstractCouponListViewModel_MembersInjector helper and reads its single
 * provider on every injectMembers call.
 */
package com.taltelin.mobile.coupon.cashback.tab.vm;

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
public final class AllCashBackDealsListViewModel_MembersInjector implements MembersInjector<AllCashBackDealsListViewModel> {
  private final Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider;

  public AllCashBackDealsListViewModel_MembersInjector(
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<AllCashBackDealsListViewModel> create(
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    return new AllCashBackDealsListViewModel_MembersInjector(firebaseAnalyticsProvider);
  }

  // Performs the same step as the last line of AllCashBackDealsListViewModel_Factory.get(), for a
  // view model built some other way, such as through newInstance.
  @Override
  public void injectMembers(AllCashBackDealsListViewModel instance) {
    AbstractCouponListViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }
}
