/*
 * Injects only the Firebase analytics interceptor into an existing
 * LoadedCashBackDealsListViewModel, passing the assignment to AbstractCouponListViewModel's
 * injection helper. It leaves constructor arguments alone.
 */
package com.taltelin.mobile.coupon.cashback.tab.vm;

import com.taltelin.mobile.analytics.firebase.FirebaseAnalyticsInterceptor;
import com.taltelin.mobile.coupon.list.vm.AbstractCouponListViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class LoadedCashBackDealsListViewModel_MembersInjector implements MembersInjector<LoadedCashBackDealsListViewModel> {
  private final Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider;

  public LoadedCashBackDealsListViewModel_MembersInjector(
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<LoadedCashBackDealsListViewModel> create(
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    return new LoadedCashBackDealsListViewModel_MembersInjector(firebaseAnalyticsProvider);
  }

  /**
   * Reads the provider on each call, so injecting two instances asks the provider twice. Whether
   * they end up sharing one interceptor depends on the provider.
   */
  @Override
  public void injectMembers(LoadedCashBackDealsListViewModel instance) {
    AbstractCouponListViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }
}
