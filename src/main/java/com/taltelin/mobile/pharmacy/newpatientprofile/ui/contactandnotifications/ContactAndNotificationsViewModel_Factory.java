/*
 * Builds ContactAndNotificationsViewModel objects from three dependencies: a PharmacyUtil, an
 * UpdatePatientProfileHelper and a PatientProfileAnalytics. Each comes from its own Provider.
 * get() resolves all three and passes them to newInstance, which calls the constructor, while
 * create only wraps the providers without resolving any of them.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.contactandnotifications;

import com.taltelin.mobile.pharmacy.newpatientprofile.util.PatientProfileAnalytics;
import com.taltelin.mobile.pharmacy.newpatientprofile.util.UpdatePatientProfileHelper;
import com.taltelin.mobile.pharmacy.util.PharmacyUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactAndNotificationsViewModel_Factory implements Factory<ContactAndNotificationsViewModel> {
  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  // Backs the constructor's helper argument.
  private final Provider<UpdatePatientProfileHelper> helperProvider;

  private final Provider<PatientProfileAnalytics> patientAnalyticsProvider;

  public ContactAndNotificationsViewModel_Factory(
      Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<UpdatePatientProfileHelper> helperProvider,
      Provider<PatientProfileAnalytics> patientAnalyticsProvider) {
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.helperProvider = helperProvider;
    this.patientAnalyticsProvider = patientAnalyticsProvider;
  }

  @Override
  public ContactAndNotificationsViewModel get() {
    // Providers are resolved left to right in constructor order, so if one throws, the providers
    // after it are never asked and no view model is built.
    return newInstance(pharmacyUtilProvider.get(), helperProvider.get(), patientAnalyticsProvider.get());
  }

  public static ContactAndNotificationsViewModel_Factory create(
      Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<UpdatePatientProfileHelper> helperProvider,
      Provider<PatientProfileAnalytics> patientAnalyticsProvider) {
    return new ContactAndNotificationsViewModel_Factory(pharmacyUtilProvider, helperProvider, patientAnalyticsProvider);
  }

  // Parameter order must match the view model constructor: pharmacyUtil, then helper, then
  // patientAnalytics.
  public static ContactAndNotificationsViewModel newInstance(PharmacyUtil pharmacyUtil,
      UpdatePatientProfileHelper helper, PatientProfileAnalytics patientAnalytics) {
    return new ContactAndNotificationsViewModel(pharmacyUtil, helper, patientAnalytics);
  }
}
