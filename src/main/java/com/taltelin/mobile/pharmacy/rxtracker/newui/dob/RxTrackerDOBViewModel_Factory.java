/*
 * Builds RxTrackerDOBViewModel objects for dependency injection. The four providers are kept at
 * construction and read only inside get. get asks each provider for a value and hands the four
 * values to newInstance, which calls the view model constructor, so every get returns a new view
 * model object. The static create and newInstance build the factory, or a view model from values
 * already in hand, without an existing factory.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.dob;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerAnalytics;
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerHelper;
import com.taltelin.mobile.pharmacy.util.PharmacyUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxTrackerDOBViewModel_Factory implements Factory<RxTrackerDOBViewModel> {
  private final Provider<RxTrackerHelper> rxHelperProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<RxTrackerAnalytics> rxTrackerAnalyticsProvider;

  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  public RxTrackerDOBViewModel_Factory(Provider<RxTrackerHelper> rxHelperProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<RxTrackerAnalytics> rxTrackerAnalyticsProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider) {
    this.rxHelperProvider = rxHelperProvider;
    this.bannerProvider = bannerProvider;
    this.rxTrackerAnalyticsProvider = rxTrackerAnalyticsProvider;
    this.pharmacyUtilProvider = pharmacyUtilProvider;
  }

  @Override
  public RxTrackerDOBViewModel get() {
    // Values are fetched left to right (helper, banner, analytics, pharmacy util) and must match
    // the constructor's parameter order; if any provider throws, no view model is built.
    return newInstance(rxHelperProvider.get(), bannerProvider.get(), rxTrackerAnalyticsProvider.get(), pharmacyUtilProvider.get());
  }

  public static RxTrackerDOBViewModel_Factory create(Provider<RxTrackerHelper> rxHelperProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<RxTrackerAnalytics> rxTrackerAnalyticsProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider) {
    return new RxTrackerDOBViewModel_Factory(rxHelperProvider, bannerProvider, rxTrackerAnalyticsProvider, pharmacyUtilProvider);
  }

  public static RxTrackerDOBViewModel newInstance(RxTrackerHelper rxHelper, TaltelinBanner banner,
      RxTrackerAnalytics rxTrackerAnalytics, PharmacyUtil pharmacyUtil) {
    return new RxTrackerDOBViewModel(rxHelper, banner, rxTrackerAnalytics, pharmacyUtil);
  }
}
