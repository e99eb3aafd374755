/*
 * Supplies the Uri from the module's content-URI method; it has no dependencies, so get() needs
 * only the module held since construction.
 */
package com.taltelin.mobile.digitalcoupons.di;

import android.net.Uri;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CouponProviderModule_ProvideContentUriCouponDatabase$coupon_provider_releaseFactory implements Factory<Uri> {
  private final CouponProviderModule module;

  public CouponProviderModule_ProvideContentUriCouponDatabase$coupon_provider_releaseFactory(
      CouponProviderModule module) {
    this.module = module;
  }

  @Override
  public Uri get() {
    // The module method runs again on every get(); this class caches nothing.
    return provideContentUriCouponDatabase$coupon_provider_release(module);
  }

  public static CouponProviderModule_ProvideContentUriCouponDatabase$coupon_provider_releaseFactory create(
      CouponProviderModule module) {
    return new CouponProviderModule_ProvideContentUriCouponDatabase$coupon_provider_releaseFactory(module);
  }

  public static Uri provideContentUriCouponDatabase$coupon_provider_release(
      CouponProviderModule instance) {
    // The module method takes no arguments, and a null Uri from it makes checkNotNullFromProvides
    // throw NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideContentUriCouponDatabase$coupon_provider_release());
  }
}
