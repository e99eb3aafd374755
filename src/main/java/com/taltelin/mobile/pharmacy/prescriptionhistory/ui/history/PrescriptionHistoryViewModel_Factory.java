/*
 * Builds a PrescriptionHistoryViewModel for Dagger from four dependencies: a history helper, a
 * host, an analytics object and a pharmacy utility. The factory holds one provider per dependency.
 * get resolves all four when it is called and hands them to newInstance, which calls the view
 * model constructor. create and the public constructor are two equal ways to build the factory.
 */
package com.taltelin.mobile.pharmacy.prescriptionhistory.ui.history;

import com.taltelin.mobile.pharmacy.prescriptionhistory.utils.PrescriptionHistoryAnalytics;
import com.taltelin.mobile.pharmacy.prescriptionhistory.utils.PrescriptionHistoryHelper;
import com.taltelin.mobile.pharmacy.util.PharmacyUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PrescriptionHistoryViewModel_Factory implements Factory<PrescriptionHistoryViewModel> {
  private final Provider<PrescriptionHistoryHelper> helperProvider;

  private final Provider<PrescriptionHistoryHost> hostProvider;

  private final Provider<PrescriptionHistoryAnalytics> historyAnalyticsProvider;

  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  public PrescriptionHistoryViewModel_Factory(
      Provider<PrescriptionHistoryHelper> helperProvider,
      Provider<PrescriptionHistoryHost> hostProvider,
      Provider<PrescriptionHistoryAnalytics> historyAnalyticsProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider) {
    this.helperProvider = helperProvider;
    this.hostProvider = hostProvider;
    this.historyAnalyticsProvider = historyAnalyticsProvider;
    this.pharmacyUtilProvider = pharmacyUtilProvider;
  }

  @Override
  public PrescriptionHistoryViewModel get() {
    // Providers are resolved in constructor-parameter order on every call, so each get can return
    // a new view model. Whether the dependencies are shared depends on how their providers are
    // scoped.
    return newInstance(helperProvider.get(), hostProvider.get(), historyAnalyticsProvider.get(), pharmacyUtilProvider.get());
  }

  public static PrescriptionHistoryViewModel_Factory create(
      Provider<PrescriptionHistoryHelper> helperProvider,
      Provider<PrescriptionHistoryHost> hostProvider,
      Provider<PrescriptionHistoryAnalytics> historyAnalyticsProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider) {
    return new PrescriptionHistoryViewModel_Factory(helperProvider, hostProvider, historyAnalyticsProvider, pharmacyUtilProvider);
  }

  /**
   * Takes ready-made dependencies, so callers can skip the providers. The argument order must
   * match the view model constructor.
   */
  public static PrescriptionHistoryViewModel newInstance(PrescriptionHistoryHelper helper,
      PrescriptionHistoryHost host, PrescriptionHistoryAnalytics historyAnalytics,
      PharmacyUtil pharmacyUtil) {
    return new PrescriptionHistoryViewModel(helper, host, historyAnalytics, pharmacyUtil);
  }
}
