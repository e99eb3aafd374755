/*
 * Builds a PHPatientListViewModel for Dagger from a pharmacy utility, a prescription history host
 * and an analytics object. get resolves the three stored providers and passes the results to
 * newInstance, which calls the constructor. create is a static shortcut for the constructor.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.ui.patientlist;

import com.taltelin.mobile.pharmacy.prescriptionhistory.ui.history.PrescriptionHistoryHost;
import com.taltelin.mobile.pharmacy.prescriptionhistory.utils.PrescriptionHistoryAnalytics;
import com.taltelin.mobile.pharmacy.util.PharmacyUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PHPatientListViewModel_Factory implements Factory<PHPatientListViewModel> {
  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  private final Provider<PrescriptionHistoryHost> hostProvider;

  private final Provider<PrescriptionHistoryAnalytics> historyAnalyticsProvider;

  public PHPatientListViewModel_Factory(Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<PrescriptionHistoryHost> hostProvider,
      Provider<PrescriptionHistoryAnalytics> historyAnalyticsProvider) {
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.hostProvider = hostProvider;
    this.historyAnalyticsProvider = historyAnalyticsProvider;
  }

  @Override
  public PHPatientListViewModel get() {
    // The providers are resolved on each call rather than once in the constructor. Nothing is
    // asked of them until a view model is requested, and each call can yield a separate view
    // model.
    return newInstance(pharmacyUtilProvider.get(), hostProvider.get(), historyAnalyticsProvider.get());
  }

  public static PHPatientListViewModel_Factory create(Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<PrescriptionHistoryHost> hostProvider,
      Provider<PrescriptionHistoryAnalytics> historyAnalyticsProvider) {
    return new PHPatientListViewModel_Factory(pharmacyUtilProvider, hostProvider, historyAnalyticsProvider);
  }

  /**
   * The argument order mirrors the constructor: utility, host, analytics.
   */
  public static PHPatientListViewModel newInstance(PharmacyUtil pharmacyUtil,
      PrescriptionHistoryHost host, PrescriptionHistoryAnalytics historyAnalytics) {
    return new PHPatientListViewModel(pharmacyUtil, host, historyAnalytics);
  }
}
