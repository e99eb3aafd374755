/*
 * Makes a PrescriptionRefillDetailsViewModel whose only dependency is a
 * PrescriptionHistoryAnalytics. get() reads the analytics object from historyAnalyticsProvider and
 * hands it to newInstance, which calls the constructor, so each get() call yields a separate view
 * model.
 */
package com.taltelin.mobile.pharmacy.newprescriptiondetails.ui.refilldetails;

import com.taltelin.mobile.pharmacy.prescriptionhistory.utils.PrescriptionHistoryAnalytics;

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
public final class PrescriptionRefillDetailsViewModel_Factory implements Factory<PrescriptionRefillDetailsViewModel> {
  private final Provider<PrescriptionHistoryAnalytics> historyAnalyticsProvider;

  public PrescriptionRefillDetailsViewModel_Factory(
      Provider<PrescriptionHistoryAnalytics> historyAnalyticsProvider) {
    this.historyAnalyticsProvider = historyAnalyticsProvider;
  }

  @Override
  public PrescriptionRefillDetailsViewModel get() {
    return newInstance(historyAnalyticsProvider.get());
  }

  public static PrescriptionRefillDetailsViewModel_Factory create(
      Provider<PrescriptionHistoryAnalytics> historyAnalyticsProvider) {
    return new PrescriptionRefillDetailsViewModel_Factory(historyAnalyticsProvider);
  }

  // Builds the view model straight from an analytics object already at hand, with no provider
  // involved.
  public static PrescriptionRefillDetailsViewModel newInstance(
      PrescriptionHistoryAnalytics historyAnalytics) {
    return new PrescriptionRefillDetailsViewModel(historyAnalytics);
  }
}
