/*
 * Builds RxTrackerViewModel objects from four dependencies: an RxTrackerHelper, a TaltelinBanner,
 * RxTrackerAnalytics and PharmacyUtil. The factory keeps one provider per dependency, and get
 * pulls a value from each and passes them, in constructor order, to newInstance, which calls the
 * view model's constructor.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui;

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
public final class RxTrackerViewModel_Factory implements Factory<RxTrackerViewModel> {
  // Providers are stored rather than values, so each get reads the four dependencies at build
  // time.
  private final Provider<RxTrackerHelper> rxHelperProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<RxTrackerAnalytics> rxAnalyticsProvider;

  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  public RxTrackerViewModel_Factory(Provider<RxTrackerHelper> rxHelperProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<RxTrackerAnalytics> rxAnalyticsProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider) {
    this.rxHelperProvider = rxHelperProvider;
    this.bannerProvider = bannerProvider;
    this.rxAnalyticsProvider = rxAnalyticsProvider;
    this.pharmacyUtilProvider = pharmacyUtilProvider;
  }

  @Override
  public RxTrackerViewModel get() {
    // Nothing is cached, so every call returns a new RxTrackerViewModel; the providers are read
    // left to right, helper first and PharmacyUtil last.
    return newInstance(rxHelperProvider.get(), bannerProvider.get(), rxAnalyticsProvider.get(), pharmacyUtilProvider.get());
  }

  public static RxTrackerViewModel_Factory create(Provider<RxTrackerHelper> rxHelperProvider,
      Provider<TaltelinBanner> bannerProvider, Provider<RxTrackerAnalytics> rxAnalyticsProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider) {
    return new RxTrackerViewModel_Factory(rxHelperProvider, bannerProvider, rxAnalyticsProvider, pharmacyUtilProvider);
  }

  public static RxTrackerViewModel newInstance(RxTrackerHelper rxHelper, TaltelinBanner banner,
      RxTrackerAnalytics rxAnalytics, PharmacyUtil pharmacyUtil) {
    // Lets a caller holding the four values build the view model without providers; the argument
    // order must match the constructor's.
    return new RxTrackerViewModel(rxHelper, banner, rxAnalytics, pharmacyUtil);
  }
}
