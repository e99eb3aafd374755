/*
 * Builds PatientAddressBookViewModel for Dagger from four providers: PharmacyUtil,
 * CrashlyticsLoggerDelegate, Build and PatientProfileAnalytics. get() reads each provider once per
 * call and forwards the four values to newInstance, which passes them in the same order to the
 * view model constructor. create and the constructor only store the providers, so no dependency is
 * fetched until get() runs.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.adressbook;

import com.taltelin.mobile.Build;
import com.taltelin.mobile.pharmacy.newpatientprofile.util.PatientProfileAnalytics;
import com.taltelin.mobile.pharmacy.util.PharmacyUtil;
import com.taltelin.mobile.util.log.CrashlyticsLoggerDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatientAddressBookViewModel_Factory implements Factory<PatientAddressBookViewModel
    > {
  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  private final Provider<CrashlyticsLoggerDelegate> exceptionLoggerProvider;

  private final Provider<Build> buildProvider;

  private final Provider<PatientProfileAnalytics> patientAnalyticsProvider;

  public PatientAddressBookViewModel_Factory(Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<CrashlyticsLoggerDelegate> exceptionLoggerProvider, Provider<Build> buildProvider,
      Provider<PatientProfileAnalytics> patientAnalyticsProvider) {
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.buildProvider = buildProvider;
    this.patientAnalyticsProvider = patientAnalyticsProvider;
  }

  @Override
  public PatientAddressBookViewModel get() {
    // Arguments are evaluated left to right, so if one provider throws, construction stops before
    // any later provider is called.
    return newInstance(pharmacyUtilProvider.get(), exceptionLoggerProvider.get(), buildProvider.get(), patientAnalyticsProvider.get());
  }

  public static PatientAddressBookViewModel_Factory create(
      Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<CrashlyticsLoggerDelegate> exceptionLoggerProvider, Provider<Build> buildProvider,
      Provider<PatientProfileAnalytics> patientAnalyticsProvider) {
    return new PatientAddressBookViewModel_Factory(pharmacyUtilProvider, exceptionLoggerProvider, buildProvider, patientAnalyticsProvider);
  }

  // The argument order must match the view model constructor; because all four parameter types
  // differ, a swapped order fails at build time instead of at runtime.
  public static PatientAddressBookViewModel newInstance(PharmacyUtil pharmacyUtil,
      CrashlyticsLoggerDelegate exceptionLogger, Build build, PatientProfileAnalytics patientAnalytics) {
    return new PatientAddressBookViewModel(pharmacyUtil, exceptionLogger, build, patientAnalytics);
  }
}
