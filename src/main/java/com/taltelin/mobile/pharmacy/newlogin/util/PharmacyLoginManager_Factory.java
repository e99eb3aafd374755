/*
 * Builds PharmacyLoginManager objects from a PharmacyLoginService, a PharmacyUtil, a
 * TaltelinPreferencesManager and an OldPatientProfileConversion. The constructor and create only
 * store the four Providers, so nothing is fetched until get() is called. get() pulls one value
 * from each Provider in field order and hands them to newInstance, which passes them positionally
 * to the manager's constructor.
 */
package com.taltelin.mobile.pharmacy.newlogin.util;

import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.pharmacy.newlogin.service.PharmacyLoginService;
import com.taltelin.mobile.pharmacy.util.OldPatientProfileConversion;
import com.taltelin.mobile.pharmacy.util.PharmacyUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PharmacyLoginManager_Factory implements Factory<PharmacyLoginManager> {
  private final Provider<PharmacyLoginService> serviceProvider;

  private final Provider<PharmacyUtil> pharmacyUtilProvider;

  private final Provider<TaltelinPreferencesManager> preferenceManagerProvider;

  private final Provider<OldPatientProfileConversion> oldPatientProfileConversionProvider;

  public PharmacyLoginManager_Factory(Provider<PharmacyLoginService> serviceProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<TaltelinPreferencesManager> preferenceManagerProvider,
      Provider<OldPatientProfileConversion> oldPatientProfileConversionProvider) {
    this.serviceProvider = serviceProvider;
    this.pharmacyUtilProvider = pharmacyUtilProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.oldPatientProfileConversionProvider = oldPatientProfileConversionProvider;
  }

  @Override
  public PharmacyLoginManager get() {
    // A new manager is built on every call, and each of the four Providers is queried once per
    // call. The argument order here must match newInstance's parameter list: service,
    // pharmacyUtil, preferences manager, then profile conversion.
    return newInstance(serviceProvider.get(), pharmacyUtilProvider.get(), preferenceManagerProvider.get(), oldPatientProfileConversionProvider.get());
  }

  public static PharmacyLoginManager_Factory create(Provider<PharmacyLoginService> serviceProvider,
      Provider<PharmacyUtil> pharmacyUtilProvider,
      Provider<TaltelinPreferencesManager> preferenceManagerProvider,
      Provider<OldPatientProfileConversion> oldPatientProfileConversionProvider) {
    return new PharmacyLoginManager_Factory(serviceProvider, pharmacyUtilProvider, preferenceManagerProvider, oldPatientProfileConversionProvider);
  }

  // Static entry point for callers that already hold all four dependencies and need no Providers.
  // It adds nothing beyond the constructor call.
  public static PharmacyLoginManager newInstance(PharmacyLoginService service,
      PharmacyUtil pharmacyUtil, TaltelinPreferencesManager preferenceManager,
      OldPatientProfileConversion oldPatientProfileConversion) {
    return new PharmacyLoginManager(service, pharmacyUtil, preferenceManager, oldPatientProfileConversion);
  }
}
