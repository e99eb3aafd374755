/*
 * Creates PatientProfileViewModel objects from seven dependencies: a PharmacyUtil, a
 * CrashlyticsLoggerDelegate, a Build, an UpdatePatientProfileHelper, a PatientProfileAnalytics, a
 * TaltelinBanner and a CustomerProfileRepository. Each has its own Provider. get() resolves every
 * one in turn and passes the results to newInstance, which calls the constructor. create and the
 * constructor only store providers, so nothing is resolved until get() runs, and each get() call
 * asks all seven providers again.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.profile;

import com.taltelin.mobile.Build;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.pharmacy.newpatientprofile.util.PatientProfileAnalytics;
import com.taltelin.mobile.pharmacy.newpatientprofile.util.UpdatePatientProfileHelper;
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
public final class PatientProfileViewModel_Factory implements Factory<PatientProfileViewModel> {
  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  // Named exceptionLoggerProvider but typed CrashlyticsLoggerDelegate; it fills the constructor's
  // exceptionLogger argument.
  private final Provider<CrashlyticsLoggerDelegate> exceptionLoggerProvider;

  // Supplies the Build type imported from com.taltelin.mobile, not android.os.Build.
  private final Provider<Build> buildProvider;

  private final Provider<UpdatePatientProfileHelper> helperProvider;

  private final Provider<PatientProfileAnalytics> patientAnalyticsProvider;

  private final Provider<TaltelinBanner> bannerProvider;

  private final Provider<CustomerProfileRepository> customerProfileRepositoryProvider;

  public PatientProfileViewModel_Factory(Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<CrashlyticsLoggerDelegate> exceptionLoggerProvider,
      Provider<Build> buildProvider, Provider<UpdatePatientProfileHelper> helperProvider,
      Provider<PatientProfileAnalytics> patientAnalyticsProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider) {
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.buildProvider = buildProvider;
    this.helperProvider = helperProvider;
    this.patientAnalyticsProvider = patientAnalyticsProvider;
    this.bannerProvider = bannerProvider;
    this.customerProfileRepositoryProvider = customerProfileRepositoryProvider;
  }

  @Override
  public PatientProfileViewModel get() {
    // Arguments are evaluated left to right, so if one provider throws, providers to its right are
    // not called and no view model is built.
    return newInstance(pharmacyUtilProvider.get(), exceptionLoggerProvider.get(), buildProvider.get(), helperProvider.get(), patientAnalyticsProvider.get(), bannerProvider.get(), customerProfileRepositoryProvider.get());
  }

  // Takes the same seven providers in the same order as the constructor and resolves none of them.
  public static PatientProfileViewModel_Factory create(Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<CrashlyticsLoggerDelegate> exceptionLoggerProvider,
      Provider<Build> buildProvider, Provider<UpdatePatientProfileHelper> helperProvider,
      Provider<PatientProfileAnalytics> patientAnalyticsProvider,
      Provider<TaltelinBanner> bannerProvider,
      Provider<CustomerProfileRepository> customerProfileRepositoryProvider) {
    return new PatientProfileViewModel_Factory(pharmacyUtilProvider, exceptionLoggerProvider, buildProvider, helperProvider, patientAnalyticsProvider, bannerProvider, customerProfileRepositoryProvider);
  }

  // Argument order here must stay aligned with both get() and the PatientProfileViewModel
  // constructor whenever a dependency is added or removed.
  public static PatientProfileViewModel newInstance(PharmacyUtil pharmacyUtil,
      CrashlyticsLoggerDelegate exceptionLogger, Build build, UpdatePatientProfileHelper helper,
      PatientProfileAnalytics patientAnalytics, TaltelinBanner banner,
      CustomerProfileRepository customerProfileRepository) {
    return new PatientProfileViewModel(pharmacyUtil, exceptionLogger, build, helper, patientAnalytics, banner, customerProfileRepository);
  }
}
