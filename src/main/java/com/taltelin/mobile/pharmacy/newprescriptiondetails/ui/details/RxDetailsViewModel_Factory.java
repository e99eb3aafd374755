/*
 * Creates an RxDetailsViewModel from a PrescriptionDetailsHelper, a PharmacyUtil and a
 * PrescriptionHistoryAnalytics. The constructor and create only keep the three providers. get()
 * reads one value from each and passes them to newInstance, which calls the view model constructor
 * with the arguments in that same order.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.details;

import com.taltelin.mobile.pharmacy.newprescriptiondetails.util.PrescriptionDetailsHelper;
import com.taltelin.mobile.pharmacy.prescriptionhistory.utils.PrescriptionHistoryAnalytics;
import com.taltelin.mobile.pharmacy.util.PharmacyUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RxDetailsViewModel_Factory implements Factory<RxDetailsViewModel> {
  private final Provider<PrescriptionDetailsHelper> helperProvider;

  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  private final Provider<PrescriptionHistoryAnalytics> historyAnalyticsProvider;

  public RxDetailsViewModel_Factory(Provider<PrescriptionDetailsHelper> helperProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<PrescriptionHistoryAnalytics> historyAnalyticsProvider) {
    this.helperProvider = helperProvider;
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.historyAnalyticsProvider = historyAnalyticsProvider;
  }

  // Returns a new view model on every call. The providers are read left to right each time, helper
  // first and analytics last.
  @Override
  public RxDetailsViewModel get() {
    return newInstance(helperProvider.get(), pharmacyUtilProvider.get(), historyAnalyticsProvider.get());
  }

  public static RxDetailsViewModel_Factory create(Provider<PrescriptionDetailsHelper> helperProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<PrescriptionHistoryAnalytics> historyAnalyticsProvider) {
    return new RxDetailsViewModel_Factory(helperProvider, pharmacyUtilProvider, historyAnalyticsProvider);
  }

  // Works without providers when the three dependencies are already in hand, passing them to the
  // constructor in the order helper, pharmacyUtil, historyAnalytics.
  public static RxDetailsViewModel newInstance(PrescriptionDetailsHelper helper,
      PharmacyUtil pharmacyUtil, PrescriptionHistoryAnalytics historyAnalytics) {
    return new RxDetailsViewModel(helper, pharmacyUtil, historyAnalytics);
  }
}
