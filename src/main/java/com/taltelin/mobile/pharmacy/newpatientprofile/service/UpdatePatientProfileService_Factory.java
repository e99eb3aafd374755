/*
 * Builds UpdatePatientProfileService for Dagger from a provider of UpdatePatientProfileApi: get()
 * pulls one api per call and hands it to newInstance, which calls the service constructor
 * directly.
 */
package com.taltelin.mobile.pharmacy.newpatientprofile.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdatePatientProfileService_Factory implements Factory<UpdatePatientProfileService> {
  private final Provider<UpdatePatientProfileApi> apiProvider;

  public UpdatePatientProfileService_Factory(Provider<UpdatePatientProfileApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  // A new service is constructed on every call; whether the api instance is shared depends on how
  // its provider is scoped.
  @Override
  public UpdatePatientProfileService get() {
    return newInstance(apiProvider.get());
  }

  public static UpdatePatientProfileService_Factory create(
      Provider<UpdatePatientProfileApi> apiProvider) {
    return new UpdatePatientProfileService_Factory(apiProvider);
  }

  public static UpdatePatientProfileService newInstance(UpdatePatientProfileApi api) {
    return new UpdatePatientProfileService(api);
  }
}
