/*
 * Creates AutoRefillViewModel with a PharmacyUtil and an AutoRefillAnalytics taken from providers.
 * get() resolves both dependencies and passes them to newInstance, so each call returns a separate
 * view model instance.
 */
package com.taltelin.mobile.pharmacy.autorefill.ui;

import com.taltelin.mobile.pharmacy.autorefill.util.AutoRefillAnalytics;
import com.taltelin.mobile.pharmacy.util.PharmacyUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AutoRefillViewModel_Factory implements Factory<AutoRefillViewModel> {
  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  private final Provider<AutoRefillAnalytics> autoRefillAnalyticsProvider;

  public AutoRefillViewModel_Factory(Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<AutoRefillAnalytics> autoRefillAnalyticsProvider) {
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.autoRefillAnalyticsProvider = autoRefillAnalyticsProvider;
  }

  @Override
  public AutoRefillViewModel get() {
    // Dependencies are fetched in constructor-argument order, PharmacyUtil first and
    // AutoRefillAnalytics second.
    return newInstance(pharmacyUtilProvider.get(), autoRefillAnalyticsProvider.get());
  }

  public static AutoRefillViewModel_Factory create(Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<AutoRefillAnalytics> autoRefillAnalyticsProvider) {
    return new AutoRefillViewModel_Factory(pharmacyUtilProvider, autoRefillAnalyticsProvider);
  }

  /**
   * The static form lets code that already holds both dependencies build the view model without
   * going through providers.
   */
  public static AutoRefillViewModel newInstance(PharmacyUtil pharmacyUtil,
      AutoRefillAnalytics autoRefillAnalytics) {
    return new AutoRefillViewModel(pharmacyUtil, autoRefillAnalytics);
  }
}
