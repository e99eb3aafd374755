/*
 * Supplies PharmacyMenuHelper to the dependency graph: the provider passed to the constructor or
 * to create is read on each get(), and the PatientProfileApi it returns is handed to the helper's
 * constructor.
 */
package com.taltelin.mobile.pharmacy.newhome.util;

import com.taltelin.mobile.pharmacy.newhome.service.PatientProfileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PharmacyMenuHelper_Factory implements Factory<PharmacyMenuHelper> {
  private final Provider<PatientProfileApi> patientProfileApiProvider;

  public PharmacyMenuHelper_Factory(Provider<PatientProfileApi> patientProfileApiProvider) {
    this.patientProfileApiProvider = patientProfileApiProvider;
  }

  @Override
  public PharmacyMenuHelper get() {
    return newInstance(patientProfileApiProvider.get());
  }

  public static PharmacyMenuHelper_Factory create(
      Provider<PatientProfileApi> patientProfileApiProvider) {
    return new PharmacyMenuHelper_Factory(patientProfileApiProvider);
  }

  /**
   * Static so that code already holding a PatientProfileApi can build the helper without going
   * through a Provider.
   */
  public static PharmacyMenuHelper newInstance(PatientProfileApi patientProfileApi) {
    return new PharmacyMenuHelper(patientProfileApi);
  }
}
