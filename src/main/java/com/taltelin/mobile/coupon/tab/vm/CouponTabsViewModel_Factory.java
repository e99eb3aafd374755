/*
 * Builds CouponTabsViewModel from a Telemeter and Toggles. Both are held as providers and resolved
 * only when get() is called.
 */
package com.taltelin.mobile.coupon.tab.vm;

import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.telemetry.Telemeter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponTabsViewModel_Factory implements Factory<CouponTabsViewModel> {
  private final Provider<Telemeter> telemeterProvider;

  private final Provider<Toggles> togglesProvider;

  public CouponTabsViewModel_Factory(Provider<Telemeter> telemeterProvider,
      Provider<Toggles> togglesProvider) {
    this.telemeterProvider = telemeterProvider;
    this.togglesProvider = togglesProvider;
  }

  /**
   * Every call resolves both providers, telemeter first, and constructs a new view model; no field
   * step follows the constructor.
   */
  @Override
  public CouponTabsViewModel get() {
    return newInstance(telemeterProvider.get(), togglesProvider.get());
  }

  public static CouponTabsViewModel_Factory create(Provider<Telemeter> telemeterProvider,
      Provider<Toggles> togglesProvider) {
    return new CouponTabsViewModel_Factory(telemeterProvider, togglesProvider);
  }

  /**
   * Static path for callers that already hold both values and want to bypass the providers.
   */
  public static CouponTabsViewModel newInstance(Telemeter telemeter, Toggles toggles) {
    return new CouponTabsViewModel(telemeter, toggles);
  }
}
