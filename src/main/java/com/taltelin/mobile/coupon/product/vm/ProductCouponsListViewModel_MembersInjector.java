/*
 * Sets the FirebaseAnalyticsInterceptor field on an already constructed
 * ProductCouponsListViewModel. It holds one provider and asks it for a value on each injectMembers
 * call. The write is delegated to the AbstractCouponListViewModel members injector, the same step
 * ProductCouponsListViewModel_Factory.get() performs after construction. A ViewModel built another
 * way can be completed with this injector.
 */
package com.taltelin.mobile.coupon.product.vm;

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
public final class ProductCouponsListViewModel_MembersInjector implements MembersInjector<ProductCouponsListViewModel> {
  private final Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider;

  public ProductCouponsListViewModel_MembersInjector(
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<ProductCouponsListViewModel> create(
      Provider<FirebaseAnalyticsInterceptor> firebaseAnalyticsProvider) {
    return new ProductCouponsListViewModel_MembersInjector(firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(ProductCouponsListViewModel instance) {
    AbstractCouponListViewModel_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }
}
