/*
 * Creates EditAddressViewModel for Dagger from providers of PharmacyUtil,
 * UpdatePatientProfileHelper and PatientProfileAnalytics. get() reads each provider once per call,
 * in that order, and passes the results to newInstance, which calls the view model constructor in
 * the same order. The constructor only stores the providers, so nothing is fetched before get()
 * runs.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.ui.adressbook.editaddress;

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
public final class EditAddressViewModel_Factory implements Factory<EditAddressViewModel> {
  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  private final Provider<UpdatePatientProfileHelper> helperProvider;

  private final Provider<PatientProfileAnalytics> patientAnalyticsProvider;

  public EditAddressViewModel_Factory(Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<UpdatePatientProfileHelper> helperProvider,
      Provider<PatientProfileAnalytics> patientAnalyticsProvider) {
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.helperProvider = helperProvider;
    this.patientAnalyticsProvider = patientAnalyticsProvider;
  }

  // Every call yields a new view model; whether the helper or analytics objects are shared is
  // decided by how their providers are scoped.
  @Override
  public EditAddressViewModel get() {
    return newInstance(pharmacyUtilProvider.get(), helperProvider.get(), patientAnalyticsProvider.get());
  }

  public static EditAddressViewModel_Factory create(Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<UpdatePatientProfileHelper> helperProvider,
      Provider<PatientProfileAnalytics> patientAnalyticsProvider) {
    return new EditAddressViewModel_Factory(pharmacyUtilProvider, helperProvider, patientAnalyticsProvider);
  }

  // Static so the view model can be built from ready values without providers; the arguments reach
  // the constructor unchanged and unchecked.
  public static EditAddressViewModel newInstance(PharmacyUtil pharmacyUtil,
      UpdatePatientProfileHelper helper, PatientProfileAnalytics patientAnalytics) {
    return new EditAddressViewModel(pharmacyUtil, helper, patientAnalytics);
  }
}
