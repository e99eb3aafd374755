/*
 * Builds CouponViewModel from an InStoreComponentUtils and a Toggles. The constructor and create
 * only store the two providers, get resolves them when it is called, and newInstance passes the
 * values to the view model's constructor.
 */
package com.taltelin.mobile.coupon.vm;

import com.taltelin.mobile.instore.utils.InStoreComponentUtils;
import com.taltelin.mobile.toggle.Toggles;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory for CouponViewModel: each get() asks both providers again, in constructor order.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CouponViewModel_Factory implements Factory<CouponViewModel> {
  private final Provider<InStoreComponentUtils> inStoreComponentUtilsProvider;
  private final Provider<Toggles> togglesProvider;

  public CouponViewModel_Factory(
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider,
      Provider<Toggles> togglesProvider) {
    this.inStoreComponentUtilsProvider = inStoreComponentUtilsProvider;
    this.togglesProvider = togglesProvider;
  }

  @Override
  public CouponViewModel get() {
    // Returns a new CouponViewModel on every call. Whether its dependencies are shared depends on
    // how the providers are scoped.
    return newInstance(inStoreComponentUtilsProvider.get(), togglesProvider.get());
  }

  public static CouponViewModel_Factory create(
      Provider<InStoreComponentUtils> inStoreComponentUtilsProvider,
      Provider<Toggles> togglesProvider) {
    return new CouponViewModel_Factory(inStoreComponentUtilsProvider, togglesProvider);
  }

  // For callers that already hold both values. The argument order must match CouponViewModel's
  // constructor.
  public static CouponViewModel newInstance(
      InStoreComponentUtils inStoreComponentUtils,
      Toggles toggles) {
    return new CouponViewModel(inStoreComponentUtils, toggles);
  }
}
