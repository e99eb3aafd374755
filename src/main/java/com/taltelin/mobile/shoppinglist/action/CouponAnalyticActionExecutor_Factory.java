/*
 * Builds CouponAnalyticActionExecutor instances around a product coupon analytic action manager.
 * get() resolves the single provider per call and passes it to newInstance, so every call returns
 * a newly constructed executor.
 */
package com.taltelin.mobile.shoppinglist.action;

import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticActionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponAnalyticActionExecutor_Factory implements Factory<CouponAnalyticActionExecutor> {
  private final Provider<ProductCouponAnalyticActionManager> productCouponAnalyticActionManagerProvider;

  public CouponAnalyticActionExecutor_Factory(
      Provider<ProductCouponAnalyticActionManager> productCouponAnalyticActionManagerProvider) {
    // The provider is stored unresolved, so the manager is first requested when get() runs.
    this.productCouponAnalyticActionManagerProvider = productCouponAnalyticActionManagerProvider;
  }

  @Override
  public CouponAnalyticActionExecutor get() {
    // Each call fetches the manager again, so instance sharing depends on how the manager's
    // provider is bound.
    return newInstance(productCouponAnalyticActionManagerProvider.get());
  }

  public static CouponAnalyticActionExecutor_Factory create(
      Provider<ProductCouponAnalyticActionManager> productCouponAnalyticActionManagerProvider) {
    return new CouponAnalyticActionExecutor_Factory(productCouponAnalyticActionManagerProvider);
  }

  public static CouponAnalyticActionExecutor newInstance(
      ProductCouponAnalyticActionManager productCouponAnalyticActionManager) {
    // The manager is handed directly to the constructor without any checks.
    return new CouponAnalyticActionExecutor(productCouponAnalyticActionManager);
  }
}
